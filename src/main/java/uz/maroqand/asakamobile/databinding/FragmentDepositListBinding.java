/*
 * Binds the deposit list layout, whose ConstraintLayout root holds a back button, a
 * SwipeRefreshLayout and a RecyclerView of deposits. inflate creates the view tree and hands it to
 * bind, which returns a binding only when all three children are found. containerToInsets is the
 * root itself, not a separate child.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class FragmentDepositListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnToolbarBack;

  /**
   * Filled by casting rootView in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout containerToInsets;

  @NonNull
  public final RecyclerView rvDepositsList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentDepositListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnToolbarBack, @NonNull ConstraintLayout containerToInsets,
      @NonNull RecyclerView rvDepositsList, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.btnToolbarBack = btnToolbarBack;
    this.containerToInsets = containerToInsets;
    this.rvDepositsList = rvDepositsList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation and only when attachToParent is true; parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.fragment_deposit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its resource name is reported below.
    int id;
    // Checked in the order back button, list, refresh layout; only the first absent id is
    // reported.
    missingId: {
      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      // Throws ClassCastException unless the bound view is a ConstraintLayout.
      ConstraintLayout containerToInsets = (ConstraintLayout) rootView;

      id = R.id.rv_deposits_list;
      RecyclerView rvDepositsList = ViewBindings.findChildViewById(rootView, id);
      if (rvDepositsList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // Each lookup starts from the root, so the refresh layout and the list are found
      // independently even if one is nested in the other.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentDepositListBinding((ConstraintLayout) rootView, btnToolbarBack,
          containerToInsets, rvDepositsList, swipeRefreshLayout);
    }
    // For example, with rv_deposits_list absent, id holds R.id.rv_deposits_list and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
