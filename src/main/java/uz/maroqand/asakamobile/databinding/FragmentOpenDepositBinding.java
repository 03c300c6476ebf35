/*
 * Holds typed references to the views of the fragment_open_deposit layout, so callers reach them
 * as fields instead of looking them up by id. The inflate methods create that layout and hand its
 * root to bind. bind finds each required view in turn and passes all of them to the private
 * constructor, so every instance is built through bind. The view found under view_payment_method
 * is wrapped in its own ViewPaymentMethodBinding rather than stored as a plain view. If any lookup
 * fails, bind stops and throws a NullPointerException naming the first missing id, so a returned
 * binding has every field set.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;
import uz.maroqand.asakamobile.widget.spinner.MaterialSpinnerView;

public final class FragmentOpenDepositBinding implements ViewBinding {
  /**
   * Root of the bound layout. It is set from the view given to bind after the cast to FrameLayout,
   * kept private and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnDepositCalculator;

  @NonNull
  public final TextView btnOpenDeposit;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final EditText etDepositAmount;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgPointDepositTerm;

  @NonNull
  public final ImageView imgPointMinAmount;

  @NonNull
  public final EditText inputEmployeeCode;

  @NonNull
  public final TextView tvDepositName;

  @NonNull
  public final TextView tvDepositTerm;

  @NonNull
  public final TextView tvHeaderInterestRate;

  @NonNull
  public final TextView tvMinDepositAmount;

  @NonNull
  public final TextView tvNotEnoughMoney;

  /**
   * Typed as MaterialSpinnerView despite the tv prefix, so callers use the spinner's API here and
   * not TextView's; the same holds for tvSelectTerm.
   */
  @NonNull
  public final MaterialSpinnerView tvSelectQuestionnaire;

  @NonNull
  public final MaterialSpinnerView tvSelectTerm;

  @NonNull
  public final TextView tvSelectedInterestRate;

  @NonNull
  public final TextView tvTitleDepositSum;

  @NonNull
  public final TextView tvTitleDepositTerm;

  @NonNull
  public final TextView tvTitleEmployeeCode;

  @NonNull
  public final TextView tvTitleInterestRate;

  @NonNull
  public final TextView tvTitleMinDepositAmount;

  @NonNull
  public final TextView tvTitleQuestionnaire;

  @NonNull
  public final TextView tvTitleTerm;

  @NonNull
  public final ConstraintLayout viewContent;

  @NonNull
  public final ConstraintLayout viewHeaderContainer;

  /**
   * A nested binding built from the view found under view_payment_method, not a view itself; reach
   * the views inside that block through it.
   */
  @NonNull
  public final ViewPaymentMethodBinding viewPaymentMethod;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  @NonNull
  public final NestedScrollView viewScrollContainer;

  /**
   * Private, so instances come only from bind. It stores each argument unchanged, and bind passes
   * them in field order, so adding or removing a view means changing the field, this parameter
   * list and the call in bind together.
   */
  private FragmentOpenDepositBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnDepositCalculator, @NonNull TextView btnOpenDeposit,
      @NonNull ImageView btnToolbarBack, @NonNull EditText etDepositAmount,
      @NonNull Guideline guideline3, @NonNull ImageView imgBackground,
      @NonNull ImageView imgPointDepositTerm, @NonNull ImageView imgPointMinAmount,
      @NonNull EditText inputEmployeeCode, @NonNull TextView tvDepositName,
      @NonNull TextView tvDepositTerm, @NonNull TextView tvHeaderInterestRate,
      @NonNull TextView tvMinDepositAmount, @NonNull TextView tvNotEnoughMoney,
      @NonNull MaterialSpinnerView tvSelectQuestionnaire,
      @NonNull MaterialSpinnerView tvSelectTerm, @NonNull TextView tvSelectedInterestRate,
      @NonNull TextView tvTitleDepositSum, @NonNull TextView tvTitleDepositTerm,
      @NonNull TextView tvTitleEmployeeCode, @NonNull TextView tvTitleInterestRate,
      @NonNull TextView tvTitleMinDepositAmount, @NonNull TextView tvTitleQuestionnaire,
      @NonNull TextView tvTitleTerm, @NonNull ConstraintLayout viewContent,
      @NonNull ConstraintLayout viewHeaderContainer, @NonNull ViewPaymentMethodBinding viewPaymentMethod,
      @NonNull RoundedCornersLayout viewRoundedContainer,
      @NonNull NestedScrollView viewScrollContainer) {
    this.rootView = rootView;
    this.btnDepositCalculator = btnDepositCalculator;
    this.btnOpenDeposit = btnOpenDeposit;
    this.btnToolbarBack = btnToolbarBack;
    this.etDepositAmount = etDepositAmount;
    this.guideline3 = guideline3;
    this.imgBackground = imgBackground;
    this.imgPointDepositTerm = imgPointDepositTerm;
    this.imgPointMinAmount = imgPointMinAmount;
    this.inputEmployeeCode = inputEmployeeCode;
    this.tvDepositName = tvDepositName;
    this.tvDepositTerm = tvDepositTerm;
    this.tvHeaderInterestRate = tvHeaderInterestRate;
    this.tvMinDepositAmount = tvMinDepositAmount;
    this.tvNotEnoughMoney = tvNotEnoughMoney;
    this.tvSelectQuestionnaire = tvSelectQuestionnaire;
    this.tvSelectTerm = tvSelectTerm;
    this.tvSelectedInterestRate = tvSelectedInterestRate;
    this.tvTitleDepositSum = tvTitleDepositSum;
    this.tvTitleDepositTerm = tvTitleDepositTerm;
    this.tvTitleEmployeeCode = tvTitleEmployeeCode;
    this.tvTitleInterestRate = tvTitleInterestRate;
    this.tvTitleMinDepositAmount = tvTitleMinDepositAmount;
    this.tvTitleQuestionnaire = tvTitleQuestionnaire;
    this.tvTitleTerm = tvTitleTerm;
    this.viewContent = viewContent;
    this.viewHeaderContainer = viewHeaderContainer;
    this.viewPaymentMethod = viewPaymentMethod;
    this.viewRoundedContainer = viewRoundedContainer;
    this.viewScrollContainer = viewScrollContainer;
  }

  /**
   * Returns the same view that was passed to bind, already cast to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater does not
   * turn the root's layout_ attributes from the XML into layout params.
   */
  @NonNull
  public static FragmentOpenDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true, so the inflater uses parent only
    // to build layout params and the root is added by hand below. As a result, attachToParent true
    // with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.fragment_open_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the FrameLayout root of fragment_open_deposit. A root of any other
   * type fails the cast at the end with ClassCastException, and a tree lacking one of the ids
   * fails with NullPointerException. Lookups run in field order, and the first missing id ends the
   * search.
   */
  @NonNull
  public static FragmentOpenDepositBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id into id before searching, so a break out of this labeled block
    // leaves id holding the id that was not found. For example, if tv_deposit_name is absent, the
    // nine lookups before it succeed, id equals R.id.tv_deposit_name, and the message below names
    // that id.
    missingId: {
      id = R.id.btn_deposit_calculator;
      // findChildViewById searches the view tree under rootView and returns null when no view
      // there has the id, which is what each null check below tests.
      ImageView btnDepositCalculator = ViewBindings.findChildViewById(rootView, id);
      if (btnDepositCalculator == null) {
        break missingId;
      }

      id = R.id.btn_open_deposit;
      TextView btnOpenDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenDeposit == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.et_deposit_amount;
      EditText etDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (etDepositAmount == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_point_deposit_term;
      ImageView imgPointDepositTerm = ViewBindings.findChildViewById(rootView, id);
      if (imgPointDepositTerm == null) {
        break missingId;
      }

      id = R.id.img_point_min_amount;
      ImageView imgPointMinAmount = ViewBindings.findChildViewById(rootView, id);
      if (imgPointMinAmount == null) {
        break missingId;
      }

      id = R.id.input_employee_code;
      EditText inputEmployeeCode = ViewBindings.findChildViewById(rootView, id);
      if (inputEmployeeCode == null) {
        break missingId;
      }

      id = R.id.tv_deposit_name;
      TextView tvDepositName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositName == null) {
        break missingId;
      }

      id = R.id.tv_deposit_term;
      TextView tvDepositTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositTerm == null) {
        break missingId;
      }

      id = R.id.tv_header_interest_rate;
      TextView tvHeaderInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderInterestRate == null) {
        break missingId;
      }

      id = R.id.tv_min_deposit_amount;
      TextView tvMinDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMinDepositAmount == null) {
        break missingId;
      }

      id = R.id.tv_not_enough_money;
      TextView tvNotEnoughMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvNotEnoughMoney == null) {
        break missingId;
      }

      id = R.id.tv_select_questionnaire;
      MaterialSpinnerView tvSelectQuestionnaire = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectQuestionnaire == null) {
        break missingId;
      }

      id = R.id.tv_select_term;
      MaterialSpinnerView tvSelectTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTerm == null) {
        break missingId;
      }

      id = R.id.tv_selected_interest_rate;
      TextView tvSelectedInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedInterestRate == null) {
        break missingId;
      }

      id = R.id.tv_title_deposit_sum;
      TextView tvTitleDepositSum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDepositSum == null) {
        break missingId;
      }

      id = R.id.tv_title_deposit_term;
      TextView tvTitleDepositTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDepositTerm == null) {
        break missingId;
      }

      id = R.id.tv_title_employee_code;
      TextView tvTitleEmployeeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEmployeeCode == null) {
        break missingId;
      }

      id = R.id.tv_title_interest_rate;
      TextView tvTitleInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInterestRate == null) {
        break missingId;
      }

      id = R.id.tv_title_min_deposit_amount;
      TextView tvTitleMinDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMinDepositAmount == null) {
        break missingId;
      }

      id = R.id.tv_title_questionnaire;
      TextView tvTitleQuestionnaire = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleQuestionnaire == null) {
        break missingId;
      }

      id = R.id.tv_title_term;
      TextView tvTitleTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTerm == null) {
        break missingId;
      }

      id = R.id.view_content;
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_header_container;
      ConstraintLayout viewHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderContainer == null) {
        break missingId;
      }

      id = R.id.view_payment_method;
      // Looked up as a plain View, because only the binding built from it next needs to know its
      // structure.
      View viewPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentMethod == null) {
        break missingId;
      }
      // The nested binding is created here, before the last two lookups, so its bind runs even
      // when view_rounded_container or view_scroll_container later turns out to be missing.
      ViewPaymentMethodBinding binding_viewPaymentMethod = ViewPaymentMethodBinding.bind(viewPaymentMethod);

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      id = R.id.view_scroll_container;
      NestedScrollView viewScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollContainer == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The arguments must follow the
      // constructor's order, and the (FrameLayout) cast is where a root of another type fails.
      return new FragmentOpenDepositBinding((FrameLayout) rootView, btnDepositCalculator,
          btnOpenDeposit, btnToolbarBack, etDepositAmount, guideline3, imgBackground,
          imgPointDepositTerm, imgPointMinAmount, inputEmployeeCode, tvDepositName, tvDepositTerm,
          tvHeaderInterestRate, tvMinDepositAmount, tvNotEnoughMoney, tvSelectQuestionnaire,
          tvSelectTerm, tvSelectedInterestRate, tvTitleDepositSum, tvTitleDepositTerm,
          tvTitleEmployeeCode, tvTitleInterestRate, tvTitleMinDepositAmount, tvTitleQuestionnaire,
          tvTitleTerm, viewContent, viewHeaderContainer, binding_viewPaymentMethod,
          viewRoundedContainer, viewScrollContainer);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, so
    // the message ends in, for example, id/tv_select_term when that spinner is absent. This local
    // missingId shares the label's name without conflict, because Java keeps labels and variables
    // in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which matches bind's @NonNull result; callers that must
    // cope with a layout lacking these ids have to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
