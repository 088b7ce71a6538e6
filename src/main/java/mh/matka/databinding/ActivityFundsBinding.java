/*
 * Binds the activity_funds layout to typed fields. inflate builds the view tree and hands its root
 * to bind. bind looks up the back button, the four cards, the wallet row and the balance text by
 * id. Only when every lookup succeeds does bind call the private constructor, so a built binding
 * holds no null view. The first missing view stops binding with a NullPointerException that names
 * its resource. The root must be a LinearLayout, as the cast in bind requires.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

/**
 * Holds the views of the activity_funds layout: the wallet and the four fund cards.
 */
public final class ActivityFundsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final CardView cardAddFund;

  @NonNull
  public final CardView cardWithdrawFund;

  @NonNull
  public final CardView cardWithdrawHistory;

  @NonNull
  public final CardView carddepositeHistory;

  @NonNull
  public final LinearLayout layWallet;

  @NonNull
  public final TextView walletBalance;

  private ActivityFundsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBt,
      @NonNull CardView cardAddFund, @NonNull CardView cardWithdrawFund,
      @NonNull CardView cardWithdrawHistory, @NonNull CardView carddepositeHistory,
      @NonNull LinearLayout layWallet, @NonNull TextView walletBalance) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.cardAddFund = cardAddFund;
    this.cardWithdrawFund = cardWithdrawFund;
    this.cardWithdrawHistory = cardWithdrawHistory;
    this.carddepositeHistory = carddepositeHistory;
    this.layWallet = layWallet;
    this.walletBalance = walletBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent and false, so it never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the layout's own root
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_funds, parent, false);
    // With attachToParent true, parent must be non-null, since it is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id for the error.
    int id;
    // Each id is recorded before its lookup, so a break leaves the id of the view just missed.
    // Checks run in field order, so if both cardAddFund and walletBalance are missing, the message
    // names cardAddFund.
    missingId: {
      id = R.id.backBt;
      ImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.cardAddFund;
      CardView cardAddFund = ViewBindings.findChildViewById(rootView, id);
      if (cardAddFund == null) {
        break missingId;
      }

      id = R.id.cardWithdrawFund;
      CardView cardWithdrawFund = ViewBindings.findChildViewById(rootView, id);
      if (cardWithdrawFund == null) {
        break missingId;
      }

      id = R.id.cardWithdrawHistory;
      CardView cardWithdrawHistory = ViewBindings.findChildViewById(rootView, id);
      if (cardWithdrawHistory == null) {
        break missingId;
      }

      id = R.id.carddepositeHistory;
      CardView carddepositeHistory = ViewBindings.findChildViewById(rootView, id);
      if (carddepositeHistory == null) {
        break missingId;
      }

      id = R.id.layWallet;
      LinearLayout layWallet = ViewBindings.findChildViewById(rootView, id);
      if (layWallet == null) {
        break missingId;
      }

      id = R.id.walletBalance;
      TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. cardAddFund, cardWithdrawFund,
      // cardWithdrawHistory and carddepositeHistory are all CardView, so the argument order must
      // match the constructor's, because a swap would still compile.
      return new ActivityFundsBinding((LinearLayout) rootView, backBt, cardAddFund,
          cardWithdrawFund, cardWithdrawHistory, carddepositeHistory, layWallet, walletBalance);
    }
    // getResourceName turns the numeric id into its package:id/name form. For example, a missing
    // walletBalance gives a message ending in id/walletBalance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
