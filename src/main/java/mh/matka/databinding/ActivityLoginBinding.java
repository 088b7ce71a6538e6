/*
 * Binds the activity_login layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which finds each of the eleven child views by id. Only then does bind call the
 * private constructor, so a built binding never holds a null view. A missing view stops binding
 * with a NullPointerException that names its resource. Callers keep the binding and reach the
 * views through its fields and getRoot.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
 * Holds the views of the activity_login layout. Each input sits in a card whose inner border and
 * icon follow its focus.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout borderMobile;

  @NonNull
  public final LinearLayout borderPassword;

  @NonNull
  public final CardView cardMobile;

  @NonNull
  public final CardView cardPassword;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TextView forgot;

  @NonNull
  public final ImageView iconMobile;

  @NonNull
  public final ImageView iconPasswordToggle;

  @NonNull
  public final Button loginBt;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView signUp;

  /**
   * The constructor is private, so a binding comes only from bind. etMobile and password are both
   * EditText, and the cards, borders and icons also come in pairs of one type. A swapped argument
   * in bind would compile yet wire the wrong view.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout borderMobile,
      @NonNull LinearLayout borderPassword, @NonNull CardView cardMobile,
      @NonNull CardView cardPassword, @NonNull EditText etMobile, @NonNull TextView forgot,
      @NonNull ImageView iconMobile, @NonNull ImageView iconPasswordToggle, @NonNull Button loginBt,
      @NonNull EditText password, @NonNull TextView signUp) {
    this.rootView = rootView;
    this.borderMobile = borderMobile;
    this.borderPassword = borderPassword;
    this.cardMobile = cardMobile;
    this.cardPassword = cardPassword;
    this.etMobile = etMobile;
    this.forgot = forgot;
    this.iconMobile = iconMobile;
    this.iconPasswordToggle = iconPasswordToggle;
    this.loginBt = loginBt;
    this.password = password;
    this.signUp = signUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent with false, so it never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout's root, not the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Passing attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id for the error.
    int id;
    // Each id is stored before its lookup, so the break carries the id just missed. Checks run in
    // field order, so if forgot and signUp are both missing, the message names forgot.
    missingId: {
      id = R.id.borderMobile;
      LinearLayout borderMobile = ViewBindings.findChildViewById(rootView, id);
      if (borderMobile == null) {
        break missingId;
      }

      id = R.id.borderPassword;
      LinearLayout borderPassword = ViewBindings.findChildViewById(rootView, id);
      if (borderPassword == null) {
        break missingId;
      }

      id = R.id.cardMobile;
      CardView cardMobile = ViewBindings.findChildViewById(rootView, id);
      if (cardMobile == null) {
        break missingId;
      }

      id = R.id.cardPassword;
      CardView cardPassword = ViewBindings.findChildViewById(rootView, id);
      if (cardPassword == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.forgot;
      TextView forgot = ViewBindings.findChildViewById(rootView, id);
      if (forgot == null) {
        break missingId;
      }

      id = R.id.iconMobile;
      ImageView iconMobile = ViewBindings.findChildViewById(rootView, id);
      if (iconMobile == null) {
        break missingId;
      }

      id = R.id.iconPasswordToggle;
      ImageView iconPasswordToggle = ViewBindings.findChildViewById(rootView, id);
      if (iconPasswordToggle == null) {
        break missingId;
      }

      id = R.id.loginBt;
      Button loginBt = ViewBindings.findChildViewById(rootView, id);
      if (loginBt == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.signUp;
      TextView signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      // Reached only once all eleven views are found. The root itself is cast to LinearLayout, the
      // type getRoot returns, and another root type throws ClassCastException here.
      return new ActivityLoginBinding((LinearLayout) rootView, borderMobile, borderPassword,
          cardMobile, cardPassword, etMobile, forgot, iconMobile, iconPasswordToggle, loginBt,
          password, signUp);
    }
    // getResourceName gives the package:id/name form of the id kept from the failed lookup. For
    // example, a missing loginBt yields a message ending in id/loginBt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
