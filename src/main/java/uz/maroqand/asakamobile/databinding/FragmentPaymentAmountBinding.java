/*
 * Binds the payment amount layout to fourteen typed fields. Both inflate overloads end in bind,
 * which checks each id in a fixed order and constructs the binding only when all fourteen are
 * found. No field of a returned binding is ever null, and getRoot hands back the same view that
 * bind was given.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

/**
 * Holds the views of R.layout.fragment_payment_amount under a ConstraintLayout root. Every child
 * view is required: bind throws, naming the first missing id, rather than return a partial binding.
 */
public final class FragmentPaymentAmountBinding implements ViewBinding {
  /**
   * Comes from the view passed to bind. Its cast to ConstraintLayout runs after all fourteen
   * lookups, so a wrong root type throws ClassCastException instead of the missing-id error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView imgMerchantLogo;

  @NonNull
  public final ProgressBar pbCenter;

  /**
   * recyclerView and rvUserAmounts are two separate RecyclerViews, found by the ids recycler_view
   * and rv_user_amounts.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvUserAmounts;

  @NonNull
  public final TextView tvAmountError;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvLabelBalance;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final NestedScrollView viewScrollContainer;

  /**
   * Private, so a binding is only built by bind once every view is found.
   */
  private FragmentPaymentAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnClose, @NonNull TextView btnNext,
      @NonNull EditText etAmount, @NonNull ImageView imgMerchantLogo, @NonNull ProgressBar pbCenter,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvUserAmounts,
      @NonNull TextView tvAmountError, @NonNull TextView tvBalance,
      @NonNull TextView tvLabelBalance, @NonNull TextView tvMerchantName,
      @NonNull TextView tvMessage, @NonNull NestedScrollView viewScrollContainer) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.etAmount = etAmount;
    this.imgMerchantLogo = imgMerchantLogo;
    this.pbCenter = pbCenter;
    this.recyclerView = recyclerView;
    this.rvUserAmounts = rvUserAmounts;
    this.tvAmountError = tvAmountError;
    this.tvBalance = tvBalance;
    this.tvLabelBalance = tvLabelBalance;
    this.tvMerchantName = tvMerchantName;
    this.tvMessage = tvMessage;
    this.viewScrollContainer = viewScrollContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToParent false: the root gets no layout params from a parent and addView
    // is never reached. This overload therefore can't fail on a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; it is added by hand when
    // asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_payment_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentAmountBinding bind(@NonNull View rootView) {
    // Each id is set just before its lookup, so after a break it names the view that is missing.
    int id;
    // Any break skips the return and falls to the throw after the block, where id still holds the
    // lookup that failed.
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

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_amount;
      // The generic lookup casts at this assignment. A view with id et_amount that is not an
      // EditText therefore throws ClassCastException rather than the missing-id error.
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.img_merchant_logo;
      ImageView imgMerchantLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgMerchantLogo == null) {
        break missingId;
      }

      id = R.id.pb_center;
      ProgressBar pbCenter = ViewBindings.findChildViewById(rootView, id);
      if (pbCenter == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_user_amounts;
      RecyclerView rvUserAmounts = ViewBindings.findChildViewById(rootView, id);
      if (rvUserAmounts == null) {
        break missingId;
      }

      id = R.id.tv_amount_error;
      TextView tvAmountError = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountError == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_label_balance;
      TextView tvLabelBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBalance == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Last in the order. If btn_back and view_scroll_container were both missing, the break at
      // btn_back would name only btn_back.
      id = R.id.view_scroll_container;
      NestedScrollView viewScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollContainer == null) {
        break missingId;
      }

      // Reached only when none of the fourteen lookups broke out; the argument order matches the
      // private constructor's parameters.
      return new FragmentPaymentAmountBinding((ConstraintLayout) rootView, btnBack, btnClose,
          btnNext, etAmount, imgMerchantLogo, pbCenter, recyclerView, rvUserAmounts, tvAmountError,
          tvBalance, tvLabelBalance, tvMerchantName, tvMessage, viewScrollContainer);
    }
    // getResourceName gives the package:type/entry form, such as
    // uz.maroqand.asakamobile:id/et_amount.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an exception, never a binding with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
