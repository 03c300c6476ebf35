/*
 * Holds the views of the insurance payment screen: text fields for the insurance name, amount,
 * begin and end dates, applicant phone, vehicle, gov number and tech passport, plus the merchant
 * header, the buttons and a nested binding for the payment-method block. inflate builds
 * R.layout.fragment_uz_agro_insurance_payment and calls bind, which resolves sixteen ids in order.
 * The last id is an included sub-layout whose root is wrapped by ViewPaymentMethodBinding.bind, so
 * that block's contents are reached through one field. bind either returns a binding with every
 * field set or throws, naming the first missing id.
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

public final class FragmentUzAgroInsurancePaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountInsurance;

  @NonNull
  public final TextView applicantPhone;

  @NonNull
  public final TextView beginDate;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnHistory;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView govNumber;

  @NonNull
  public final ImageView imgMerchantLogo;

  @NonNull
  public final TextView insuranceName;

  @NonNull
  public final TextView techPassport;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvTitlePaymentMethod;

  @NonNull
  public final TextView vehicleName;

  @NonNull
  public final RoundedCornersLayout viewContent;

  /**
   * This field holds the binding of the payment-method sub-layout rather than a view, so its
   * children are reached through it.
   */
  @NonNull
  public final ViewPaymentMethodBinding viewPaymentMethod;

  /**
   * The last parameter takes the nested binding that bind has already built, not the raw view
   * found by id.
   */
  private FragmentUzAgroInsurancePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountInsurance, @NonNull TextView applicantPhone,
      @NonNull TextView beginDate, @NonNull ImageView btnBack, @NonNull ImageView btnHistory,
      @NonNull TextView btnNext, @NonNull TextView endDate, @NonNull TextView govNumber,
      @NonNull ImageView imgMerchantLogo, @NonNull TextView insuranceName,
      @NonNull TextView techPassport, @NonNull TextView tvMerchantName,
      @NonNull TextView tvTitlePaymentMethod, @NonNull TextView vehicleName,
      @NonNull RoundedCornersLayout viewContent, @NonNull ViewPaymentMethodBinding viewPaymentMethod) {
    this.rootView = rootView;
    this.amountInsurance = amountInsurance;
    this.applicantPhone = applicantPhone;
    this.beginDate = beginDate;
    this.btnBack = btnBack;
    this.btnHistory = btnHistory;
    this.btnNext = btnNext;
    this.endDate = endDate;
    this.govNumber = govNumber;
    this.imgMerchantLogo = imgMerchantLogo;
    this.insuranceName = insuranceName;
    this.techPassport = techPassport;
    this.tvMerchantName = tvMerchantName;
    this.tvTitlePaymentMethod = tvTitlePaymentMethod;
    this.vehicleName = vehicleName;
    this.viewContent = viewContent;
    this.viewPaymentMethod = viewPaymentMethod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUzAgroInsurancePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; the root
   * is attached before bind checks anything.
   */
  @NonNull
  public static FragmentUzAgroInsurancePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_uz_agro_insurance_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the alphabetical order of the ids. For example, if both gov_number and
   * vehicle_name are missing, the message names gov_number because it is checked first.
   */
  @NonNull
  public static FragmentUzAgroInsurancePaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.amount_insurance;
      TextView amountInsurance = ViewBindings.findChildViewById(rootView, id);
      if (amountInsurance == null) {
        break missingId;
      }

      id = R.id.applicant_phone;
      TextView applicantPhone = ViewBindings.findChildViewById(rootView, id);
      if (applicantPhone == null) {
        break missingId;
      }

      id = R.id.begin_date;
      TextView beginDate = ViewBindings.findChildViewById(rootView, id);
      if (beginDate == null) {
        break missingId;
      }

      id = R.id.btn_back;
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

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.gov_number;
      TextView govNumber = ViewBindings.findChildViewById(rootView, id);
      if (govNumber == null) {
        break missingId;
      }

      id = R.id.img_merchant_logo;
      ImageView imgMerchantLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgMerchantLogo == null) {
        break missingId;
      }

      id = R.id.insurance_name;
      TextView insuranceName = ViewBindings.findChildViewById(rootView, id);
      if (insuranceName == null) {
        break missingId;
      }

      id = R.id.tech_passport;
      TextView techPassport = ViewBindings.findChildViewById(rootView, id);
      if (techPassport == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_title_payment_method;
      TextView tvTitlePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePaymentMethod == null) {
        break missingId;
      }

      id = R.id.vehicle_name;
      TextView vehicleName = ViewBindings.findChildViewById(rootView, id);
      if (vehicleName == null) {
        break missingId;
      }

      id = R.id.view_content;
      RoundedCornersLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_payment_method;
      // Typed only as View because the nested binding, not this method, decides which class its
      // root must be.
      View viewPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentMethod == null) {
        break missingId;
      }
      // The nested bind runs only after the fifteen earlier views were found, and the null check
      // above covers only the sub-layout's root, not its children.
      ViewPaymentMethodBinding binding_viewPaymentMethod = ViewPaymentMethodBinding.bind(viewPaymentMethod);

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new FragmentUzAgroInsurancePaymentBinding((ConstraintLayout) rootView, amountInsurance,
          applicantPhone, beginDate, btnBack, btnHistory, btnNext, endDate, govNumber,
          imgMerchantLogo, insuranceName, techPassport, tvMerchantName, tvTitlePaymentMethod,
          vehicleName, viewContent, binding_viewPaymentMethod);
    }
    // Reached only through a break, when id holds the first missing view; for example,
    // R.id.btn_next if that view is absent while the five checked before it exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
