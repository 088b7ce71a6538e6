/*
 * Gives typed access to the views of the activity_transactions layout. inflate builds the tree,
 * and bind then finds every required child by ID, one after another, before calling the private
 * constructor. A lookup returning null jumps straight to the error path, which turns the pending
 * ID into a readable resource name inside a NullPointerException. Here the two ivCalander views
 * are RelativeLayouts and contentLayout is a ConstraintLayout, so code written against other
 * layouts of this screen family cannot assume the same widget types. root and getRoot return the
 * same ConstraintLayout.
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

public final class ActivityTransactionsBinding implements ViewBinding {
  /**
   * The object returned by getRoot; bind stores the same object in the public root field as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final Button btFilter;

  @NonNull
  public final ConstraintLayout contentLayout;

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
   * Set from a cast of the bound view, not from a child lookup, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView toDate;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Only bind calls this, after each lookup has succeeded, which is why every parameter can be
   * marked non-null.
   */
  private ActivityTransactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBt, @NonNull Button btFilter, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView fromDate, @NonNull RelativeLayout ivCalander,
      @NonNull RelativeLayout ivCalander1, @NonNull LinearLayout ll,
      @NonNull RecyclerView recyclerview, @NonNull ConstraintLayout root, @NonNull TextView titleTv,
      @NonNull TextView toDate, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.btFilter = btFilter;
    this.contentLayout = contentLayout;
    this.fromDate = fromDate;
    this.ivCalander = ivCalander;
    this.ivCalander1 = ivCalander1;
    this.ll = ll;
    this.recyclerview = recyclerview;
    this.root = root;
    this.titleTv = titleTv;
    this.toDate = toDate;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root; when attaching is requested,
    // the addView call below does it instead.
    View root = inflater.inflate(R.layout.activity_transactions, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it names the failing view when control leaves the labelled
    // block.
    int id;
    missingId: {
      id = R.id.backBt;
      // Looks only below rootView; a null here means this ID is absent from the inflated layout.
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
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      // A root of any other type throws ClassCastException here rather than the missing-view
      // error.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityTransactionsBinding((ConstraintLayout) rootView, backBt, btFilter,
          contentLayout, fromDate, ivCalander, ivCalander1, ll, recyclerview, root, titleTv, toDate,
          toolbar);
    }
    // Example: if every lookup up to recyclerview succeeds but titleTv is absent, id equals
    // R.id.titleTv, and the message ends in package:id/titleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
