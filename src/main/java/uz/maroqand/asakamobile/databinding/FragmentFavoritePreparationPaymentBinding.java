/*
 * Collects the views of the favorite preparation payment layout into final fields, including the
 * two repayment choice rows, the account type spinner and the region and account containers. Both
 * inflate overloads funnel into bind. bind looks up each required child by id in a fixed order and
 * throws on the first one that is absent, so a returned instance never has an unresolved field.
 * Unlike the preferences binding, it holds no nested binding; every field is a view from the same
 * tree.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;
import uz.maroqand.asakamobile.widget.spinner.MaterialSpinnerView;

/**
 * Instances only hold references. Nothing here listens to or changes the views, so all behavior
 * stays with whoever uses the fields.
 */
public final class FragmentFavoritePreparationPaymentBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout when the instance is built. getRoot hands
   * back this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final ImageView imgAutopay;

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
   * MaterialSpinnerView is a project widget. The lookup casts to it, so the view under
   * spinner_account_type must be that class or a subclass.
   */
  @NonNull
  public final MaterialSpinnerView spinnerAccountType;

  @NonNull
  public final TextView tvAccountTypeError;

  @NonNull
  public final TextView tvAccountTypeTitle;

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
  public final RoundedCornersLayout viewContent;

  @NonNull
  public final LinearLayout viewRegions;

  private FragmentFavoritePreparationPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull ImageView btnToolbarBack,
      @NonNull ImageView imgAutopay, @NonNull ImageView imgEarlyRepaymentSelected,
      @NonNull ImageView imgMerchantLogo, @NonNull ImageView imgScheduledRepaymentSelected,
      @NonNull ConstraintLayout layoutEarlyRepayment, @NonNull LinearLayout layoutLoanRepayment,
      @NonNull ConstraintLayout layoutScheduledRepayment,
      @NonNull MaterialSpinnerView spinnerAccountType, @NonNull TextView tvAccountTypeError,
      @NonNull TextView tvAccountTypeTitle, @NonNull TextView tvEarlyRepayment,
      @NonNull TextView tvMerchantName, @NonNull TextView tvMessage,
      @NonNull TextView tvScheduledRepayment, @NonNull LinearLayout viewAccountType,
      @NonNull LinearLayout viewAccounts, @NonNull RoundedCornersLayout viewContent,
      @NonNull LinearLayout viewRegions) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnToolbarBack = btnToolbarBack;
    this.imgAutopay = imgAutopay;
    this.imgEarlyRepaymentSelected = imgEarlyRepaymentSelected;
    this.imgMerchantLogo = imgMerchantLogo;
    this.imgScheduledRepaymentSelected = imgScheduledRepaymentSelected;
    this.layoutEarlyRepayment = layoutEarlyRepayment;
    this.layoutLoanRepayment = layoutLoanRepayment;
    this.layoutScheduledRepayment = layoutScheduledRepayment;
    this.spinnerAccountType = spinnerAccountType;
    this.tvAccountTypeError = tvAccountTypeError;
    this.tvAccountTypeTitle = tvAccountTypeTitle;
    this.tvEarlyRepayment = tvEarlyRepayment;
    this.tvMerchantName = tvMerchantName;
    this.tvMessage = tvMessage;
    this.tvScheduledRepayment = tvScheduledRepayment;
    this.viewAccountType = viewAccountType;
    this.viewAccounts = viewAccounts;
    this.viewContent = viewContent;
    this.viewRegions = viewRegions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form with no parent. The caller attaches getRoot itself, and root layout
   * attributes are not applied as layout params.
   */
  @NonNull
  public static FragmentFavoritePreparationPaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritePreparationPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself. If it were true,
    // the parent would come back and the ConstraintLayout cast in bind would see the wrong view.
    View root = inflater.inflate(R.layout.fragment_favorite_preparation_payment, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose descendants carry these ids, not only one made by inflate, such as a
   * view inflated elsewhere. rootView itself must be a ConstraintLayout.
   */
  @NonNull
  public static FragmentFavoritePreparationPaymentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. With
      // both btn_next and view_regions absent, the exception names btn_next.
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.img_autopay;
      ImageView imgAutopay = ViewBindings.findChildViewById(rootView, id);
      if (imgAutopay == null) {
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

      // RoundedCornersLayout is matched by id like the others. A view of a different class under
      // view_content throws ClassCastException at this assignment rather than taking the break.
      id = R.id.view_content;
      RoundedCornersLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_regions;
      LinearLayout viewRegions = ViewBindings.findChildViewById(rootView, id);
      if (viewRegions == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, after every child was found. A
      // wrong root type is therefore reported only after any missing-id problem.
      return new FragmentFavoritePreparationPaymentBinding((ConstraintLayout) rootView, btnNext,
          btnToolbarBack, imgAutopay, imgEarlyRepaymentSelected, imgMerchantLogo,
          imgScheduledRepaymentSelected, layoutEarlyRepayment, layoutLoanRepayment,
          layoutScheduledRepayment, spinnerAccountType, tvAccountTypeError, tvAccountTypeTitle,
          tvEarlyRepayment, tvMerchantName, tvMessage, tvScheduledRepayment, viewAccountType,
          viewAccounts, viewContent, viewRegions);
    }
    // id still holds the value set just before the failed lookup, so the message names that entry
    // in package:type/entry form. For example, it ends in :id/tv_message when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name lets a broken layout fail at binding time
    // with a readable cause, instead of later when a null field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
