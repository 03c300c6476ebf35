/*
 * Inflates R.layout.fragment_payment_execution, or wraps a view already inflated from it, and
 * exposes five plain child views and two child bindings for included sub-layouts. Both inflate
 * overloads end in bind. bind looks each id up under the root and hands the two included roots to
 * ViewPaymentDetailsBinding.bind and ViewPaymentMethodBinding.bind. The instance is built only
 * once every lookup has succeeded, and getRoot returns its ConstraintLayout root.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

/**
 * Holds the views of R.layout.fragment_payment_execution under a ConstraintLayout root. Every child
 * view is required: bind throws, naming the first missing id, rather than return a partial binding.
 */
public final class FragmentPaymentExecutionBinding implements ViewBinding {
  /**
   * Private; callers get it only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnFriendPay;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnSave;

  /**
   * Holds a nested binding rather than a view: its own fields cover the views inside the included
   * layout found under view_payment_details.
   */
  @NonNull
  public final ViewPaymentDetailsBinding viewPaymentDetails;

  @NonNull
  public final ViewPaymentMethodBinding viewPaymentMethod;

  private FragmentPaymentExecutionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnClose, @NonNull TextView btnFriendPay,
      @NonNull TextView btnNext, @NonNull TextView btnSave,
      @NonNull ViewPaymentDetailsBinding viewPaymentDetails,
      @NonNull ViewPaymentMethodBinding viewPaymentMethod) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnFriendPay = btnFriendPay;
    this.btnNext = btnNext;
    this.btnSave = btnSave;
    this.viewPaymentDetails = viewPaymentDetails;
    this.viewPaymentMethod = viewPaymentMethod;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so no cast is needed by callers.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentExecutionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentExecutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; it is added by hand when
    // asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_payment_execution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentExecutionBinding bind(@NonNull View rootView) {
    // Each id is set just before its lookup, so after a break it names the view that is missing.
    int id;
    // A break jumps past this block to the exception code. The return inside is the only normal
    // exit.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_friend_pay;
      TextView btnFriendPay = ViewBindings.findChildViewById(rootView, id);
      if (btnFriendPay == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.view_payment_details;
      View viewPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentDetails == null) {
        break missingId;
      }
      // The included root is bound at once, so any failure inside ViewPaymentDetailsBinding.bind
      // surfaces here, before view_payment_method is even looked up.
      ViewPaymentDetailsBinding binding_viewPaymentDetails = ViewPaymentDetailsBinding.bind(viewPaymentDetails);

      id = R.id.view_payment_method;
      View viewPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentMethod == null) {
        break missingId;
      }
      // The same applies to the second include. It runs last, so both nested bindings exist before
      // the constructor is called.
      ViewPaymentMethodBinding binding_viewPaymentMethod = ViewPaymentMethodBinding.bind(viewPaymentMethod);

      // The cast requires the root itself to be a ConstraintLayout; another root class throws
      // ClassCastException here even though every child was found.
      return new FragmentPaymentExecutionBinding((ConstraintLayout) rootView, btnBack, btnClose,
          btnFriendPay, btnNext, btnSave, binding_viewPaymentDetails, binding_viewPaymentMethod);
    }
    // id still holds the last id tried, which is the first absent one. getResourceName turns it
    // into the full package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
