/*
 * Holds the views of the insurance category screen: back and history buttons, the merchant logo
 * and name, a RecyclerView for categories and a RoundedCornersLayout content panel. inflate builds
 * the tree from R.layout.fragment_uz_agro_insurance_category and passes it to bind. bind looks up
 * the six ids in order and either returns a complete binding or throws, naming the first missing
 * one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentUzAgroInsuranceCategoryBinding implements ViewBinding {
  /**
   * The root here is a ConstraintLayout, while the RoundedCornersLayout is a child found by id;
   * the cast in bind enforces the root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnHistory;

  @NonNull
  public final ImageView imgMerchantLogo;

  @NonNull
  public final RecyclerView rvCategoryInsurance;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final RoundedCornersLayout viewContent;

  private FragmentUzAgroInsuranceCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnHistory,
      @NonNull ImageView imgMerchantLogo, @NonNull RecyclerView rvCategoryInsurance,
      @NonNull TextView tvMerchantName, @NonNull RoundedCornersLayout viewContent) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnHistory = btnHistory;
    this.imgMerchantLogo = imgMerchantLogo;
    this.rvCategoryInsurance = rvCategoryInsurance;
    this.tvMerchantName = tvMerchantName;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUzAgroInsuranceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is added to parent before bind
   * runs, so it stays attached even if bind then throws.
   */
  @NonNull
  public static FragmentUzAgroInsuranceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_uz_agro_insurance_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run btn_back, btn_history, img_merchant_logo, rv_category_insurance, tv_merchant_name,
   * view_content. id always holds the last one tried, so if only tv_merchant_name is missing the
   * message names it and view_content is never searched.
   */
  @NonNull
  public static FragmentUzAgroInsuranceCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      id = R.id.img_merchant_logo;
      ImageView imgMerchantLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgMerchantLogo == null) {
        break missingId;
      }

      id = R.id.rv_category_insurance;
      RecyclerView rvCategoryInsurance = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryInsurance == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.view_content;
      RoundedCornersLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      return new FragmentUzAgroInsuranceCategoryBinding((ConstraintLayout) rootView, btnBack,
          btnHistory, imgMerchantLogo, rvCategoryInsurance, tvMerchantName, viewContent);
    }
    // Converts the failing id into its resource name for the exception text, which is all a failed
    // bind reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
