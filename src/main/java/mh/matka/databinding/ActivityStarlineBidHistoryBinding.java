/*
 * Holds typed references to the views of the activity_starline_bid_history layout so callers can
 * reach them without repeated lookups. Either inflate overload creates the view tree and hands it
 * to bind. bind finds each required child by ID in a fixed order and then builds the instance
 * through the private constructor. The first missing child ends the search and becomes a
 * NullPointerException naming that ID, so a returned binding never holds a null reference. The
 * root is exposed twice, through getRoot and through rootLayout, and both point at the same
 * ConstraintLayout.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivityStarlineBidHistoryBinding implements ViewBinding {
  /**
   * Same object as rootLayout; it is kept private, so getRoot is the ViewBinding way to reach the
   * whole tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final Button btFilter;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView fromDate;

  @NonNull
  public final CardView ivCalander;

  @NonNull
  public final CardView ivCalander1;

  @NonNull
  public final LinearLayout layWallet;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * Not looked up by ID: bind fills it by casting the root itself, so it is identical to the
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView toDate;

  @NonNull
  public final TextView walletBalance;

  /**
   * Private so that instances only come from bind, which has already checked every view argument
   * for null.
   */
  private ActivityStarlineBidHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBt, @NonNull Button btFilter, @NonNull LinearLayout contentLayout,
      @NonNull TextView fromDate, @NonNull CardView ivCalander, @NonNull CardView ivCalander1,
      @NonNull LinearLayout layWallet, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout relativeLayout2, @NonNull ConstraintLayout rootLayout,
      @NonNull NestedScrollView scrollContent, @NonNull TextView toDate,
      @NonNull TextView walletBalance) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.btFilter = btFilter;
    this.contentLayout = contentLayout;
    this.fromDate = fromDate;
    this.ivCalander = ivCalander;
    this.ivCalander1 = ivCalander1;
    this.layWallet = layWallet;
    this.recyclerview = recyclerview;
    this.relativeLayout2 = relativeLayout2;
    this.rootLayout = rootLayout;
    this.scrollContent = scrollContent;
    this.toDate = toDate;
    this.walletBalance = walletBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() in a window
   * or container itself.
   */
  @NonNull
  public static ActivityStarlineBidHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStarlineBidHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted, so the parent only
    // supplies layout parameters for the root. The explicit addView below does the attaching,
    // which keeps the returned view as the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.activity_starline_bid_history, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStarlineBidHistoryBinding bind(@NonNull View rootView) {
    // Always holds the ID currently being looked up, so after a break it names the first view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below and skips the
    // constructor call.
    missingId: {
      id = R.id.backBt;
      // Searches the views below rootView; a null result means the layout has no matching view
      // with this ID.
      ImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.btFilter;
      Button btFilter = ViewBindings.findChildViewById(rootView, id);
      if (btFilter == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fromDate;
      TextView fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.ivCalander;
      CardView ivCalander = ViewBindings.findChildViewById(rootView, id);
      if (ivCalander == null) {
        break missingId;
      }

      id = R.id.ivCalander1;
      CardView ivCalander1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCalander1 == null) {
        break missingId;
      }

      id = R.id.layWallet;
      LinearLayout layWallet = ViewBindings.findChildViewById(rootView, id);
      if (layWallet == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // A cast rather than a lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of reaching the missing-ID message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scrollContent;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.toDate;
      TextView toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.walletBalance;
      TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      return new ActivityStarlineBidHistoryBinding((ConstraintLayout) rootView, backBt, btFilter,
          contentLayout, fromDate, ivCalander, ivCalander1, layWallet, recyclerview,
          relativeLayout2, rootLayout, scrollContent, toDate, walletBalance);
    }
    // Example: if backBt, btFilter and contentLayout are found but fromDate is not, id still
    // equals R.id.fromDate, and the message ends with a name of the form package:id/fromDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
