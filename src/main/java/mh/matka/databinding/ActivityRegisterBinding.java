/*
 * Binds the activity_register layout to typed fields. inflate creates the view tree and passes its
 * root to bind, which looks up eighteen child views by id. These are the four cards with their
 * borders and icons, four text inputs, the sign-in text and the sign-up button. Only after every
 * lookup succeeds does it call the private constructor, so a built binding holds no null view. The
 * first missing view stops binding with a NullPointerException naming its resource.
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
 * Holds the views of the activity_register layout: name, mobile, password and MPIN inputs, each in
 * a card with a border and an icon.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout borderMobile;

  @NonNull
  public final LinearLayout borderMPin;

  @NonNull
  public final LinearLayout borderName;

  @NonNull
  public final LinearLayout borderPassword;

  @NonNull
  public final CardView cardMobile;

  @NonNull
  public final CardView cardMPin;

  @NonNull
  public final CardView cardName;

  @NonNull
  public final CardView cardPassword;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView iconMobile;

  @NonNull
  public final ImageView iconMPinToggle;

  @NonNull
  public final ImageView iconName;

  @NonNull
  public final ImageView iconPasswordToggle;

  @NonNull
  public final EditText MPin;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView signIn;

  @NonNull
  public final Button signUpBt;

  /**
   * The constructor is private, so instances come only from bind. Four EditText, four CardView,
   * four border LinearLayout and four ImageView parameters sit side by side, so a swapped argument
   * in bind would compile yet bind the wrong view. Keep bind's argument order matching this list.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout borderMobile, @NonNull LinearLayout borderMPin,
      @NonNull LinearLayout borderName, @NonNull LinearLayout borderPassword,
      @NonNull CardView cardMobile, @NonNull CardView cardMPin, @NonNull CardView cardName,
      @NonNull CardView cardPassword, @NonNull EditText etMobile, @NonNull EditText etName,
      @NonNull ImageView iconMobile, @NonNull ImageView iconMPinToggle, @NonNull ImageView iconName,
      @NonNull ImageView iconPasswordToggle, @NonNull EditText MPin, @NonNull EditText password,
      @NonNull TextView signIn, @NonNull Button signUpBt) {
    // Every view goes into a final field, so a binding's views cannot be replaced after
    // construction.
    this.rootView = rootView;
    this.borderMobile = borderMobile;
    this.borderMPin = borderMPin;
    this.borderName = borderName;
    this.borderPassword = borderPassword;
    this.cardMobile = cardMobile;
    this.cardMPin = cardMPin;
    this.cardName = cardName;
    this.cardPassword = cardPassword;
    this.etMobile = etMobile;
    this.etName = etName;
    this.iconMobile = iconMobile;
    this.iconMPinToggle = iconMPinToggle;
    this.iconName = iconName;
    this.iconPasswordToggle = iconPasswordToggle;
    this.MPin = MPin;
    this.password = password;
    this.signIn = signIn;
    this.signUpBt = signUpBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast, the top of the inflated layout.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent and false, so it never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout's root rather than the parent. With
    // attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id for the error.
    int id;
    // Lookups follow the field names sorted without regard to case, so MPin is checked after
    // iconPasswordToggle. That order decides which id is reported when several are missing.
    missingId: {
      // Each step records the id before its lookup, so the break leaves the id of the view just
      // missed.
      id = R.id.borderMobile;
      LinearLayout borderMobile = ViewBindings.findChildViewById(rootView, id);
      if (borderMobile == null) {
        break missingId;
      }

      id = R.id.borderMPin;
      LinearLayout borderMPin = ViewBindings.findChildViewById(rootView, id);
      if (borderMPin == null) {
        break missingId;
      }

      id = R.id.borderName;
      LinearLayout borderName = ViewBindings.findChildViewById(rootView, id);
      if (borderName == null) {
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

      id = R.id.cardMPin;
      CardView cardMPin = ViewBindings.findChildViewById(rootView, id);
      if (cardMPin == null) {
        break missingId;
      }

      id = R.id.cardName;
      CardView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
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

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iconMobile;
      ImageView iconMobile = ViewBindings.findChildViewById(rootView, id);
      if (iconMobile == null) {
        break missingId;
      }

      id = R.id.iconMPinToggle;
      ImageView iconMPinToggle = ViewBindings.findChildViewById(rootView, id);
      if (iconMPinToggle == null) {
        break missingId;
      }

      id = R.id.iconName;
      ImageView iconName = ViewBindings.findChildViewById(rootView, id);
      if (iconName == null) {
        break missingId;
      }

      id = R.id.iconPasswordToggle;
      ImageView iconPasswordToggle = ViewBindings.findChildViewById(rootView, id);
      if (iconPasswordToggle == null) {
        break missingId;
      }

      // Uses the id MPin exactly as spelled, capitals included, since resource ids are
      // case-sensitive.
      id = R.id.MPin;
      EditText MPin = ViewBindings.findChildViewById(rootView, id);
      if (MPin == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.signIn;
      TextView signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.signUpBt;
      Button signUpBt = ViewBindings.findChildViewById(rootView, id);
      if (signUpBt == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The root is cast to LinearLayout, so a
      // layout with another root type throws ClassCastException here.
      return new ActivityRegisterBinding((LinearLayout) rootView, borderMobile, borderMPin,
          borderName, borderPassword, cardMobile, cardMPin, cardName, cardPassword, etMobile,
          etName, iconMobile, iconMPinToggle, iconName, iconPasswordToggle, MPin, password, signIn,
          signUpBt);
    }
    // Turns the id kept from the failed lookup into its resource name. For example, a missing
    // signUpBt gives a message ending in id/signUpBt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
