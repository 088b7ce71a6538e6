/*
 * Connects the activity_winning_history layout to typed fields. The inflate overloads create the
 * view tree and always finish by calling bind. bind walks a fixed list of IDs and stops at the
 * first view it cannot find, raising a NullPointerException that carries that ID's resource name.
 * Only when every lookup succeeds does it build the instance. In that instance getRoot and
 * rootLayout return the same ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivityWinningHistoryBinding implements ViewBinding {
  /**
   * Same object as rootLayout; getRoot returns it to satisfy ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final Button btFilter;

  @NonNull
  public final TextView fromDate;

  @NonNull
  public final RelativeLayout ivCalander;

  @NonNull
  public final RelativeLayout ivCalander1;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Comes from casting the bound root, not from an ID search, so it equals rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView toDate;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * Private: construction goes through bind, which rejects any missing view before reaching this
   * point.
   */
  private ActivityWinningHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBt, @NonNull Button btFilter, @NonNull TextView fromDate,
      @NonNull RelativeLayout ivCalander, @NonNull RelativeLayout ivCalander1,
      @NonNull LinearLayout ll, @NonNull RecyclerView recyclerview,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView titleTv, @NonNull TextView toDate,
      @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.btFilter = btFilter;
    this.fromDate = fromDate;
    this.ivCalander = ivCalander;
    this.ivCalander1 = ivCalander1;
    this.ll = ll;
    this.recyclerview = recyclerview;
    this.rootLayout = rootLayout;
    this.titleTv = titleTv;
    this.toDate = toDate;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWinningHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller is responsible for showing getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWinningHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root rather than the parent; a
    // non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_winning_history, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWinningHistoryBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress, so it is correct for the error message at whichever
    // lookup fails.
    int id;
    // A break from any null check leaves this block and lands on the exception below, so the
    // constructor is never reached with a null view.
    missingId: {
      id = R.id.backBt;
      ImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.btFilter;
      Button btFilter = ViewBindings.findChildViewById(rootView, id);
      if (btFilter == null) {
        break missingId;
      }

      id = R.id.fromDate;
      TextView fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.ivCalander;
      RelativeLayout ivCalander = ViewBindings.findChildViewById(rootView, id);
      if (ivCalander == null) {
        break missingId;
      }

      id = R.id.ivCalander1;
      RelativeLayout ivCalander1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCalander1 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException, not
      // the missing-view exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toDate;
      TextView toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new ActivityWinningHistoryBinding((ConstraintLayout) rootView, backBt, btFilter,
          fromDate, ivCalander, ivCalander1, ll, recyclerview, rootLayout, titleTv, toDate,
          toolbarLayout);
    }
    // Example: with toolbarLayout removed from the layout, all earlier lookups pass, the last one
    // breaks, and the message names package:id/toolbarLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
