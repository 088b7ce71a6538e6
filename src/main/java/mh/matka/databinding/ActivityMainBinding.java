/*
 * Binds the activity_main layout. inflate builds the tree, and bind finds the two buttons, the
 * market list and the included toolbar by id. It fails with a NullPointerException naming the
 * first one missing. The toolbar gets its own nested binding built from the found view, so its
 * children are reached through the toolbar field rather than directly.
 */
package mh.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.matka.R;

/**
 * Holds the views of the activity_main layout. The included custom_toolbar is bound as its own
 * CustomToolbarBinding.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btFunds;

  @NonNull
  public final Button btMyBids;

  @NonNull
  public final RecyclerView rvMarkets;

  @NonNull
  public final CustomToolbarBinding toolbar;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull Button btFunds,
      @NonNull Button btMyBids, @NonNull RecyclerView rvMarkets,
      @NonNull CustomToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btFunds = btFunds;
    this.btMyBids = btMyBids;
    this.rvMarkets = rvMarkets;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's root. Attaching to parent happens
    // afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id for the error.
    int id;
    // Checks run in order, so if btFunds and rvMarkets are both missing, btFunds is named.
    missingId: {
      id = R.id.btFunds;
      Button btFunds = ViewBindings.findChildViewById(rootView, id);
      if (btFunds == null) {
        break missingId;
      }

      id = R.id.btMyBids;
      Button btMyBids = ViewBindings.findChildViewById(rootView, id);
      if (btMyBids == null) {
        break missingId;
      }

      id = R.id.rvMarkets;
      RecyclerView rvMarkets = ViewBindings.findChildViewById(rootView, id);
      if (rvMarkets == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View because its children are looked up separately when
      // its own binding is built from it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      // Reached only when all four lookups succeed. The root is cast to LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, btFunds, btMyBids, rvMarkets,
          binding_toolbar);
    }
    // Names the id kept from the failed lookup. For example, a missing rvMarkets gives a message
    // ending in id/rvMarkets.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
