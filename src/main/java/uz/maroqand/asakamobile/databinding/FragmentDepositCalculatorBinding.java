/*
 * Binds the fragment_deposit_calculator layout, whose root is a FrameLayout, to typed final
 * fields. The inflate overloads produce that root and pass it to bind. bind walks the required ids
 * in a fixed order and stops at the first absent one, throwing a NullPointerException that names
 * it. Three ids mark included layouts. For each, bind finds the include's root as a plain View and
 * wraps it in an ItemKeyValueConditionBinding, so callers reach those children through a nested
 * binding. One field, creditInfoRootLayout, is not looked up at all and is the root itself.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;
import uz.maroqand.asakamobile.widget.spinner.MaterialSpinnerView;

public final class FragmentDepositCalculatorBinding implements ViewBinding {
  /**
   * Same object as creditInfoRootLayout, because bind passes the root into both constructor
   * parameters.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCalculate;

  @NonNull
  public final ImageView btnCalculator;

  @NonNull
  public final ImageView btnToolbarBack;

  /**
   * Assigned from the root in bind, not found by id, so this field and getRoot return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout creditInfoRootLayout;

  @NonNull
  public final EditText etAmount;

  /**
   * A ConstraintLayout helper view, bound like the others; bind fails if the layout lacks it.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgPointDepositTerm;

  @NonNull
  public final ImageView imgPointMinAmount;

  @NonNull
  public final ProgressBar pbCalculatedInfo;

  @NonNull
  public final RecyclerView rvMonthlyIncomes;

  @NonNull
  public final TextView tvDepositName;

  @NonNull
  public final TextView tvDepositTerm;

  @NonNull
  public final TextView tvHeaderInterestRate;

  @NonNull
  public final TextView tvInfoWarning;

  @NonNull
  public final TextView tvMinDepositAmount;

  @NonNull
  public final TextView tvNotEnoughMoney;

  /**
   * The lookup result is assigned straight to MaterialSpinnerView, so a view of another class
   * under this id fails with ClassCastException inside bind.
   */
  @NonNull
  public final MaterialSpinnerView tvSelectTerm;

  @NonNull
  public final TextView tvTitleDepositTerm;

  @NonNull
  public final TextView tvTitleMinDepositAmount;

  @NonNull
  public final TextView tvTitleTerm;

  @NonNull
  public final LinearLayout viewCalculatedInfoContainer;

  @NonNull
  public final ConstraintLayout viewContent;

  @NonNull
  public final ConstraintLayout viewHeaderContainer;

  /**
   * Holds the nested binding built over the include found at view_interest_rate, not the view
   * itself.
   */
  @NonNull
  public final ItemKeyValueConditionBinding viewInterestRate;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  @NonNull
  public final NestedScrollView viewScrollContainer;

  /**
   * Same pattern as viewInterestRate, built over the include found at view_thirty_days.
   */
  @NonNull
  public final ItemKeyValueConditionBinding viewThirtyDays;

  /**
   * Same pattern again, over view_whole_term. The three nested bindings are built from different
   * views, because each comes from a different id.
   */
  @NonNull
  public final ItemKeyValueConditionBinding viewWholeTerm;

  /**
   * Private, so every instance comes from bind, which has checked each view lookup for null before
   * this call.
   */
  private FragmentDepositCalculatorBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCalculate, @NonNull ImageView btnCalculator,
      @NonNull ImageView btnToolbarBack, @NonNull FrameLayout creditInfoRootLayout,
      @NonNull EditText etAmount, @NonNull Guideline guideline3, @NonNull ImageView imgBackground,
      @NonNull ImageView imgPointDepositTerm, @NonNull ImageView imgPointMinAmount,
      @NonNull ProgressBar pbCalculatedInfo, @NonNull RecyclerView rvMonthlyIncomes,
      @NonNull TextView tvDepositName, @NonNull TextView tvDepositTerm,
      @NonNull TextView tvHeaderInterestRate, @NonNull TextView tvInfoWarning,
      @NonNull TextView tvMinDepositAmount, @NonNull TextView tvNotEnoughMoney,
      @NonNull MaterialSpinnerView tvSelectTerm, @NonNull TextView tvTitleDepositTerm,
      @NonNull TextView tvTitleMinDepositAmount, @NonNull TextView tvTitleTerm,
      @NonNull LinearLayout viewCalculatedInfoContainer, @NonNull ConstraintLayout viewContent,
      @NonNull ConstraintLayout viewHeaderContainer,
      @NonNull ItemKeyValueConditionBinding viewInterestRate,
      @NonNull RoundedCornersLayout viewRoundedContainer,
      @NonNull NestedScrollView viewScrollContainer,
      @NonNull ItemKeyValueConditionBinding viewThirtyDays,
      @NonNull ItemKeyValueConditionBinding viewWholeTerm) {
    this.rootView = rootView;
    this.btnCalculate = btnCalculate;
    this.btnCalculator = btnCalculator;
    this.btnToolbarBack = btnToolbarBack;
    this.creditInfoRootLayout = creditInfoRootLayout;
    this.etAmount = etAmount;
    this.guideline3 = guideline3;
    this.imgBackground = imgBackground;
    this.imgPointDepositTerm = imgPointDepositTerm;
    this.imgPointMinAmount = imgPointMinAmount;
    this.pbCalculatedInfo = pbCalculatedInfo;
    this.rvMonthlyIncomes = rvMonthlyIncomes;
    this.tvDepositName = tvDepositName;
    this.tvDepositTerm = tvDepositTerm;
    this.tvHeaderInterestRate = tvHeaderInterestRate;
    this.tvInfoWarning = tvInfoWarning;
    this.tvMinDepositAmount = tvMinDepositAmount;
    this.tvNotEnoughMoney = tvNotEnoughMoney;
    this.tvSelectTerm = tvSelectTerm;
    this.tvTitleDepositTerm = tvTitleDepositTerm;
    this.tvTitleMinDepositAmount = tvTitleMinDepositAmount;
    this.tvTitleTerm = tvTitleTerm;
    this.viewCalculatedInfoContainer = viewCalculatedInfoContainer;
    this.viewContent = viewContent;
    this.viewHeaderContainer = viewHeaderContainer;
    this.viewInterestRate = viewInterestRate;
    this.viewRoundedContainer = viewRoundedContainer;
    this.viewScrollContainer = viewScrollContainer;
    this.viewThirtyDays = viewThirtyDays;
    this.viewWholeTerm = viewWholeTerm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left detached, with no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the FrameLayout root bind needs, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_deposit_calculator, parent, false);
    // A true value needs a non-null parent, since addView is called on it before bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositCalculatorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // findChildViewById searches only below rootView and never matches the root. Each typed
      // assignment fails with ClassCastException if the found view has another class.
      id = R.id.btn_calculate;
      TextView btnCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculate == null) {
        break missingId;
      }

      id = R.id.btn_calculator;
      ImageView btnCalculator = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculator == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      // Cast before the remaining lookups run. A root that is not a FrameLayout throws
      // ClassCastException here, after the first three ids have been checked.
      FrameLayout creditInfoRootLayout = (FrameLayout) rootView;

      // Lookups resume after the root assignment, which needs no null check of its own.
      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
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

      id = R.id.pb_calculated_info;
      ProgressBar pbCalculatedInfo = ViewBindings.findChildViewById(rootView, id);
      if (pbCalculatedInfo == null) {
        break missingId;
      }

      id = R.id.rv_monthly_incomes;
      RecyclerView rvMonthlyIncomes = ViewBindings.findChildViewById(rootView, id);
      if (rvMonthlyIncomes == null) {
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

      id = R.id.tv_info_warning;
      TextView tvInfoWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoWarning == null) {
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

      id = R.id.tv_select_term;
      MaterialSpinnerView tvSelectTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTerm == null) {
        break missingId;
      }

      id = R.id.tv_title_deposit_term;
      TextView tvTitleDepositTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDepositTerm == null) {
        break missingId;
      }

      id = R.id.tv_title_min_deposit_amount;
      TextView tvTitleMinDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMinDepositAmount == null) {
        break missingId;
      }

      id = R.id.tv_title_term;
      TextView tvTitleTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTerm == null) {
        break missingId;
      }

      id = R.id.view_calculated_info_container;
      LinearLayout viewCalculatedInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewCalculatedInfoContainer == null) {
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

      id = R.id.view_interest_rate;
      // Found as a plain View. What the include's root must contain is decided by the nested
      // binding, not by this lookup.
      View viewInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (viewInterestRate == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. Nothing here
      // catches an exception from it, so a failure inside the include passes out of this bind
      // unchanged. The missingId path covers only this file's own lookups.
      ItemKeyValueConditionBinding binding_viewInterestRate = ItemKeyValueConditionBinding.bind(viewInterestRate);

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

      id = R.id.view_thirty_days;
      View viewThirtyDays = ViewBindings.findChildViewById(rootView, id);
      if (viewThirtyDays == null) {
        break missingId;
      }
      // Same include handling as view_interest_rate. The nested bind runs only after this file's
      // lookup has found a non-null view.
      ItemKeyValueConditionBinding binding_viewThirtyDays = ItemKeyValueConditionBinding.bind(viewThirtyDays);

      id = R.id.view_whole_term;
      View viewWholeTerm = ViewBindings.findChildViewById(rootView, id);
      if (viewWholeTerm == null) {
        break missingId;
      }
      // Last lookup in the order. Once it passes, every required view and nested binding is
      // present.
      ItemKeyValueConditionBinding binding_viewWholeTerm = ItemKeyValueConditionBinding.bind(viewWholeTerm);

      // The root is cast to FrameLayout for rootView and is also passed as creditInfoRootLayout.
      // Nested bindings take the place of the three include views.
      return new FragmentDepositCalculatorBinding((FrameLayout) rootView, btnCalculate,
          btnCalculator, btnToolbarBack, creditInfoRootLayout, etAmount, guideline3, imgBackground,
          imgPointDepositTerm, imgPointMinAmount, pbCalculatedInfo, rvMonthlyIncomes, tvDepositName,
          tvDepositTerm, tvHeaderInterestRate, tvInfoWarning, tvMinDepositAmount, tvNotEnoughMoney,
          tvSelectTerm, tvTitleDepositTerm, tvTitleMinDepositAmount, tvTitleTerm,
          viewCalculatedInfoContainer, viewContent, viewHeaderContainer, binding_viewInterestRate,
          viewRoundedContainer, viewScrollContainer, binding_viewThirtyDays, binding_viewWholeTerm);
    }
    // For example, if view_thirty_days is absent, id still holds R.id.view_thirty_days when the
    // block exits, so the message ends with that resource's name. Views later in the order, such
    // as view_whole_term, are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
