/*
 * Binds the fragment_payment_preparation layout to typed fields, so callers can reach its views
 * without repeated id lookups. Either inflate overload builds the view tree from the layout
 * resource and passes its root to bind. bind finds each of 25 required children by id and hands
 * them, with the root cast to ConstraintLayout, to the private constructor. bind can also be
 * called directly on a view tree inflated elsewhere. Once built, an instance holds only these
 * final references and keeps no other state. If any required child is absent, no instance is made
 * and a NullPointerException names the missing id.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;
import uz.maroqand.asakamobile.widget.spinner.MaterialSpinnerView;

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private.
 */
public final class FragmentPaymentPreparationBinding implements ViewBinding {
  /**
   * The top view of the layout, exposed through getRoot. bind casts the view it is given to
   * ConstraintLayout, so a root of another type makes bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field here, never null: bind builds the object only after all its
   * lookups have returned a view.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnHistory;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView imgEarlyRepaymentSelected;

  @NonNull
  public final ImageView imgMerchantLogo;

  @NonNull
  public final ImageView imgScheduledRepaymentSelected;

  @NonNull
  public final ConstraintLayout layoutEarlyRepayment;

  @NonNull
  public final LinearLayout layoutLoanRepayment;

  @NonNull
  public final ConstraintLayout layoutScheduledRepayment;

  /**
   * Only the view is found here; this class sets no adapter or layout manager on it, which is left
   * to the code that uses the binding.
   */
  @NonNull
  public final RecyclerView rvUserAmounts;

  @NonNull
  public final MaterialSpinnerView spinnerAccountType;

  @NonNull
  public final TextView tvAccountTypeError;

  @NonNull
  public final TextView tvAccountTypeTitle;

  @NonNull
  public final TextView tvAmountError;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvEarlyRepayment;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvScheduledRepayment;

  @NonNull
  public final LinearLayout viewAccountType;

  @NonNull
  public final LinearLayout viewAccounts;

  @NonNull
  public final LinearLayout viewAmount;

  @NonNull
  public final RoundedCornersLayout viewContent;

  @NonNull
  public final LinearLayout viewRegions;

  /**
   * Stores each reference as given without checks; bind is the only caller, and it has already
   * rejected nulls.
   */
  private FragmentPaymentPreparationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnHistory, @NonNull TextView btnNext,
      @NonNull EditText etAmount, @NonNull ImageView imgEarlyRepaymentSelected,
      @NonNull ImageView imgMerchantLogo, @NonNull ImageView imgScheduledRepaymentSelected,
      @NonNull ConstraintLayout layoutEarlyRepayment, @NonNull LinearLayout layoutLoanRepayment,
      @NonNull ConstraintLayout layoutScheduledRepayment, @NonNull RecyclerView rvUserAmounts,
      @NonNull MaterialSpinnerView spinnerAccountType, @NonNull TextView tvAccountTypeError,
      @NonNull TextView tvAccountTypeTitle, @NonNull TextView tvAmountError,
      @NonNull TextView tvAmountTitle, @NonNull TextView tvEarlyRepayment,
      @NonNull TextView tvMerchantName, @NonNull TextView tvMessage,
      @NonNull TextView tvScheduledRepayment, @NonNull LinearLayout viewAccountType,
      @NonNull LinearLayout viewAccounts, @NonNull LinearLayout viewAmount,
      @NonNull RoundedCornersLayout viewContent, @NonNull LinearLayout viewRegions) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnHistory = btnHistory;
    this.btnNext = btnNext;
    this.etAmount = etAmount;
    this.imgEarlyRepaymentSelected = imgEarlyRepaymentSelected;
    this.imgMerchantLogo = imgMerchantLogo;
    this.imgScheduledRepaymentSelected = imgScheduledRepaymentSelected;
    this.layoutEarlyRepayment = layoutEarlyRepayment;
    this.layoutLoanRepayment = layoutLoanRepayment;
    this.layoutScheduledRepayment = layoutScheduledRepayment;
    this.rvUserAmounts = rvUserAmounts;
    this.spinnerAccountType = spinnerAccountType;
    this.tvAccountTypeError = tvAccountTypeError;
    this.tvAccountTypeTitle = tvAccountTypeTitle;
    this.tvAmountError = tvAmountError;
    this.tvAmountTitle = tvAmountTitle;
    this.tvEarlyRepayment = tvEarlyRepayment;
    this.tvMerchantName = tvMerchantName;
    this.tvMessage = tvMessage;
    this.tvScheduledRepayment = tvScheduledRepayment;
    this.viewAccountType = viewAccountType;
    this.viewAccounts = viewAccounts;
    this.viewAmount = viewAmount;
    this.viewContent = viewContent;
    this.viewRegions = viewRegions;
  }

  /**
   * Returns the root view that bind received; every field view sits below it in the tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
   * container; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentPaymentPreparationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is passed straight to
   * addView.
   */
  @NonNull
  public static FragmentPaymentPreparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent; bind needs that root, and attaching is done by hand below. A non-null parent is
    // still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_payment_preparation, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a missing child still throws after the root has already
      // been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root and not a container around it, because children are
   * searched for beneath rootView and rootView itself is cast to ConstraintLayout.
   */
  @NonNull
  public static FragmentPaymentPreparationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error path,
    // leaving id set to the id that failed.
    missingId: {
      // id is assigned before each lookup, not after, so that on a break it still holds the id
      // just searched for.
      id = R.id.btn_back;
      // findChildViewById returns null when no view under rootView has this id. The result is cast
      // to ImageView on assignment, so a view of another type at this id throws ClassCastException
      // instead.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_history;
      ImageView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.img_early_repayment_selected;
      ImageView imgEarlyRepaymentSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgEarlyRepaymentSelected == null) {
        break missingId;
      }

      id = R.id.img_merchant_logo;
      ImageView imgMerchantLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgMerchantLogo == null) {
        break missingId;
      }

      id = R.id.img_scheduled_repayment_selected;
      ImageView imgScheduledRepaymentSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgScheduledRepaymentSelected == null) {
        break missingId;
      }

      id = R.id.layout_early_repayment;
      ConstraintLayout layoutEarlyRepayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutEarlyRepayment == null) {
        break missingId;
      }

      id = R.id.layout_loan_repayment;
      LinearLayout layoutLoanRepayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoanRepayment == null) {
        break missingId;
      }

      id = R.id.layout_scheduled_repayment;
      ConstraintLayout layoutScheduledRepayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutScheduledRepayment == null) {
        break missingId;
      }

      id = R.id.rv_user_amounts;
      RecyclerView rvUserAmounts = ViewBindings.findChildViewById(rootView, id);
      if (rvUserAmounts == null) {
        break missingId;
      }

      id = R.id.spinner_account_type;
      MaterialSpinnerView spinnerAccountType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAccountType == null) {
        break missingId;
      }

      id = R.id.tv_account_type_error;
      TextView tvAccountTypeError = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTypeError == null) {
        break missingId;
      }

      id = R.id.tv_account_type_title;
      TextView tvAccountTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_amount_error;
      TextView tvAmountError = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountError == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      TextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_early_repayment;
      TextView tvEarlyRepayment = ViewBindings.findChildViewById(rootView, id);
      if (tvEarlyRepayment == null) {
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

      id = R.id.tv_scheduled_repayment;
      TextView tvScheduledRepayment = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledRepayment == null) {
        break missingId;
      }

      id = R.id.view_account_type;
      LinearLayout viewAccountType = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountType == null) {
        break missingId;
      }

      id = R.id.view_accounts;
      LinearLayout viewAccounts = ViewBindings.findChildViewById(rootView, id);
      if (viewAccounts == null) {
        break missingId;
      }

      id = R.id.view_amount;
      LinearLayout viewAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewAmount == null) {
        break missingId;
      }

      id = R.id.view_content;
      // As with the platform views, the view found here must be a RoundedCornersLayout, or the
      // assignment throws ClassCastException.
      RoundedCornersLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_regions;
      LinearLayout viewRegions = ViewBindings.findChildViewById(rootView, id);
      if (viewRegions == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; the cast of rootView happens here, after every
      // child was found.
      return new FragmentPaymentPreparationBinding((ConstraintLayout) rootView, btnBack, btnHistory,
          btnNext, etAmount, imgEarlyRepaymentSelected, imgMerchantLogo,
          imgScheduledRepaymentSelected, layoutEarlyRepayment, layoutLoanRepayment,
          layoutScheduledRepayment, rvUserAmounts, spinnerAccountType, tvAccountTypeError,
          tvAccountTypeTitle, tvAmountError, tvAmountTitle, tvEarlyRepayment, tvMerchantName,
          tvMessage, tvScheduledRepayment, viewAccountType, viewAccounts, viewAmount, viewContent,
          viewRegions);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. For example,
    // if btn_back and btn_history are found but btn_next is not, id is still R.id.btn_next, and
    // the entry reported is btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is returned, and only the first missing id in lookup order is
    // reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
