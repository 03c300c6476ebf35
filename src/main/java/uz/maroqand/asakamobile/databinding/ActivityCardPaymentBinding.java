/*
 * Binds the activity_card_payment layout. inflate builds its tree, and bind finds the single
 * required fragment container by id. bind then wraps that container with the ConstraintLayout
 * root, or throws with the missing view's resource name.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class ActivityCardPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView paymentActivityFragmentContainerView;

  private ActivityCardPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView paymentActivityFragmentContainerView) {
    this.rootView = rootView;
    this.paymentActivityFragmentContainerView = paymentActivityFragmentContainerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root while still taking
    // layout params from a parent, if one is given. Passing attachToParent true then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_card_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.payment_activity_fragment_container_view;
      // The search covers only views below the root; the root itself is never matched against the
      // id.
      FragmentContainerView paymentActivityFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentActivityFragmentContainerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityCardPaymentBinding((ConstraintLayout) rootView,
          paymentActivityFragmentContainerView);
    }
    // Only reached via the break, with id still set to payment_activity_fragment_container_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
