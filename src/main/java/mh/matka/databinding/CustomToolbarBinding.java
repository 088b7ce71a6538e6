/*
 * Binds the custom_toolbar layout, rooted at a FrameLayout, to final typed fields for its eight
 * required child views. inflate builds the view tree and passes its root to bind. bind checks each
 * child in a fixed order and returns a binding only when all eight exist; otherwise it throws a
 * NullPointerException carrying the resource name of the first absent id. The private constructor
 * sets every field once, so a binding always refers to views of a single inflated tree.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class CustomToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout balaceView;

  @NonNull
  public final ImageView navDrawer;

  @NonNull
  public final RelativeLayout notIcon;

  @NonNull
  public final LinearLayout notView;

  @NonNull
  public final TextView textBharat;

  @NonNull
  public final TextView textMatka;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final ImageView wallet;

  private CustomToolbarBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout balaceView, @NonNull ImageView navDrawer,
      @NonNull RelativeLayout notIcon, @NonNull LinearLayout notView,
      @NonNull TextView textBharat, @NonNull TextView textMatka, @NonNull TextView tvBalance,
      @NonNull ImageView wallet) {
    this.rootView = rootView;
    this.balaceView = balaceView;
    this.navDrawer = navDrawer;
    this.notIcon = notIcon;
    this.notView = notView;
    this.textBharat = textBharat;
    this.textMatka = textMatka;
    this.tvBalance = tvBalance;
    this.wallet = wallet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Leaving attach false makes the inflater return the toolbar's own FrameLayout, which bind
    // needs. A given parent still supplies layout params. addView then attaches by hand and fails
    // with a NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id for the error.
    int id;
    missingId: {
      // This order decides which id is reported when several are absent: with both nav_drawer and
      // wallet missing, the error names nav_drawer because its check runs first.
      id = R.id.balaceView;
      LinearLayout balaceView = ViewBindings.findChildViewById(rootView, id);
      if (balaceView == null) {
        break missingId;
      }

      id = R.id.nav_drawer;
      ImageView navDrawer = ViewBindings.findChildViewById(rootView, id);
      if (navDrawer == null) {
        break missingId;
      }

      id = R.id.not_icon;
      RelativeLayout notIcon = ViewBindings.findChildViewById(rootView, id);
      if (notIcon == null) {
        break missingId;
      }

      id = R.id.not_view;
      LinearLayout notView = ViewBindings.findChildViewById(rootView, id);
      if (notView == null) {
        break missingId;
      }

      id = R.id.text_bharat;
      TextView textBharat = ViewBindings.findChildViewById(rootView, id);
      if (textBharat == null) {
        break missingId;
      }

      id = R.id.text_matka;
      TextView textMatka = ViewBindings.findChildViewById(rootView, id);
      if (textMatka == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.wallet;
      ImageView wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new CustomToolbarBinding((FrameLayout) rootView, balaceView, navDrawer, notIcon,
          notView, textBharat, textMatka, tvBalance, wallet);
    }
    // id still holds the value set just before the failed lookup, turned into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
