/*
 * Wraps the fragment_insurance_osago_preparation_individual layout, exposing fourteen of its child
 * views plus the root as typed final fields. The flow matches the other bindings: inflate builds
 * the tree and passes its root to bind. bind looks up each id in field order and builds the
 * binding only when all fourteen exist; otherwise it throws with the name of the first missing id.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

/**
 * Every public field is final and marked non-null. The private constructor is reached only from
 * bind, after each of the fourteen lookups has returned a view.
 */
public final class FragmentInsuranceOsagoPreparationIndividualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnHistory;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView clearRegisNumber;

  @NonNull
  public final ImageView datePicker;

  @NonNull
  public final ImageView imgMerchantLogo;

  @NonNull
  public final TextInputEditText inputRegistrationNumber;

  @NonNull
  public final TextView insuranceStartDate;

  @NonNull
  public final TextInputLayout tilRegistrationNumber;

  @NonNull
  public final TextView tvGovernmentNumber;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvRegistrationNumber;

  /**
   * Typed as the app's RoundedCornersLayout, so view_content in the layout must be that class, or
   * a subclass of it.
   */
  @NonNull
  public final RoundedCornersLayout viewContent;

  /**
   * Copies each reference as given and checks none of them; non-null holds only because bind
   * filters nulls first.
   */
  private FragmentInsuranceOsagoPreparationIndividualBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnHistory, @NonNull TextView btnNext,
      @NonNull ImageView clearRegisNumber, @NonNull ImageView datePicker,
      @NonNull ImageView imgMerchantLogo, @NonNull TextInputEditText inputRegistrationNumber,
      @NonNull TextView insuranceStartDate, @NonNull TextInputLayout tilRegistrationNumber,
      @NonNull TextView tvGovernmentNumber, @NonNull TextView tvInfo,
      @NonNull TextView tvMerchantName, @NonNull TextView tvRegistrationNumber,
      @NonNull RoundedCornersLayout viewContent) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnHistory = btnHistory;
    this.btnNext = btnNext;
    this.clearRegisNumber = clearRegisNumber;
    this.datePicker = datePicker;
    this.imgMerchantLogo = imgMerchantLogo;
    this.inputRegistrationNumber = inputRegistrationNumber;
    this.insuranceStartDate = insuranceStartDate;
    this.tilRegistrationNumber = tilRegistrationNumber;
    this.tvGovernmentNumber = tvGovernmentNumber;
    this.tvInfo = tvInfo;
    this.tvMerchantName = tvMerchantName;
    this.tvRegistrationNumber = tvRegistrationNumber;
    this.viewContent = viewContent;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceOsagoPreparationIndividualBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceOsagoPreparationIndividualBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout's own root, which bind must receive;
    // attaching to parent is done by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_insurance_osago_preparation_individual, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceOsagoPreparationIndividualBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // Each null breaks out before the return, leaving id at the failing entry. For example, if
    // clear_regis_number and tv_info are both absent, clear_regis_number comes first in this order
    // and is the one reported.
    missingId: {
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

      id = R.id.clear_regis_number;
      ImageView clearRegisNumber = ViewBindings.findChildViewById(rootView, id);
      if (clearRegisNumber == null) {
        break missingId;
      }

      id = R.id.date_picker;
      ImageView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.img_merchant_logo;
      ImageView imgMerchantLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgMerchantLogo == null) {
        break missingId;
      }

      id = R.id.input_registration_number;
      TextInputEditText inputRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.insurance_start_date;
      TextView insuranceStartDate = ViewBindings.findChildViewById(rootView, id);
      if (insuranceStartDate == null) {
        break missingId;
      }

      id = R.id.til_registration_number;
      TextInputLayout tilRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilRegistrationNumber == null) {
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

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_registration_number;
      TextView tvRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.view_content;
      RoundedCornersLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share the types ImageView
      // or TextView, so a swap would compile but would bind the wrong view. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentInsuranceOsagoPreparationIndividualBinding((ConstraintLayout) rootView,
          btnBack, btnHistory, btnNext, clearRegisNumber, datePicker, imgMerchantLogo,
          inputRegistrationNumber, insuranceStartDate, tilRegistrationNumber, tvGovernmentNumber,
          tvInfo, tvMerchantName, tvRegistrationNumber, viewContent);
    }
    // getResourceName gives the package:type/entry form, so a missing view_content is reported as
    // a name ending in :id/view_content.
    String missingId = rootView.getResources().getResourceName(id);
    // Naming the id in the message points straight at the view the layout lacks, instead of
    // failing later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
