/*
 * Binds the activity_my_bids layout. inflate creates the views, and bind finds the back button,
 * the bid and winning history cards, the wallet row and the balance text by id. Each lookup is
 * checked in turn, so a binding exists only when all five views are present. Otherwise a
 * NullPointerException names the first missing id.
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
 * Holds the views of the activity_my_bids layout: the wallet and the two history cards.
 */
public final class ActivityMyBidsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final CardView bidHistory;

  @NonNull
  public final LinearLayout layWallet;

  @NonNull
  public final TextView walletBalance;

  @NonNull
  public final CardView winningHistory;

  private ActivityMyBidsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBt,
      @NonNull CardView bidHistory, @NonNull LinearLayout layWallet,
      @NonNull TextView walletBalance, @NonNull CardView winningHistory) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.bidHistory = bidHistory;
    this.layWallet = layWallet;
    this.walletBalance = walletBalance;
    this.winningHistory = winningHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBidsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root that bind expects. An
    // attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_bids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBidsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id for the error.
    int id;
    // The order of checks decides the reported id. With bidHistory and winningHistory both gone,
    // bidHistory is named, since each id is stored before its lookup.
    missingId: {
      id = R.id.backBt;
      ImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.bidHistory;
      CardView bidHistory = ViewBindings.findChildViewById(rootView, id);
      if (bidHistory == null) {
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

      id = R.id.winningHistory;
      CardView winningHistory = ViewBindings.findChildViewById(rootView, id);
      if (winningHistory == null) {
        break missingId;
      }

      // bidHistory and winningHistory are both CardView, so swapping them here would compile yet
      // wire the wrong cards. The root is cast to LinearLayout.
      return new ActivityMyBidsBinding((LinearLayout) rootView, backBt, bidHistory, layWallet,
          walletBalance, winningHistory);
    }
    // The id of the failed lookup becomes its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
