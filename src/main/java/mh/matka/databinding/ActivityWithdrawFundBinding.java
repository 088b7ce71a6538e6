/*
 * Maps the activity_withdraw_fund layout, whose root is a NestedScrollView, to typed fields
 * holding two EditTexts, a Spinner, several TextViews and layout containers. inflate creates the
 * tree and delegates to bind. bind searches for each child ID in turn and throws a
 * NullPointerException naming the first ID it cannot find. Unlike the lookups, the root is taken
 * by casting only after every child has been found, and both withdrawRoot and getRoot then return
 * that same NestedScrollView.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivityWithdrawFundBinding implements ViewBinding {
  /**
   * The NestedScrollView returned by getRoot; withdrawRoot refers to this same object.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etSource;

  @NonNull
  public final LinearLayout layoutWidrowWhatsApp;

  @NonNull
  public final Spinner paymentTypeSp;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvAvailbleBalance;

  @NonNull
  public final TextView tvrequestWithdraw;

  @NonNull
  public final TextView withdrawFundTiming;

  @NonNull
  public final TextView withdrawNumber;

  /**
   * Filled by casting the bound root after all lookups succeed, so it always equals rootView.
   */
  @NonNull
  public final NestedScrollView withdrawRoot;

  /**
   * Private so instances come only from bind, which guarantees each argument was found in the
   * layout.
   */
  private ActivityWithdrawFundBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView backBt, @NonNull EditText etAmount, @NonNull EditText etSource,
      @NonNull LinearLayout layoutWidrowWhatsApp, @NonNull Spinner paymentTypeSp,
      @NonNull TextView title, @NonNull LinearLayout toolbar,
      @NonNull TextView tvAvailbleBalance, @NonNull TextView tvrequestWithdraw,
      @NonNull TextView withdrawFundTiming, @NonNull TextView withdrawNumber,
      @NonNull NestedScrollView withdrawRoot) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.etAmount = etAmount;
    this.etSource = etSource;
    this.layoutWidrowWhatsApp = layoutWidrowWhatsApp;
    this.paymentTypeSp = paymentTypeSp;
    this.title = title;
    this.toolbar = toolbar;
    this.tvAvailbleBalance = tvAvailbleBalance;
    this.tvrequestWithdraw = tvrequestWithdraw;
    this.withdrawFundTiming = withdrawFundTiming;
    this.withdrawNumber = withdrawNumber;
    this.withdrawRoot = withdrawRoot;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawFundBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the scroll view itself; attaching,
    // if asked for, is done by addView below.
    View root = inflater.inflate(R.layout.activity_withdraw_fund, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawFundBinding bind(@NonNull View rootView) {
    // Set just before each search, so it always identifies the view whose lookup failed.
    int id;
    // Any null lookup breaks out of this block, skipping the cast and constructor and going
    // straight to the exception.
    missingId: {
      id = R.id.backBt;
      // Searches below rootView for the ID; null means the layout lacks it.
      ImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etSource;
      EditText etSource = ViewBindings.findChildViewById(rootView, id);
      if (etSource == null) {
        break missingId;
      }

      id = R.id.layoutWidrowWhatsApp;
      LinearLayout layoutWidrowWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutWidrowWhatsApp == null) {
        break missingId;
      }

      id = R.id.paymentTypeSp;
      Spinner paymentTypeSp = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeSp == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAvailbleBalance;
      TextView tvAvailbleBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailbleBalance == null) {
        break missingId;
      }

      id = R.id.tvrequestWithdraw;
      TextView tvrequestWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvrequestWithdraw == null) {
        break missingId;
      }

      id = R.id.withdrawFundTiming;
      TextView withdrawFundTiming = ViewBindings.findChildViewById(rootView, id);
      if (withdrawFundTiming == null) {
        break missingId;
      }

      id = R.id.withdrawNumber;
      TextView withdrawNumber = ViewBindings.findChildViewById(rootView, id);
      if (withdrawNumber == null) {
        break missingId;
      }

      // This cast runs only after every child lookup has passed. A root that is not a
      // NestedScrollView, but has all children, therefore ends in ClassCastException here.
      NestedScrollView withdrawRoot = (NestedScrollView) rootView;

      return new ActivityWithdrawFundBinding((NestedScrollView) rootView, backBt, etAmount, etSource,
          layoutWidrowWhatsApp, paymentTypeSp, title, toolbar, tvAvailbleBalance, tvrequestWithdraw,
          withdrawFundTiming, withdrawNumber, withdrawRoot);
    }
    // Example: if etAmount is found but etSource is missing, id still equals R.id.etSource, and
    // the message reads Missing required view with ID: followed by package:id/etSource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
