/*
 * Binds the activity_starline layout by having inflate create the tree and pass it to bind. bind
 * looks up the back button, the two cards, the RecyclerView and the toolbar by ID in that order.
 * The first lookup that fails stops bind with a NullPointerException naming that ID, so every
 * field of a returned instance is non-null. main and getRoot both refer to the root
 * LinearLayoutCompat.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class ActivityStarlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final CardView cardBidHistory;

  @NonNull
  public final CardView cardWinHistory;

  /**
   * Filled by casting the root itself rather than by an ID lookup, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final RelativeLayout toolbar;

  private ActivityStarlineBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView backBt,
      @NonNull CardView cardBidHistory, @NonNull CardView cardWinHistory,
      @NonNull LinearLayoutCompat main, @NonNull RecyclerView rvGame,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.cardBidHistory = cardBidHistory;
    this.cardWinHistory = cardWinHistory;
    this.main = main;
    this.rvGame = rvGame;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStarlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStarlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent only supplies layout parameters. Attaching happens
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_starline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStarlineBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so a break out of this block lets the error path report exactly
    // which view was missing.
    missingId: {
      id = R.id.backBt;
      ImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.cardBidHistory;
      CardView cardBidHistory = ViewBindings.findChildViewById(rootView, id);
      if (cardBidHistory == null) {
        break missingId;
      }

      id = R.id.cardWinHistory;
      CardView cardWinHistory = ViewBindings.findChildViewById(rootView, id);
      if (cardWinHistory == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayoutCompat; that case
      // never reaches the missing-ID message.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.rvGame;
      RecyclerView rvGame = ViewBindings.findChildViewById(rootView, id);
      if (rvGame == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityStarlineBinding((LinearLayoutCompat) rootView, backBt, cardBidHistory,
          cardWinHistory, main, rvGame, toolbar);
    }
    // For instance, a layout without cardWinHistory stops at that lookup, and the message names
    // its ID in the form package:id/cardWinHistory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
