/*
 * Wraps the layout R.layout.fragment_refill_deposit, whose root is a MotionLayout, in typed
 * references to ten looked-up views plus the root itself. Two of those lookups are included
 * sub-layouts, so each is passed on to its own binding class: ItemMyDepositBinding and
 * ViewPaymentMethodBinding. The nested binding objects, not the raw views, are stored in the
 * fields. Both inflate overloads end in bind, which builds the object only when every id resolves
 * and otherwise throws a NullPointerException naming the first id that did not. The
 * containerToInsets field is not looked up at all; it is the root cast a second time.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentRefillDepositBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextView btnRefill;

  @NonNull
  public final ImageView btnToolbarBack;

  /**
   * Refers to the same MotionLayout instance as rootView, so changes through either field affect
   * one view.
   */
  @NonNull
  public final MotionLayout containerToInsets;

  @NonNull
  public final EditText etDepositAmount;

  @NonNull
  public final TextView tvNotEnoughMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDepositSum;

  /**
   * A nested binding whose own fields reach into the included deposit card layout, rather than a
   * plain View.
   */
  @NonNull
  public final ItemMyDepositBinding viewDepositCard;

  @NonNull
  public final ViewPaymentMethodBinding viewPaymentMethod;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  /**
   * Private; bind calls it only after every lookup and both nested binds have completed, so no
   * field is null.
   */
  private FragmentRefillDepositBinding(@NonNull MotionLayout rootView,
      @NonNull View backgroundView, @NonNull TextView btnRefill,
      @NonNull ImageView btnToolbarBack, @NonNull MotionLayout containerToInsets,
      @NonNull EditText etDepositAmount, @NonNull TextView tvNotEnoughMoney,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleDepositSum,
      @NonNull ItemMyDepositBinding viewDepositCard,
      @NonNull ViewPaymentMethodBinding viewPaymentMethod,
      @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.btnRefill = btnRefill;
    this.btnToolbarBack = btnToolbarBack;
    this.containerToInsets = containerToInsets;
    this.etDepositAmount = etDepositAmount;
    this.tvNotEnoughMoney = tvNotEnoughMoney;
    this.tvTitle = tvTitle;
    this.tvTitleDepositSum = tvTitleDepositSum;
    this.viewDepositCard = viewDepositCard;
    this.viewPaymentMethod = viewPaymentMethod;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefillDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefillDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the MotionLayout root as the returned view. With true, LayoutInflater
    // would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_refill_deposit, parent, false);
    if (attachToParent) {
      // Attaching is manual, so a true flag needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefillDepositBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks here with id set to the id that failed; success leaves the block
    // through the return at its end.
    missingId: {
      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.btn_refill;
      TextView btnRefill = ViewBindings.findChildViewById(rootView, id);
      if (btnRefill == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      // Unlike the other fields, this is not a child lookup. ViewBindings.findChildViewById
      // searches only beneath rootView, so the root is taken directly, and the cast fails with a
      // ClassCastException if the root is not a MotionLayout.
      MotionLayout containerToInsets = (MotionLayout) rootView;

      id = R.id.et_deposit_amount;
      EditText etDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (etDepositAmount == null) {
        break missingId;
      }

      id = R.id.tv_not_enough_money;
      TextView tvNotEnoughMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvNotEnoughMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_deposit_sum;
      TextView tvTitleDepositSum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDepositSum == null) {
        break missingId;
      }

      id = R.id.view_deposit_card;
      View viewDepositCard = ViewBindings.findChildViewById(rootView, id);
      if (viewDepositCard == null) {
        break missingId;
      }
      // The view is already known to be non-null before it is handed to ItemMyDepositBinding.bind,
      // which resolves the included layout's own children.
      ItemMyDepositBinding binding_viewDepositCard = ItemMyDepositBinding.bind(viewDepositCard);

      id = R.id.view_payment_method;
      View viewPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentMethod == null) {
        break missingId;
      }
      // Same pattern as the deposit card. If view_deposit_card were absent, the error would name
      // it and this lookup would never run.
      ViewPaymentMethodBinding binding_viewPaymentMethod = ViewPaymentMethodBinding.bind(viewPaymentMethod);

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      // The first argument casts rootView again; it is the same object already stored as
      // containerToInsets.
      return new FragmentRefillDepositBinding((MotionLayout) rootView, backgroundView, btnRefill,
          btnToolbarBack, containerToInsets, etDepositAmount, tvNotEnoughMoney, tvTitle,
          tvTitleDepositSum, binding_viewDepositCard, binding_viewPaymentMethod,
          viewRoundedContainer);
    }
    // The message names only the first unresolved id from the sequence above; ids after it are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
