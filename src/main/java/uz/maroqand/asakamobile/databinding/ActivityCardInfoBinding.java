/*
 * Binds the views of the activity_card_info layout, whose root is a MotionLayout, to typed final
 * fields so callers need no repeated lookups. Callers get an instance in one of two ways: either
 * inflate overload inflates the layout and hands its root to bind, or bind is called directly on a
 * view inflated elsewhere. bind resolves 55 child ids in a fixed order. It then either builds the
 * object through the private constructor or throws on the first id it cannot find. Once built, the
 * fields never change, and getRoot returns the same MotionLayout that bind received.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot. Every public field
 * is final and non-null once built, because bind never calls the constructor while any lookup has
 * returned null.
 */
public final class ActivityCardInfoBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind fills it by casting the view it receives, so a
   * layout whose root is some other type fails there with ClassCastException.
   */
  @NonNull
  private final MotionLayout rootView;

  /**
   * btnActions, btnHistory, btnLimits and btnOperations come from ids btn_actions, btn_history,
   * btn_limits and btn_operations. They line up by name with the img* and txt* fields below, but
   * that pairing is only by name: this class wires no listeners or links between them.
   */
  @NonNull
  public final LinearLayout btnActions;

  @NonNull
  public final LinearLayout btnHistory;

  @NonNull
  public final LinearLayout btnLimits;

  @NonNull
  public final LinearLayout btnOperations;

  @NonNull
  public final ImageView btnToolbarBack;

  /**
   * Only stored here, as is dotsIndicator, a TabLayout. Any adapter, or any link between the pager
   * and the tabs, must be set up by the code that owns this binding.
   */
  @NonNull
  public final ViewPager2 cardViewPager;

  @NonNull
  public final TabLayout dotsIndicator;

  @NonNull
  public final ImageView imgActions;

  @NonNull
  public final ImageView imgBankLogo;

  /**
   * Fields ending in 1 and 2 (imgCheck, imgCurrencyIcon, layoutCurrency, tvCurrencyName,
   * tvCurrencySymbol) come from ids ending in _1 and _2, for example img_check_1 and img_check_2.
   * Both members of a pair have the same type, so a swapped suffix here or in the layout would
   * bind the other slot's view without any error.
   */
  @NonNull
  public final ImageView imgCheck1;

  @NonNull
  public final ImageView imgCheck2;

  @NonNull
  public final ImageView imgCurrencyIcon1;

  @NonNull
  public final ImageView imgCurrencyIcon2;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final ImageView imgLimits;

  @NonNull
  public final ImageView imgOperations;

  /**
   * A FrameLayout, unlike the LinearLayout buttons above. If the layout declares this id with an
   * unrelated view class, the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout layoutBtnTransfer;

  @NonNull
  public final LinearLayout layoutCurrency1;

  @NonNull
  public final LinearLayout layoutCurrency2;

  @NonNull
  public final LinearLayout layoutMulticurrency;

  @NonNull
  public final LinearLayout layoutOverdraft;

  @NonNull
  public final LinearLayout layoutOverdraftMySum;

  /**
   * Two separate ProgressBars, found by progress_bar and progress_bar_bank_logo. Nothing here ties
   * their state together.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarBankLogo;

  /**
   * The AppCompat SwitchCompat rather than the platform Switch. The view declared in the layout
   * must be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final SwitchCompat switchShowBalance;

  @NonNull
  public final TextView tvCurrencyName1;

  @NonNull
  public final TextView tvCurrencyName2;

  @NonNull
  public final TextView tvCurrencySymbol1;

  @NonNull
  public final TextView tvCurrencySymbol2;

  @NonNull
  public final TextView tvMulticurrencyTitle;

  @NonNull
  public final TextView tvMyBalance;

  @NonNull
  public final TextView tvMyBalanceTitle;

  @NonNull
  public final TextView tvOverdraft;

  @NonNull
  public final TextView txtActions;

  @NonNull
  public final TextView txtBankName;

  @NonNull
  public final TextView txtCardInfo;

  @NonNull
  public final TextView txtCardMainTitle;

  @NonNull
  public final TextView txtCardName;

  @NonNull
  public final TextView txtCardNumber;

  @NonNull
  public final TextView txtExpireDate;

  @NonNull
  public final TextView txtHistory;

  @NonNull
  public final TextView txtLimits;

  @NonNull
  public final TextView txtOperations;

  @NonNull
  public final TextView txtOwner;

  /**
   * Each txtTitle* field sits beside a txt* field of the same stem, for example txtTitleOwner
   * beside txtOwner. Each is a distinct view with its own id, so changing one never affects the
   * other.
   */
  @NonNull
  public final TextView txtTitleBankName;

  @NonNull
  public final TextView txtTitleCardName;

  @NonNull
  public final TextView txtTitleCardNumber;

  @NonNull
  public final TextView txtTitleExpireDate;

  @NonNull
  public final TextView txtTitleOwner;

  @NonNull
  public final LinearLayout viewActions;

  @NonNull
  public final NestedScrollView viewCardInfo;

  @NonNull
  public final LinearLayout viewCardMain;

  /**
   * Both identification containers are always bound, since bind requires each id. Which one is
   * shown is left to the code using this binding.
   */
  @NonNull
  public final ConstraintLayout viewIdentificationRemove;

  @NonNull
  public final ConstraintLayout viewIdentificationSet;

  /**
   * The only field type from this app's own widget package. Renaming or moving
   * RoundedCornersLayout requires updating both the import and the lookup in bind.
   */
  @NonNull
  public final RoundedCornersLayout viewScrollViewContainer;

  /**
   * Private, so instances come only from bind, which checks every argument for null first. The
   * parameter order must match the argument list at the end of bind exactly. Since many parameters
   * share a type (24 of them are TextViews), a swapped pair would still compile and put the wrong
   * views in the fields.
   */
  private ActivityCardInfoBinding(@NonNull MotionLayout rootView, @NonNull LinearLayout btnActions,
      @NonNull LinearLayout btnHistory, @NonNull LinearLayout btnLimits,
      @NonNull LinearLayout btnOperations, @NonNull ImageView btnToolbarBack,
      @NonNull ViewPager2 cardViewPager, @NonNull TabLayout dotsIndicator,
      @NonNull ImageView imgActions, @NonNull ImageView imgBankLogo, @NonNull ImageView imgCheck1,
      @NonNull ImageView imgCheck2, @NonNull ImageView imgCurrencyIcon1,
      @NonNull ImageView imgCurrencyIcon2, @NonNull ImageView imgHistory,
      @NonNull ImageView imgLimits, @NonNull ImageView imgOperations,
      @NonNull FrameLayout layoutBtnTransfer, @NonNull LinearLayout layoutCurrency1,
      @NonNull LinearLayout layoutCurrency2, @NonNull LinearLayout layoutMulticurrency,
      @NonNull LinearLayout layoutOverdraft, @NonNull LinearLayout layoutOverdraftMySum,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarBankLogo,
      @NonNull SwitchCompat switchShowBalance, @NonNull TextView tvCurrencyName1,
      @NonNull TextView tvCurrencyName2, @NonNull TextView tvCurrencySymbol1,
      @NonNull TextView tvCurrencySymbol2, @NonNull TextView tvMulticurrencyTitle,
      @NonNull TextView tvMyBalance, @NonNull TextView tvMyBalanceTitle,
      @NonNull TextView tvOverdraft, @NonNull TextView txtActions, @NonNull TextView txtBankName,
      @NonNull TextView txtCardInfo, @NonNull TextView txtCardMainTitle,
      @NonNull TextView txtCardName, @NonNull TextView txtCardNumber, @NonNull TextView txtExpireDate,
      @NonNull TextView txtHistory, @NonNull TextView txtLimits, @NonNull TextView txtOperations,
      @NonNull TextView txtOwner, @NonNull TextView txtTitleBankName,
      @NonNull TextView txtTitleCardName, @NonNull TextView txtTitleCardNumber,
      @NonNull TextView txtTitleExpireDate, @NonNull TextView txtTitleOwner,
      @NonNull LinearLayout viewActions, @NonNull NestedScrollView viewCardInfo,
      @NonNull LinearLayout viewCardMain, @NonNull ConstraintLayout viewIdentificationRemove,
      @NonNull ConstraintLayout viewIdentificationSet,
      @NonNull RoundedCornersLayout viewScrollViewContainer) {
    // Only assigns fields and touches no view, so building the binding has no visible effect on
    // the layout.
    this.rootView = rootView;
    this.btnActions = btnActions;
    this.btnHistory = btnHistory;
    this.btnLimits = btnLimits;
    this.btnOperations = btnOperations;
    this.btnToolbarBack = btnToolbarBack;
    this.cardViewPager = cardViewPager;
    this.dotsIndicator = dotsIndicator;
    this.imgActions = imgActions;
    this.imgBankLogo = imgBankLogo;
    this.imgCheck1 = imgCheck1;
    this.imgCheck2 = imgCheck2;
    this.imgCurrencyIcon1 = imgCurrencyIcon1;
    this.imgCurrencyIcon2 = imgCurrencyIcon2;
    this.imgHistory = imgHistory;
    this.imgLimits = imgLimits;
    this.imgOperations = imgOperations;
    this.layoutBtnTransfer = layoutBtnTransfer;
    this.layoutCurrency1 = layoutCurrency1;
    this.layoutCurrency2 = layoutCurrency2;
    this.layoutMulticurrency = layoutMulticurrency;
    this.layoutOverdraft = layoutOverdraft;
    this.layoutOverdraftMySum = layoutOverdraftMySum;
    this.progressBar = progressBar;
    this.progressBarBankLogo = progressBarBankLogo;
    this.switchShowBalance = switchShowBalance;
    this.tvCurrencyName1 = tvCurrencyName1;
    this.tvCurrencyName2 = tvCurrencyName2;
    this.tvCurrencySymbol1 = tvCurrencySymbol1;
    this.tvCurrencySymbol2 = tvCurrencySymbol2;
    this.tvMulticurrencyTitle = tvMulticurrencyTitle;
    this.tvMyBalance = tvMyBalance;
    this.tvMyBalanceTitle = tvMyBalanceTitle;
    this.tvOverdraft = tvOverdraft;
    this.txtActions = txtActions;
    this.txtBankName = txtBankName;
    this.txtCardInfo = txtCardInfo;
    this.txtCardMainTitle = txtCardMainTitle;
    this.txtCardName = txtCardName;
    this.txtCardNumber = txtCardNumber;
    this.txtExpireDate = txtExpireDate;
    this.txtHistory = txtHistory;
    this.txtLimits = txtLimits;
    this.txtOperations = txtOperations;
    this.txtOwner = txtOwner;
    this.txtTitleBankName = txtTitleBankName;
    this.txtTitleCardName = txtTitleCardName;
    this.txtTitleCardNumber = txtTitleCardNumber;
    this.txtTitleExpireDate = txtTitleExpireDate;
    this.txtTitleOwner = txtTitleOwner;
    this.viewActions = viewActions;
    this.viewCardInfo = viewCardInfo;
    this.viewCardMain = viewCardMain;
    this.viewIdentificationRemove = viewIdentificationRemove;
    this.viewIdentificationSet = viewIdentificationSet;
    this.viewScrollViewContainer = viewScrollViewContainer;
  }

  /**
   * Covariant override that returns MotionLayout instead of View. Callers can use MotionLayout
   * methods on the result without a cast.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attachment. With no parent, the
   * inflater cannot build layout params for the root, which suits passing the result to
   * setContentView.
   */
  @NonNull
  public static ActivityCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it, optionally adding the root to parent. A true attachToParent
   * with a null parent fails with NullPointerException at addView, so a parent is required in that
   * case.
   */
  @NonNull
  public static ActivityCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from the parent's type.
    // Passing false returns the layout's own root rather than parent, which is the view bind
    // needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the exception is thrown while the view is
    // already in the parent.
    return bind(root);
  }

  /**
   * Inflates nothing, so it also works on a view inflated elsewhere whose root is a MotionLayout.
   * It either returns a fully populated binding or throws; it never returns null.
   */
  @NonNull
  public static ActivityCardInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block, skipping the constructor and reaching the error
    // path below; only a complete set of lookups reaches the return. The String declared after the
    // block may share the label's name because labels and variables live in separate namespaces.
    missingId: {
      id = R.id.btn_actions;
      // findChildViewById searches rootView's descendants for the id and returns null when none
      // matches. Because the result goes into a typed local, a view that exists with an
      // incompatible class throws ClassCastException here instead of being reported as missing.
      LinearLayout btnActions = ViewBindings.findChildViewById(rootView, id);
      if (btnActions == null) {
        break missingId;
      }

      id = R.id.btn_history;
      LinearLayout btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_limits;
      LinearLayout btnLimits = ViewBindings.findChildViewById(rootView, id);
      if (btnLimits == null) {
        break missingId;
      }

      id = R.id.btn_operations;
      LinearLayout btnOperations = ViewBindings.findChildViewById(rootView, id);
      if (btnOperations == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      // Lookup order only decides which id the error names when several are absent. For example,
      // if both card_view_pager and img_bank_logo were missing, the message names card_view_pager
      // because it is checked first.
      id = R.id.card_view_pager;
      ViewPager2 cardViewPager = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPager == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      TabLayout dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.img_actions;
      ImageView imgActions = ViewBindings.findChildViewById(rootView, id);
      if (imgActions == null) {
        break missingId;
      }

      id = R.id.img_bank_logo;
      ImageView imgBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBankLogo == null) {
        break missingId;
      }

      id = R.id.img_check_1;
      ImageView imgCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck1 == null) {
        break missingId;
      }

      id = R.id.img_check_2;
      ImageView imgCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck2 == null) {
        break missingId;
      }

      id = R.id.img_currency_icon_1;
      ImageView imgCurrencyIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrencyIcon1 == null) {
        break missingId;
      }

      id = R.id.img_currency_icon_2;
      ImageView imgCurrencyIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrencyIcon2 == null) {
        break missingId;
      }

      id = R.id.img_history;
      ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.img_limits;
      ImageView imgLimits = ViewBindings.findChildViewById(rootView, id);
      if (imgLimits == null) {
        break missingId;
      }

      id = R.id.img_operations;
      ImageView imgOperations = ViewBindings.findChildViewById(rootView, id);
      if (imgOperations == null) {
        break missingId;
      }

      id = R.id.layout_btn_transfer;
      FrameLayout layoutBtnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnTransfer == null) {
        break missingId;
      }

      id = R.id.layout_currency_1;
      LinearLayout layoutCurrency1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrency1 == null) {
        break missingId;
      }

      id = R.id.layout_currency_2;
      LinearLayout layoutCurrency2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrency2 == null) {
        break missingId;
      }

      id = R.id.layout_multicurrency;
      LinearLayout layoutMulticurrency = ViewBindings.findChildViewById(rootView, id);
      if (layoutMulticurrency == null) {
        break missingId;
      }

      id = R.id.layout_overdraft;
      LinearLayout layoutOverdraft = ViewBindings.findChildViewById(rootView, id);
      if (layoutOverdraft == null) {
        break missingId;
      }

      id = R.id.layout_overdraft_my_sum;
      LinearLayout layoutOverdraftMySum = ViewBindings.findChildViewById(rootView, id);
      if (layoutOverdraftMySum == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_bank_logo;
      ProgressBar progressBarBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBankLogo == null) {
        break missingId;
      }

      id = R.id.switch_show_balance;
      SwitchCompat switchShowBalance = ViewBindings.findChildViewById(rootView, id);
      if (switchShowBalance == null) {
        break missingId;
      }

      id = R.id.tv_currency_name_1;
      TextView tvCurrencyName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyName1 == null) {
        break missingId;
      }

      id = R.id.tv_currency_name_2;
      TextView tvCurrencyName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyName2 == null) {
        break missingId;
      }

      id = R.id.tv_currency_symbol_1;
      TextView tvCurrencySymbol1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencySymbol1 == null) {
        break missingId;
      }

      id = R.id.tv_currency_symbol_2;
      TextView tvCurrencySymbol2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencySymbol2 == null) {
        break missingId;
      }

      id = R.id.tv_multicurrency_title;
      TextView tvMulticurrencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMulticurrencyTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_balance;
      TextView tvMyBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBalance == null) {
        break missingId;
      }

      id = R.id.tv_my_balance_title;
      TextView tvMyBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_overdraft;
      TextView tvOverdraft = ViewBindings.findChildViewById(rootView, id);
      if (tvOverdraft == null) {
        break missingId;
      }

      id = R.id.txt_actions;
      TextView txtActions = ViewBindings.findChildViewById(rootView, id);
      if (txtActions == null) {
        break missingId;
      }

      id = R.id.txt_bank_name;
      TextView txtBankName = ViewBindings.findChildViewById(rootView, id);
      if (txtBankName == null) {
        break missingId;
      }

      id = R.id.txt_card_info;
      TextView txtCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtCardInfo == null) {
        break missingId;
      }

      id = R.id.txt_card_main_title;
      TextView txtCardMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCardMainTitle == null) {
        break missingId;
      }

      id = R.id.txt_card_name;
      TextView txtCardName = ViewBindings.findChildViewById(rootView, id);
      if (txtCardName == null) {
        break missingId;
      }

      id = R.id.txt_card_number;
      TextView txtCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNumber == null) {
        break missingId;
      }

      id = R.id.txt_expire_date;
      TextView txtExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpireDate == null) {
        break missingId;
      }

      id = R.id.txt_history;
      TextView txtHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtHistory == null) {
        break missingId;
      }

      id = R.id.txt_limits;
      TextView txtLimits = ViewBindings.findChildViewById(rootView, id);
      if (txtLimits == null) {
        break missingId;
      }

      id = R.id.txt_operations;
      TextView txtOperations = ViewBindings.findChildViewById(rootView, id);
      if (txtOperations == null) {
        break missingId;
      }

      id = R.id.txt_owner;
      TextView txtOwner = ViewBindings.findChildViewById(rootView, id);
      if (txtOwner == null) {
        break missingId;
      }

      id = R.id.txt_title_bank_name;
      TextView txtTitleBankName = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBankName == null) {
        break missingId;
      }

      id = R.id.txt_title_card_name;
      TextView txtTitleCardName = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleCardName == null) {
        break missingId;
      }

      id = R.id.txt_title_card_number;
      TextView txtTitleCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleCardNumber == null) {
        break missingId;
      }

      id = R.id.txt_title_expire_date;
      TextView txtTitleExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleExpireDate == null) {
        break missingId;
      }

      id = R.id.txt_title_owner;
      TextView txtTitleOwner = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleOwner == null) {
        break missingId;
      }

      id = R.id.view_actions;
      LinearLayout viewActions = ViewBindings.findChildViewById(rootView, id);
      if (viewActions == null) {
        break missingId;
      }

      id = R.id.view_card_info;
      NestedScrollView viewCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewCardInfo == null) {
        break missingId;
      }

      id = R.id.view_card_main;
      LinearLayout viewCardMain = ViewBindings.findChildViewById(rootView, id);
      if (viewCardMain == null) {
        break missingId;
      }

      id = R.id.view_identification_remove;
      ConstraintLayout viewIdentificationRemove = ViewBindings.findChildViewById(rootView, id);
      if (viewIdentificationRemove == null) {
        break missingId;
      }

      id = R.id.view_identification_set;
      ConstraintLayout viewIdentificationSet = ViewBindings.findChildViewById(rootView, id);
      if (viewIdentificationSet == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means every one of the 55 ids was found.
      id = R.id.view_scroll_view_container;
      RoundedCornersLayout viewScrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollViewContainer == null) {
        break missingId;
      }

      // The root is cast only after all child lookups. A layout that has every id but a root of
      // another type therefore fails with ClassCastException rather than the missing-view message.
      return new ActivityCardInfoBinding((MotionLayout) rootView, btnActions, btnHistory, btnLimits,
          btnOperations, btnToolbarBack, cardViewPager, dotsIndicator, imgActions, imgBankLogo,
          imgCheck1, imgCheck2, imgCurrencyIcon1, imgCurrencyIcon2, imgHistory, imgLimits,
          imgOperations, layoutBtnTransfer, layoutCurrency1, layoutCurrency2, layoutMulticurrency,
          layoutOverdraft, layoutOverdraftMySum, progressBar, progressBarBankLogo,
          switchShowBalance, tvCurrencyName1, tvCurrencyName2, tvCurrencySymbol1, tvCurrencySymbol2,
          tvMulticurrencyTitle, tvMyBalance, tvMyBalanceTitle, tvOverdraft, txtActions, txtBankName,
          txtCardInfo, txtCardMainTitle, txtCardName, txtCardNumber, txtExpireDate, txtHistory,
          txtLimits, txtOperations, txtOwner, txtTitleBankName, txtTitleCardName,
          txtTitleCardNumber, txtTitleExpireDate, txtTitleOwner, viewActions, viewCardInfo,
          viewCardMain, viewIdentificationRemove, viewIdentificationSet, viewScrollViewContainer);
    }
    // Reached only through a break, with id still holding the value of the failing lookup.
    // getResourceName turns it into a full name of the form package:id/entry, for example ending
    // in id/btn_history when the btn_history lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to handle it. A missing view is reported at bind time
    // rather than later, when a field would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
