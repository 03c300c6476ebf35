/*
 * Holds typed references to 43 views of the fragment_microloan_main layout, whose root is a
 * ConstraintLayout, so callers read fields instead of searching the tree themselves. An instance
 * comes from one of the two inflate methods, which inflate the layout and pass its root to bind,
 * or from calling bind directly on a tree that is already inflated. bind looks up each view in a
 * fixed order and builds the binding only when every lookup succeeds; otherwise it throws, naming
 * the first id it could not find. All references are final and set once in the private
 * constructor, so a binding never changes which views it points to.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;
import uz.maroqand.asakamobile.widget.spinner.MaterialSpinnerView;

/**
 * Implements ViewBinding, whose only contract is getRoot; the rest of the public surface is the
 * final view fields and the static factories.
 */
public final class FragmentMicroloanMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the view it receives
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * barrier2 and the three Guideline fields are ConstraintLayout positioning helpers, yet they are
   * looked up like any other view, so their ids must still exist in the layout or bind fails.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView btnToolbarBack;

  /**
   * Typed as plain View, as is view1 below, so only View methods such as visibility are available
   * without a cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final RoundedCornersLayout imgBackground;

  /**
   * Typed as TextView, as is imgFixed below, so only TextView methods are available on it without
   * a cast.
   */
  @NonNull
  public final TextView imgDifference;

  @NonNull
  public final TextView imgFixed;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final EditText inputCode;

  @NonNull
  public final LinearLayout layoutAlternative;

  @NonNull
  public final LinearLayout layoutEmployeeCode;

  @NonNull
  public final LinearLayout layoutPaymentType;

  @NonNull
  public final SeekBar seekBarAmount;

  @NonNull
  public final SeekBar seekBarTerm;

  @NonNull
  public final MaterialSpinnerView spinnerPaymentDay;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvApplicationDecision;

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
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPercentHeader;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvTermHeader;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleAmount;

  @NonNull
  public final TextView tvTitleApplicationDecision;

  @NonNull
  public final TextView tvTitleInsuranceAmount;

  @NonNull
  public final TextView tvTitleMaxAmount;

  @NonNull
  public final TextView tvTitlePaymentDay;

  @NonNull
  public final TextView tvTitlePaymentType;

  @NonNull
  public final TextView tvTitlePercent;

  @NonNull
  public final TextView tvTitleTerm;

  @NonNull
  public final TextView tvTitleTermHeader;

  @NonNull
  public final View view1;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the parameter order must match the argument order of the call at the end of bind.
   */
  private FragmentMicroloanMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier2, @NonNull TextView btnAgree, @NonNull TextView btnCancel,
      @NonNull TextView btnNext, @NonNull ImageView btnToolbarBack, @NonNull View emptyView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline4, @NonNull Guideline guideline5,
      @NonNull RoundedCornersLayout imgBackground, @NonNull TextView imgDifference,
      @NonNull TextView imgFixed, @NonNull ImageView imgInfo, @NonNull EditText inputCode,
      @NonNull LinearLayout layoutAlternative, @NonNull LinearLayout layoutEmployeeCode,
      @NonNull LinearLayout layoutPaymentType, @NonNull SeekBar seekBarAmount,
      @NonNull SeekBar seekBarTerm, @NonNull MaterialSpinnerView spinnerPaymentDay,
      @NonNull TextView tvAmount, @NonNull TextView tvApplicationDecision,
      @NonNull TextView tvInsuranceAmount, @NonNull TextView tvInsuranceInfo,
      @NonNull TextView tvMaxAmount, @NonNull TextView tvName, @NonNull TextView tvPaymentSchedule,
      @NonNull TextView tvPercent, @NonNull TextView tvPercentHeader, @NonNull TextView tvTerm,
      @NonNull TextView tvTermHeader, @NonNull TextView tvTitle, @NonNull TextView tvTitleAmount,
      @NonNull TextView tvTitleApplicationDecision, @NonNull TextView tvTitleInsuranceAmount,
      @NonNull TextView tvTitleMaxAmount, @NonNull TextView tvTitlePaymentDay,
      @NonNull TextView tvTitlePaymentType, @NonNull TextView tvTitlePercent,
      @NonNull TextView tvTitleTerm, @NonNull TextView tvTitleTermHeader, @NonNull View view1,
      @NonNull RoundedCornersLayout viewRoundedContainer) {
    // Plain assignments only; no view is read or changed, so building a binding has no effect on
    // the tree.
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.btnAgree = btnAgree;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.btnToolbarBack = btnToolbarBack;
    this.emptyView = emptyView;
    this.guideline1 = guideline1;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.imgBackground = imgBackground;
    this.imgDifference = imgDifference;
    this.imgFixed = imgFixed;
    this.imgInfo = imgInfo;
    this.inputCode = inputCode;
    this.layoutAlternative = layoutAlternative;
    this.layoutEmployeeCode = layoutEmployeeCode;
    this.layoutPaymentType = layoutPaymentType;
    this.seekBarAmount = seekBarAmount;
    this.seekBarTerm = seekBarTerm;
    this.spinnerPaymentDay = spinnerPaymentDay;
    this.tvAmount = tvAmount;
    this.tvApplicationDecision = tvApplicationDecision;
    this.tvInsuranceAmount = tvInsuranceAmount;
    this.tvInsuranceInfo = tvInsuranceInfo;
    this.tvMaxAmount = tvMaxAmount;
    this.tvName = tvName;
    this.tvPaymentSchedule = tvPaymentSchedule;
    this.tvPercent = tvPercent;
    this.tvPercentHeader = tvPercentHeader;
    this.tvTerm = tvTerm;
    this.tvTermHeader = tvTermHeader;
    this.tvTitle = tvTitle;
    this.tvTitleAmount = tvTitleAmount;
    this.tvTitleApplicationDecision = tvTitleApplicationDecision;
    this.tvTitleInsuranceAmount = tvTitleInsuranceAmount;
    this.tvTitleMaxAmount = tvTitleMaxAmount;
    this.tvTitlePaymentDay = tvTitlePaymentDay;
    this.tvTitlePaymentType = tvTitlePaymentType;
    this.tvTitlePercent = tvTitlePercent;
    this.tvTitleTerm = tvTitleTerm;
    this.tvTitleTermHeader = tvTitleTermHeader;
    this.view1 = view1;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  /**
   * Returns the root stored at construction, so repeated calls give the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container and the result is not attached anywhere.
   */
  @NonNull
  public static FragmentMicroloanMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMicroloanMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build LayoutParams for the root from the parent's type,
    // but attachToRoot is always false so the inflater returns the layout root itself rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_microloan_main, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a missing id throws here before any caller
    // receives a binding.
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout; rootView must be a ConstraintLayout for the
   * final cast to succeed, and it must contain every id below.
   */
  @NonNull
  public static FragmentMicroloanMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so when a lookup returns null and breaks out of
    // the labeled block, id still holds the missing view's id for the error after the block.
    // Lookups run in declaration order and stop at the first failure, so only one missing id is
    // ever reported.
    missingId: {
      id = R.id.barrier2;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no child has the id; the generic result is cast to the local's declared type, so a
      // view with this id but an unrelated class throws ClassCastException instead of breaking.
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.btn_agree;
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

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.img_background;
      RoundedCornersLayout imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_difference;
      TextView imgDifference = ViewBindings.findChildViewById(rootView, id);
      if (imgDifference == null) {
        break missingId;
      }

      id = R.id.img_fixed;
      TextView imgFixed = ViewBindings.findChildViewById(rootView, id);
      if (imgFixed == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      // Bound with whatever text and input settings the layout gives it; bind reads nothing from
      // it.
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

      id = R.id.layout_payment_type;
      LinearLayout layoutPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentType == null) {
        break missingId;
      }

      // Both seek bars are bound without setting ranges or listeners; max, progress and change
      // handling are left to whoever uses the binding.
      id = R.id.seek_bar_amount;
      SeekBar seekBarAmount = ViewBindings.findChildViewById(rootView, id);
      if (seekBarAmount == null) {
        break missingId;
      }

      id = R.id.seek_bar_term;
      SeekBar seekBarTerm = ViewBindings.findChildViewById(rootView, id);
      if (seekBarTerm == null) {
        break missingId;
      }

      // The lookup only checks that the id exists and the class matches; no items or selection are
      // set up here.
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

      id = R.id.tv_application_decision;
      TextView tvApplicationDecision = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationDecision == null) {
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

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_percent_header;
      TextView tvPercentHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentHeader == null) {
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

      id = R.id.tv_title_application_decision;
      TextView tvTitleApplicationDecision = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleApplicationDecision == null) {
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

      id = R.id.tv_title_payment_type;
      TextView tvTitlePaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePaymentType == null) {
        break missingId;
      }

      id = R.id.tv_title_percent;
      TextView tvTitlePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePercent == null) {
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

      // Field names are the resource ids in camel case without underscores, e.g. view_1 becomes
      // view1 and tv_title_term_header becomes tvTitleTermHeader.
      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      // Reached only when all 43 lookups succeeded; none of them checked the root's class, so a
      // root of another type fails here with ClassCastException after all the searches have run.
      return new FragmentMicroloanMainBinding((ConstraintLayout) rootView, barrier2, btnAgree,
          btnCancel, btnNext, btnToolbarBack, emptyView, guideline1, guideline4, guideline5,
          imgBackground, imgDifference, imgFixed, imgInfo, inputCode, layoutAlternative,
          layoutEmployeeCode, layoutPaymentType, seekBarAmount, seekBarTerm, spinnerPaymentDay,
          tvAmount, tvApplicationDecision, tvInsuranceAmount, tvInsuranceInfo, tvMaxAmount, tvName,
          tvPaymentSchedule, tvPercent, tvPercentHeader, tvTerm, tvTermHeader, tvTitle,
          tvTitleAmount, tvTitleApplicationDecision, tvTitleInsuranceAmount, tvTitleMaxAmount,
          tvTitlePaymentDay, tvTitlePaymentType, tvTitlePercent, tvTitleTerm, tvTitleTermHeader,
          view1, viewRoundedContainer);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry, so the
    // message names the view; it can itself throw Resources.NotFoundException if these resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the name above; this path never returns a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
