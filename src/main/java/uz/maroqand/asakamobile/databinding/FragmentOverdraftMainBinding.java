/*
 * Gives typed access to the views of the fragment_overdraft_main layout. Either inflate overload
 * inflates that layout and passes its root to bind. bind looks up each child view by id in a fixed
 * order, then either builds an instance holding all of them or throws an exception naming the
 * first id it could not find. The constructor is private, so instances come only from bind, and
 * every public field of a returned binding refers to a view found in that tree. getRoot hands back
 * the ConstraintLayout under which the lookups were made.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.component.card_selector.CustomCardSelector;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;
import uz.maroqand.asakamobile.widget.spinner.MaterialSpinnerView;

/**
 * Implementing ViewBinding lets callers reach the root through getRoot without knowing this type.
 * All fields are final, so a binding stays tied to the one view tree it was built from.
 */
public final class FragmentOverdraftMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its ConstraintLayout type comes from the cast
   * in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final CustomCardSelector customCardSelection;

  @NonNull
  public final View emptyView;

  /**
   * Although a Guideline only positions other views, bind null-checks it like the rest, so it must
   * still be present in the layout.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final RoundedCornersLayout imgBackground;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgInfoAmount;

  @NonNull
  public final EditText inputCode;

  @NonNull
  public final LinearLayout layoutAlternative;

  @NonNull
  public final LinearLayout layoutEmployeeCode;

  @NonNull
  public final SeekBar seekBarAmount;

  @NonNull
  public final SeekBar seekBarTerm;

  @NonNull
  public final MaterialSpinnerView spinnerPaymentDay;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountInfo;

  @NonNull
  public final TextView tvInsuranceAmount;

  @NonNull
  public final TextView tvInsuranceInfo;

  @NonNull
  public final TextView tvMaxAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaymentSchedule;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvTermHeader;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleAmount;

  @NonNull
  public final TextView tvTitleInsuranceAmount;

  @NonNull
  public final TextView tvTitleMaxAmount;

  @NonNull
  public final TextView tvTitlePaymentDay;

  @NonNull
  public final TextView tvTitleTerm;

  @NonNull
  public final TextView tvTitleTermHeader;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  private FragmentOverdraftMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAgree, @NonNull TextView btnCancel, @NonNull TextView btnNext,
      @NonNull ImageView btnToolbarBack, @NonNull CustomCardSelector customCardSelection,
      @NonNull View emptyView, @NonNull Guideline guideline1,
      @NonNull RoundedCornersLayout imgBackground, @NonNull ImageView imgInfo,
      @NonNull ImageView imgInfoAmount, @NonNull EditText inputCode,
      @NonNull LinearLayout layoutAlternative, @NonNull LinearLayout layoutEmployeeCode,
      @NonNull SeekBar seekBarAmount, @NonNull SeekBar seekBarTerm,
      @NonNull MaterialSpinnerView spinnerPaymentDay, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountInfo, @NonNull TextView tvInsuranceAmount,
      @NonNull TextView tvInsuranceInfo, @NonNull TextView tvMaxAmount, @NonNull TextView tvName,
      @NonNull TextView tvPaymentSchedule, @NonNull TextView tvTerm, @NonNull TextView tvTermHeader,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleAmount,
      @NonNull TextView tvTitleInsuranceAmount, @NonNull TextView tvTitleMaxAmount,
      @NonNull TextView tvTitlePaymentDay, @NonNull TextView tvTitleTerm,
      @NonNull TextView tvTitleTermHeader, @NonNull View view1, @NonNull View view2,
      @NonNull RoundedCornersLayout viewRoundedContainer) {
    // Only stores references and changes no view, so building a binding has no visible effect on
    // the layout.
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.btnToolbarBack = btnToolbarBack;
    this.customCardSelection = customCardSelection;
    this.emptyView = emptyView;
    this.guideline1 = guideline1;
    this.imgBackground = imgBackground;
    this.imgInfo = imgInfo;
    this.imgInfoAmount = imgInfoAmount;
    this.inputCode = inputCode;
    this.layoutAlternative = layoutAlternative;
    this.layoutEmployeeCode = layoutEmployeeCode;
    this.seekBarAmount = seekBarAmount;
    this.seekBarTerm = seekBarTerm;
    this.spinnerPaymentDay = spinnerPaymentDay;
    this.tvAmount = tvAmount;
    this.tvAmountInfo = tvAmountInfo;
    this.tvInsuranceAmount = tvInsuranceAmount;
    this.tvInsuranceInfo = tvInsuranceInfo;
    this.tvMaxAmount = tvMaxAmount;
    this.tvName = tvName;
    this.tvPaymentSchedule = tvPaymentSchedule;
    this.tvTerm = tvTerm;
    this.tvTermHeader = tvTermHeader;
    this.tvTitle = tvTitle;
    this.tvTitleAmount = tvTitleAmount;
    this.tvTitleInsuranceAmount = tvTitleInsuranceAmount;
    this.tvTitleMaxAmount = tvTitleMaxAmount;
    this.tvTitlePaymentDay = tvTitlePaymentDay;
    this.tvTitleTerm = tvTitleTerm;
    this.tvTitleTermHeader = tvTitleTermHeader;
    this.view1 = view1;
    this.view2 = view2;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, typed as ConstraintLayout; after inflate this is the
    // inflated view, not the parent.
    return rootView;
  }

  @NonNull
  public static FragmentOverdraftMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no container from which to build layout parameters
    // for the root's XML attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverdraftMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false for attachToRoot lets the inflater create layout parameters suited
    // to parent while still returning the inflated view itself. With true it would return parent
    // instead, and bind would then search from the wrong root.
    View root = inflater.inflate(R.layout.fragment_overdraft_main, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required id is absent, bind throws; when attachToParent is true, the root has already
    // been added to parent by then.
    return bind(root);
  }

  @NonNull
  public static FragmentOverdraftMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id it is about to look up, so after a null result breaks out, id still
    // names that view. The order of the steps decides which id is reported when several are
    // missing: if both tv_name and view_2 are absent, tv_name is checked first and is the one
    // named in the exception.
    missingId: {
      id = R.id.btn_agree;
      // findChildViewById searches the children of rootView and their subtrees, so rootView itself
      // never matches, even if it carries this id.
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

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

      id = R.id.custom_card_selection;
      CustomCardSelector customCardSelection = ViewBindings.findChildViewById(rootView, id);
      if (customCardSelection == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.img_background;
      RoundedCornersLayout imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.img_info_amount;
      ImageView imgInfoAmount = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoAmount == null) {
        break missingId;
      }

      id = R.id.input_code;
      EditText inputCode = ViewBindings.findChildViewById(rootView, id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.layout_alternative;
      LinearLayout layoutAlternative = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlternative == null) {
        break missingId;
      }

      id = R.id.layout_employee_code;
      LinearLayout layoutEmployeeCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmployeeCode == null) {
        break missingId;
      }

      id = R.id.seek_bar_amount;
      // For a typed lookup such as this SeekBar, a view that has the id but a different class
      // fails with ClassCastException at the assignment, not at the null check.
      SeekBar seekBarAmount = ViewBindings.findChildViewById(rootView, id);
      if (seekBarAmount == null) {
        break missingId;
      }

      id = R.id.seek_bar_term;
      SeekBar seekBarTerm = ViewBindings.findChildViewById(rootView, id);
      if (seekBarTerm == null) {
        break missingId;
      }

      id = R.id.spinner_payment_day;
      MaterialSpinnerView spinnerPaymentDay = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPaymentDay == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_info;
      TextView tvAmountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountInfo == null) {
        break missingId;
      }

      id = R.id.tv_insurance_amount;
      TextView tvInsuranceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceAmount == null) {
        break missingId;
      }

      id = R.id.tv_insurance_info;
      TextView tvInsuranceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceInfo == null) {
        break missingId;
      }

      id = R.id.tv_max_amount;
      TextView tvMaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_payment_schedule;
      TextView tvPaymentSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSchedule == null) {
        break missingId;
      }

      id = R.id.tv_term;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tv_term_header;
      TextView tvTermHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTermHeader == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_amount;
      TextView tvTitleAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAmount == null) {
        break missingId;
      }

      id = R.id.tv_title_insurance_amount;
      TextView tvTitleInsuranceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInsuranceAmount == null) {
        break missingId;
      }

      id = R.id.tv_title_max_amount;
      TextView tvTitleMaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMaxAmount == null) {
        break missingId;
      }

      id = R.id.tv_title_payment_day;
      TextView tvTitlePaymentDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePaymentDay == null) {
        break missingId;
      }

      id = R.id.tv_title_term;
      TextView tvTitleTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTerm == null) {
        break missingId;
      }

      id = R.id.tv_title_term_header;
      TextView tvTitleTermHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTermHeader == null) {
        break missingId;
      }

      id = R.id.view_1;
      // view_1 and view_2, like empty_view, are requested as plain View, so a view of any class
      // with that id passes.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // passed to bind is not a ConstraintLayout, a failure separate from a missing child.
      return new FragmentOverdraftMainBinding((ConstraintLayout) rootView, btnAgree, btnCancel,
          btnNext, btnToolbarBack, customCardSelection, emptyView, guideline1, imgBackground,
          imgInfo, imgInfoAmount, inputCode, layoutAlternative, layoutEmployeeCode, seekBarAmount,
          seekBarTerm, spinnerPaymentDay, tvAmount, tvAmountInfo, tvInsuranceAmount,
          tvInsuranceInfo, tvMaxAmount, tvName, tvPaymentSchedule, tvTerm, tvTermHeader, tvTitle,
          tvTitleAmount, tvTitleInsuranceAmount, tvTitleMaxAmount, tvTitlePaymentDay, tvTitleTerm,
          tvTitleTermHeader, view1, view2, viewRoundedContainer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message names the view, for example one ending in
    // id/btn_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers catching binding failures must
    // handle that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
