/*
 * Gives typed access to the dialog_gubdd_add_car layout: two TextViews and a NestedScrollView
 * under a ConstraintLayout root. Either inflate overload builds the tree and delegates to bind,
 * which finds the three children by ID and throws a NullPointerException naming the first one it
 * cannot find.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class DialogGubddAddCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddCar;

  @NonNull
  public final TextView tvFeeAmount;

  /**
   * Only the scroll container is bound here, not the views inside it, so its content is reachable
   * only through this container's own methods.
   */
  @NonNull
  public final NestedScrollView viewIdentification;

  private DialogGubddAddCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddCar, @NonNull TextView tvFeeAmount,
      @NonNull NestedScrollView viewIdentification) {
    this.rootView = rootView;
    this.btnAddCar = btnAddCar;
    this.tvFeeAmount = tvFeeAmount;
    this.viewIdentification = viewIdentification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGubddAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGubddAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root itself; attaching happens
    // only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_gubdd_add_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGubddAddCarBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so a break from any lookup leaves the failing ID for the error
    // message after the block.
    missingId: {
      id = R.id.btn_add_car;
      TextView btnAddCar = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCar == null) {
        break missingId;
      }

      id = R.id.tv_fee_amount;
      TextView tvFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeAmount == null) {
        break missingId;
      }

      id = R.id.view_identification;
      NestedScrollView viewIdentification = ViewBindings.findChildViewById(rootView, id);
      if (viewIdentification == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new DialogGubddAddCarBinding((ConstraintLayout) rootView, btnAddCar, tvFeeAmount,
          viewIdentification);
    }
    // Reached only after a failed lookup, so the resource name here is always that of a missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
