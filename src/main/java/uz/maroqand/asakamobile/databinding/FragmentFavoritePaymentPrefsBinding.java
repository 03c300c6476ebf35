/*
 * Holds direct references to the views of the favorite payment preferences layout so a screen can
 * use them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an existing view tree to bind. Both paths end in bind, which resolves
 * each required child by id and wraps the nested payment method section in its own binding. Only
 * then does it call the private constructor. If any child is absent, bind throws rather than
 * returning a partly filled object, and getRoot gives back the top-level ConstraintLayout.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;
import uz.maroqand.asakamobile.widget.RoundedImageView;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot. Instances
 * exist only through bind, so every public field refers to a view found in the same tree.
 */
public final class FragmentFavoritePaymentPrefsBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the view it was given to ConstraintLayout, so a
   * layout whose root is another type fails with ClassCastException there, after all child lookups
   * have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final EditText etAutoAmountForHome;

  @NonNull
  public final EditText etMinAmount;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPaymentAmount;

  @NonNull
  public final ImageView imgAutopay;

  @NonNull
  public final RoundedImageView imgMerchantLogo;

  @NonNull
  public final ImageView imgSettings;

  @NonNull
  public final LinearLayout layoutAddOrEditFavorite;

  @NonNull
  public final LinearLayout layoutAddOrEditServiceMyHome;

  @NonNull
  public final LinearLayout layoutAutoPayForHome;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SwitchCompat switchAutoBalance;

  @NonNull
  public final SwitchCompat switchMinBalance;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAutopayDescription;

  @NonNull
  public final TextView tvAutopayIsOn;

  @NonNull
  public final TextView tvAutopayPeriodicity;

  @NonNull
  public final TextView tvErrorMinAmount;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvTitleAutopay;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitlePaymentAmount;

  @NonNull
  public final TextView tvWarningEnterAmount;

  @NonNull
  public final TextView tvWarningEnterName;

  @NonNull
  public final FrameLayout viewAutopayContainer;

  @NonNull
  public final ConstraintLayout viewAutopayIsOn;

  @NonNull
  public final TextView viewConfigureAutopay;

  /**
   * Unlike the other fields, this is a binding, not a view. bind finds the included view by id and
   * wraps it with ViewPaymentMethodBinding.bind, so that section's children are reached through
   * this object.
   */
  @NonNull
  public final ViewPaymentMethodBinding viewPaymentMethod;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  /**
   * Private so that only bind, after checking every lookup, can build an instance. The argument
   * order must match the order used in the call at the end of bind, or views end up in the wrong
   * fields.
   */
  private FragmentFavoritePaymentPrefsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDelete, @NonNull TextView btnSave, @NonNull ImageView btnToolbarBack,
      @NonNull EditText etAutoAmountForHome, @NonNull EditText etMinAmount,
      @NonNull EditText etName, @NonNull EditText etPaymentAmount, @NonNull ImageView imgAutopay,
      @NonNull RoundedImageView imgMerchantLogo, @NonNull ImageView imgSettings,
      @NonNull LinearLayout layoutAddOrEditFavorite,
      @NonNull LinearLayout layoutAddOrEditServiceMyHome,
      @NonNull LinearLayout layoutAutoPayForHome, @NonNull NestedScrollView nestedScrollView,
      @NonNull SwitchCompat switchAutoBalance, @NonNull SwitchCompat switchMinBalance,
      @NonNull TextView tvAccount, @NonNull TextView tvAutopayDescription,
      @NonNull TextView tvAutopayIsOn, @NonNull TextView tvAutopayPeriodicity,
      @NonNull TextView tvErrorMinAmount, @NonNull TextView tvMerchantName,
      @NonNull TextView tvTitleAutopay, @NonNull TextView tvTitleName,
      @NonNull TextView tvTitlePaymentAmount, @NonNull TextView tvWarningEnterAmount,
      @NonNull TextView tvWarningEnterName, @NonNull FrameLayout viewAutopayContainer,
      @NonNull ConstraintLayout viewAutopayIsOn, @NonNull TextView viewConfigureAutopay,
      @NonNull ViewPaymentMethodBinding viewPaymentMethod,
      @NonNull RoundedCornersLayout viewRoundedContainer) {
    // Plain assignments with no null checks. The @NonNull guarantee rests on bind having broken
    // out before this point for any missing view.
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.btnToolbarBack = btnToolbarBack;
    this.etAutoAmountForHome = etAutoAmountForHome;
    this.etMinAmount = etMinAmount;
    this.etName = etName;
    this.etPaymentAmount = etPaymentAmount;
    this.imgAutopay = imgAutopay;
    this.imgMerchantLogo = imgMerchantLogo;
    this.imgSettings = imgSettings;
    this.layoutAddOrEditFavorite = layoutAddOrEditFavorite;
    this.layoutAddOrEditServiceMyHome = layoutAddOrEditServiceMyHome;
    this.layoutAutoPayForHome = layoutAutoPayForHome;
    this.nestedScrollView = nestedScrollView;
    this.switchAutoBalance = switchAutoBalance;
    this.switchMinBalance = switchMinBalance;
    this.tvAccount = tvAccount;
    this.tvAutopayDescription = tvAutopayDescription;
    this.tvAutopayIsOn = tvAutopayIsOn;
    this.tvAutopayPeriodicity = tvAutopayPeriodicity;
    this.tvErrorMinAmount = tvErrorMinAmount;
    this.tvMerchantName = tvMerchantName;
    this.tvTitleAutopay = tvTitleAutopay;
    this.tvTitleName = tvTitleName;
    this.tvTitlePaymentAmount = tvTitlePaymentAmount;
    this.tvWarningEnterAmount = tvWarningEnterAmount;
    this.tvWarningEnterName = tvWarningEnterName;
    this.viewAutopayContainer = viewAutopayContainer;
    this.viewAutopayIsOn = viewAutopayIsOn;
    this.viewConfigureAutopay = viewConfigureAutopay;
    this.viewPaymentMethod = viewPaymentMethod;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  /**
   * Returns the same root instance on every call, namely the view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent. The root is not attached, and layout_ attributes on the
   * root element are not turned into layout params, so the caller must add getRoot to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentFavoritePaymentPrefsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritePaymentPrefsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than parent, which bind needs for its cast. parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_favorite_payment_prefs, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and the first absent id ends the search. At most one missing view
   * is reported per call, even if several are absent.
   */
  @NonNull
  public static FragmentFavoritePaymentPrefsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labeled block: a break jumps past the return to the code after the block. There, id still
    // holds the id of the failed lookup, since id is reassigned before each search.
    missingId: {
      id = R.id.btn_delete;
      // findChildViewById searches the descendants of rootView, not rootView itself. The result is
      // cast to the declared variable type, so a view of another class under this id raises
      // ClassCastException instead of taking the break.
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.et_auto_amount_for_home;
      EditText etAutoAmountForHome = ViewBindings.findChildViewById(rootView, id);
      if (etAutoAmountForHome == null) {
        break missingId;
      }

      id = R.id.et_min_amount;
      EditText etMinAmount = ViewBindings.findChildViewById(rootView, id);
      if (etMinAmount == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_payment_amount;
      EditText etPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (etPaymentAmount == null) {
        break missingId;
      }

      id = R.id.img_autopay;
      ImageView imgAutopay = ViewBindings.findChildViewById(rootView, id);
      if (imgAutopay == null) {
        break missingId;
      }

      id = R.id.img_merchant_logo;
      RoundedImageView imgMerchantLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgMerchantLogo == null) {
        break missingId;
      }

      id = R.id.img_settings;
      ImageView imgSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgSettings == null) {
        break missingId;
      }

      id = R.id.layout_add_or_edit_favorite;
      LinearLayout layoutAddOrEditFavorite = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddOrEditFavorite == null) {
        break missingId;
      }

      id = R.id.layout_add_or_edit_service_my_home;
      LinearLayout layoutAddOrEditServiceMyHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddOrEditServiceMyHome == null) {
        break missingId;
      }

      id = R.id.layout_auto_pay_for_home;
      LinearLayout layoutAutoPayForHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoPayForHome == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.switch_auto_balance;
      SwitchCompat switchAutoBalance = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoBalance == null) {
        break missingId;
      }

      id = R.id.switch_min_balance;
      SwitchCompat switchMinBalance = ViewBindings.findChildViewById(rootView, id);
      if (switchMinBalance == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_autopay_description;
      TextView tvAutopayDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAutopayDescription == null) {
        break missingId;
      }

      id = R.id.tv_autopay_is_on;
      TextView tvAutopayIsOn = ViewBindings.findChildViewById(rootView, id);
      if (tvAutopayIsOn == null) {
        break missingId;
      }

      id = R.id.tv_autopay_periodicity;
      TextView tvAutopayPeriodicity = ViewBindings.findChildViewById(rootView, id);
      if (tvAutopayPeriodicity == null) {
        break missingId;
      }

      id = R.id.tv_error_min_amount;
      TextView tvErrorMinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMinAmount == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_title_autopay;
      TextView tvTitleAutopay = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAutopay == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_title_payment_amount;
      TextView tvTitlePaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePaymentAmount == null) {
        break missingId;
      }

      id = R.id.tv_warning_enter_amount;
      TextView tvWarningEnterAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningEnterAmount == null) {
        break missingId;
      }

      id = R.id.tv_warning_enter_name;
      TextView tvWarningEnterName = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningEnterName == null) {
        break missingId;
      }

      id = R.id.view_autopay_container;
      FrameLayout viewAutopayContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewAutopayContainer == null) {
        break missingId;
      }

      id = R.id.view_autopay_is_on;
      ConstraintLayout viewAutopayIsOn = ViewBindings.findChildViewById(rootView, id);
      if (viewAutopayIsOn == null) {
        break missingId;
      }

      id = R.id.view_configure_autopay;
      TextView viewConfigureAutopay = ViewBindings.findChildViewById(rootView, id);
      if (viewConfigureAutopay == null) {
        break missingId;
      }

      id = R.id.view_payment_method;
      // Kept as a plain View because only the included section's root is needed here. Typed access
      // to its children comes from the nested binding built in the next step.
      View viewPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentMethod == null) {
        break missingId;
      }
      // Runs before view_rounded_container is looked up, so anything thrown by the nested bind
      // surfaces ahead of a missing view_rounded_container.
      ViewPaymentMethodBinding binding_viewPaymentMethod = ViewPaymentMethodBinding.bind(viewPaymentMethod);

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView to ConstraintLayout happens
      // here, last.
      return new FragmentFavoritePaymentPrefsBinding((ConstraintLayout) rootView, btnDelete,
          btnSave, btnToolbarBack, etAutoAmountForHome, etMinAmount, etName, etPaymentAmount,
          imgAutopay, imgMerchantLogo, imgSettings, layoutAddOrEditFavorite,
          layoutAddOrEditServiceMyHome, layoutAutoPayForHome, nestedScrollView, switchAutoBalance,
          switchMinBalance, tvAccount, tvAutopayDescription, tvAutopayIsOn, tvAutopayPeriodicity,
          tvErrorMinAmount, tvMerchantName, tvTitleAutopay, tvTitleName, tvTitlePaymentAmount,
          tvWarningEnterAmount, tvWarningEnterName, viewAutopayContainer, viewAutopayIsOn,
          viewConfigureAutopay, binding_viewPaymentMethod, viewRoundedContainer);
    }
    // getResourceName gives the full name in package:type/entry form. For example, a missing
    // btn_save produces a message ending in :id/btn_save, which points at the layout entry to
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers need no try block. A layout lacking
    // a required id fails at bind time rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
