/*
 * Wraps the fragment_insurance_osago_preparation layout, giving callers direct, typed references
 * to twenty-nine of its child views plus the root. inflate builds the view tree from the layout
 * and passes its root to bind. bind searches that tree for each required id in a fixed order and
 * then either constructs the binding or throws, naming the first id that is absent. The object
 * holds only final references, so it never changes which views it points to, although the views
 * themselves stay mutable.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

/**
 * Every public field is final and marked non-null. That holds because the only constructor is
 * private, and bind calls it only after all twenty-nine lookups have returned a view.
 */
public final class FragmentInsuranceOsagoPreparationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClearNumber;

  @NonNull
  public final ImageView btnHistory;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView checkBox;

  @NonNull
  public final ImageView clearGovNumber;

  @NonNull
  public final ImageView clearRegisNumber;

  @NonNull
  public final LinearLayout container1;

  @NonNull
  public final ImageView datePicker;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imgMerchantLogo;

  @NonNull
  public final TextInputEditText inputGovernmentNumber;

  @NonNull
  public final TextInputEditText inputRegistrationNumber;

  @NonNull
  public final TextInputEditText inputTypeInsuranceType;

  @NonNull
  public final TextView insuranceStartDate;

  @NonNull
  public final TextInputLayout tilGovernmentNumber;

  @NonNull
  public final TextInputLayout tilRegistrationNumber;

  @NonNull
  public final TextInputLayout tilTypeInsurance;

  @NonNull
  public final TextView tvAgreeOfferInsurance;

  @NonNull
  public final TextView tvGovernmentNumber;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInsuranceStartDate;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPrefixPhone;

  @NonNull
  public final TextView tvRegistrationNumber;

  @NonNull
  public final TextView tvTypeInsurance;

  /**
   * Typed as the app's own RoundedCornersLayout, so the layout must hold that class, or a subclass
   * of it, at view_content for bind to succeed.
   */
  @NonNull
  public final RoundedCornersLayout viewContent;

  @NonNull
  public final LinearLayout viewPhone;

  /**
   * Stores each reference as given and runs no checks of its own; it relies on bind having already
   * rejected nulls.
   */
  private FragmentInsuranceOsagoPreparationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnClearNumber, @NonNull ImageView btnHistory,
      @NonNull TextView btnNext, @NonNull TextView checkBox, @NonNull ImageView clearGovNumber,
      @NonNull ImageView clearRegisNumber, @NonNull LinearLayout container1,
      @NonNull ImageView datePicker, @NonNull EditText etPhone, @NonNull ImageView imgMerchantLogo,
      @NonNull TextInputEditText inputGovernmentNumber,
      @NonNull TextInputEditText inputRegistrationNumber,
      @NonNull TextInputEditText inputTypeInsuranceType, @NonNull TextView insuranceStartDate,
      @NonNull TextInputLayout tilGovernmentNumber,
      @NonNull TextInputLayout tilRegistrationNumber, @NonNull TextInputLayout tilTypeInsurance,
      @NonNull TextView tvAgreeOfferInsurance, @NonNull TextView tvGovernmentNumber,
      @NonNull TextView tvInfo, @NonNull TextView tvInsuranceStartDate,
      @NonNull TextView tvMerchantName, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvPrefixPhone, @NonNull TextView tvRegistrationNumber,
      @NonNull TextView tvTypeInsurance, @NonNull RoundedCornersLayout viewContent,
      @NonNull LinearLayout viewPhone) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClearNumber = btnClearNumber;
    this.btnHistory = btnHistory;
    this.btnNext = btnNext;
    this.checkBox = checkBox;
    this.clearGovNumber = clearGovNumber;
    this.clearRegisNumber = clearRegisNumber;
    this.container1 = container1;
    this.datePicker = datePicker;
    this.etPhone = etPhone;
    this.imgMerchantLogo = imgMerchantLogo;
    this.inputGovernmentNumber = inputGovernmentNumber;
    this.inputRegistrationNumber = inputRegistrationNumber;
    this.inputTypeInsuranceType = inputTypeInsuranceType;
    this.insuranceStartDate = insuranceStartDate;
    this.tilGovernmentNumber = tilGovernmentNumber;
    this.tilRegistrationNumber = tilRegistrationNumber;
    this.tilTypeInsurance = tilTypeInsurance;
    this.tvAgreeOfferInsurance = tvAgreeOfferInsurance;
    this.tvGovernmentNumber = tvGovernmentNumber;
    this.tvInfo = tvInfo;
    this.tvInsuranceStartDate = tvInsuranceStartDate;
    this.tvMerchantName = tvMerchantName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPrefixPhone = tvPrefixPhone;
    this.tvRegistrationNumber = tvRegistrationNumber;
    this.tvTypeInsurance = tvTypeInsurance;
    this.viewContent = viewContent;
    this.viewPhone = viewPhone;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceOsagoPreparationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceOsagoPreparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets inflate size the root's layout params for that container. Attach
    // stays false because inflate would otherwise return the parent instead of the layout root,
    // and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_insurance_osago_preparation, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceOsagoPreparationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // Lookups run in field order, and the first null breaks out before the return, with id still
    // set to the failing id. For example, if tv_info and view_phone are both missing, tv_info is
    // checked first, so only tv_info appears in the message.
    missingId: {
      id = R.id.btn_back;
      // The type on the left of each lookup decides the cast. If the layout holds a different view
      // class under this id, the assignment throws ClassCastException rather than returning null.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_clear_number;
      ImageView btnClearNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnClearNumber == null) {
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

      // check_box is requested as a TextView, so the field, this lookup and the layout's view
      // class must stay in agreement if any of them changes.
      id = R.id.check_box;
      TextView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.clear_gov_number;
      ImageView clearGovNumber = ViewBindings.findChildViewById(rootView, id);
      if (clearGovNumber == null) {
        break missingId;
      }

      id = R.id.clear_regis_number;
      ImageView clearRegisNumber = ViewBindings.findChildViewById(rootView, id);
      if (clearRegisNumber == null) {
        break missingId;
      }

      id = R.id.container1;
      LinearLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.date_picker;
      ImageView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.img_merchant_logo;
      ImageView imgMerchantLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgMerchantLogo == null) {
        break missingId;
      }

      id = R.id.input_government_number;
      TextInputEditText inputGovernmentNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputGovernmentNumber == null) {
        break missingId;
      }

      id = R.id.input_registration_number;
      TextInputEditText inputRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.input_type_insurance_type;
      TextInputEditText inputTypeInsuranceType = ViewBindings.findChildViewById(rootView, id);
      if (inputTypeInsuranceType == null) {
        break missingId;
      }

      id = R.id.insurance_start_date;
      TextView insuranceStartDate = ViewBindings.findChildViewById(rootView, id);
      if (insuranceStartDate == null) {
        break missingId;
      }

      id = R.id.til_government_number;
      TextInputLayout tilGovernmentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilGovernmentNumber == null) {
        break missingId;
      }

      id = R.id.til_registration_number;
      TextInputLayout tilRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.til_type_insurance;
      TextInputLayout tilTypeInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tilTypeInsurance == null) {
        break missingId;
      }

      id = R.id.tv_agree_offer_insurance;
      TextView tvAgreeOfferInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeOfferInsurance == null) {
        break missingId;
      }

      id = R.id.tv_government_number;
      TextView tvGovernmentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGovernmentNumber == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_insurance_start_date;
      TextView tvInsuranceStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceStartDate == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_prefix_phone;
      TextView tvPrefixPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefixPhone == null) {
        break missingId;
      }

      id = R.id.tv_registration_number;
      TextView tvRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.tv_type_insurance;
      TextView tvTypeInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeInsurance == null) {
        break missingId;
      }

      id = R.id.view_content;
      RoundedCornersLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_phone;
      LinearLayout viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Many share the type TextView, so
      // swapping two of them would still compile but would bind the wrong views. The cast requires
      // the layout's root to be a ConstraintLayout.
      return new FragmentInsuranceOsagoPreparationBinding((ConstraintLayout) rootView, btnBack,
          btnClearNumber, btnHistory, btnNext, checkBox, clearGovNumber, clearRegisNumber, container1,
          datePicker, etPhone, imgMerchantLogo, inputGovernmentNumber, inputRegistrationNumber,
          inputTypeInsuranceType, insuranceStartDate, tilGovernmentNumber, tilRegistrationNumber,
          tilTypeInsurance, tvAgreeOfferInsurance, tvGovernmentNumber, tvInfo, tvInsuranceStartDate,
          tvMerchantName, tvPhoneNumber, tvPrefixPhone, tvRegistrationNumber, tvTypeInsurance,
          viewContent, viewPhone);
    }
    // getResourceName returns the name in package:type/entry form, so a missing view_phone is
    // reported as a name ending in :id/view_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, with the id's name in the message, surfaces a layout that lacks a required
    // view at bind time rather than at some later use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
