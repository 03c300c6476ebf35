/*
 * Holds typed references to the views of the early-close deposit layout, built either by inflating
 * that layout or by binding a view that already holds it. Both inflate overloads end in bind,
 * which looks up each required child by id and constructs the binding only when every lookup
 * succeeds; otherwise it throws, naming the first absent id. The deposit card and payment method
 * children are wrapped in their own binding objects, so callers reach their inner views through
 * those. The root must be a ConstraintLayout, and containerToInsets is that same root object.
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
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentDepositEarlyCloseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCloseDeposit;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final ConstraintLayout containerToInsets;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final ItemMyDepositBinding viewDepositCard;

  @NonNull
  public final ViewPaymentMethodBinding viewPaymentMethod;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  private FragmentDepositEarlyCloseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCloseDeposit, @NonNull ImageView btnToolbarBack,
      @NonNull ConstraintLayout containerToInsets, @NonNull TextView tvTitle,
      @NonNull TextView tvWarning, @NonNull ItemMyDepositBinding viewDepositCard,
      @NonNull ViewPaymentMethodBinding viewPaymentMethod,
      @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnCloseDeposit = btnCloseDeposit;
    this.btnToolbarBack = btnToolbarBack;
    this.containerToInsets = containerToInsets;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
    this.viewDepositCard = viewDepositCard;
    this.viewPaymentMethod = viewPaymentMethod;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositEarlyCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositEarlyCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then adds the view by hand; passing parent still
    // lets the inflater build layout params suited to it. With attachToParent true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_deposit_early_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositEarlyCloseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its resource name is reported below.
    int id;
    // Lookups run in this fixed order and id always holds the one being checked, so when several
    // views are absent only the first in this order is reported.
    missingId: {
      id = R.id.btn_close_deposit;
      TextView btnCloseDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDeposit == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      ConstraintLayout containerToInsets = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.view_deposit_card;
      View viewDepositCard = ViewBindings.findChildViewById(rootView, id);
      if (viewDepositCard == null) {
        break missingId;
      }
      ItemMyDepositBinding binding_viewDepositCard = ItemMyDepositBinding.bind(viewDepositCard);

      id = R.id.view_payment_method;
      View viewPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentMethod == null) {
        break missingId;
      }
      ViewPaymentMethodBinding binding_viewPaymentMethod = ViewPaymentMethodBinding.bind(viewPaymentMethod);

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      return new FragmentDepositEarlyCloseBinding((ConstraintLayout) rootView, btnCloseDeposit,
          btnToolbarBack, containerToInsets, tvTitle, tvWarning, binding_viewDepositCard,
          binding_viewPaymentMethod, viewRoundedContainer);
    }
    // The local name missingId does not clash with the block label, because Java keeps labels in a
    // separate namespace. Example: if tv_warning is absent, id still holds R.id.tv_warning and the
    // message ends with its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
