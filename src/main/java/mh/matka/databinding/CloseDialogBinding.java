/*
 * Binds the close_dialog layout, rooted at a CardView, to final typed fields for its four text
 * views. Both inflate overloads inflate the layout and pass the root to bind, which looks up each
 * child by id and either builds the binding or throws, naming the first missing id.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

public final class CloseDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btClose;

  @NonNull
  public final TextView closeResultTime;

  @NonNull
  public final TextView marketName;

  @NonNull
  public final TextView openResultTime;

  private CloseDialogBinding(@NonNull CardView rootView, @NonNull TextView btClose,
      @NonNull TextView closeResultTime, @NonNull TextView marketName,
      @NonNull TextView openResultTime) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.closeResultTime = closeResultTime;
    this.marketName = marketName;
    this.openResultTime = openResultTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CloseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's own root rather than the parent, and
    // attaching is done by hand; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.close_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloseDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.btClose;
      TextView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.closeResultTime;
      TextView closeResultTime = ViewBindings.findChildViewById(rootView, id);
      if (closeResultTime == null) {
        break missingId;
      }

      id = R.id.marketName;
      TextView marketName = ViewBindings.findChildViewById(rootView, id);
      if (marketName == null) {
        break missingId;
      }

      id = R.id.openResultTime;
      TextView openResultTime = ViewBindings.findChildViewById(rootView, id);
      if (openResultTime == null) {
        break missingId;
      }

      // The cast needs the root to be a CardView, even when all four children were found.
      return new CloseDialogBinding((CardView) rootView, btClose, closeResultTime, marketName,
          openResultTime);
    }
    // Reached only after a break, so id holds the first lookup that returned null; for example,
    // closeResultTime when btClose exists but closeResultTime does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
