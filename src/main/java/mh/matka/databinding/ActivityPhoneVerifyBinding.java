/*
 * Binds the activity_phone_verify layout. inflate creates the views, then bind finds the mobile
 * field and the verify button by id. It builds the binding only when both exist, and otherwise
 * throws a NullPointerException naming the missing id.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

/**
 * Holds the views of the activity_phone_verify layout: the number field and its button.
 */
public final class ActivityPhoneVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final Button verifyBtn;

  private ActivityPhoneVerifyBinding(@NonNull LinearLayout rootView, @NonNull EditText etMobile,
      @NonNull Button verifyBtn) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.verifyBtn = verifyBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so bind gets the layout root. An attachToParent of true then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_phone_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id for the error.
    int id;
    // etMobile is checked first, so with both views absent the message names etMobile.
    missingId: {
      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.verifyBtn;
      Button verifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtn == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout, so another root type would throw ClassCastException
      // here.
      return new ActivityPhoneVerifyBinding((LinearLayout) rootView, etMobile, verifyBtn);
    }
    // Converts the numeric id kept from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
