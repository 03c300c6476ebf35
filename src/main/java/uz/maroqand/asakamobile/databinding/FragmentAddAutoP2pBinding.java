/*
 * Wraps the views with IDs in the fragment_add_auto_p2p layout as typed final fields, so callers
 * reach them without their own lookups. An instance comes from inflate, which inflates the layout
 * and hands the root to bind, or from bind directly on a root that is already inflated. bind
 * resolves each required child by ID in a fixed order and wraps the included payment-method
 * subtree in its own ViewPaymentMethodBinding. It then passes every reference to the private
 * constructor. If any child is absent, bind stops at the first one not found and throws with that
 * ID's resource name, so a returned binding holds no null view reference.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import uz.maroqand.asakamobile.widget.spinner.MaterialSpinnerView;

/**
 * All fields are final and set once by the private constructor, and only bind calls that
 * constructor, so the references cannot change after a binding is returned.
 */
public final class FragmentAddAutoP2pBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root it is given to ConstraintLayout,
   * so the layout's top-level element must be one.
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
  public final EditText etName;

  @NonNull
  public final EditText etPaymentAmount;

  @NonNull
  public final ImageView imgAutopay;

  @NonNull
  public final RoundedImageView imgMerchantLogo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwitchCompat switchAfterPayment;

  @NonNull
  public final SwitchCompat switchUntilPayment;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvMerchantName;

  /**
   * Typed as MaterialSpinnerView even though its name starts with tv; the same holds for
   * tvPeriodicity, tvWhatDay and tvWhatTime, so TextView methods are not available on these
   * fields.
   */
  @NonNull
  public final MaterialSpinnerView tvNotificationType;

  @NonNull
  public final MaterialSpinnerView tvPeriodicity;

  @NonNull
  public final TextView tvTitleAfterPayment;

  @NonNull
  public final TextView tvTitleAfterPaymentDescription;

  @NonNull
  public final TextView tvTitleBeforePayment;

  @NonNull
  public final TextView tvTitleBeforePaymentDescription;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitleNotificationType;

  @NonNull
  public final TextView tvTitleNotifications;

  @NonNull
  public final TextView tvTitlePaymentAmount;

  @NonNull
  public final TextView tvTitlePeriodicity;

  @NonNull
  public final TextView tvTitleWhatDay;

  @NonNull
  public final TextView tvTitleWhatTime;

  @NonNull
  public final TextView tvWarningEnterAmount;

  @NonNull
  public final TextView tvWarningEnterName;

  @NonNull
  public final MaterialSpinnerView tvWhatDay;

  @NonNull
  public final MaterialSpinnerView tvWhatTime;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final ConstraintLayout viewNotificationsContainer;

  /**
   * A nested binding rather than a raw view: bind finds the included container and binds it
   * through ViewPaymentMethodBinding, so the views inside are reached through this object and not
   * as fields here.
   */
  @NonNull
  public final ViewPaymentMethodBinding viewPaymentMethod;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  /**
   * Only stores references and does no lookup or checking, so the non-null guarantee on every
   * field depends entirely on bind having resolved each view first.
   */
  private FragmentAddAutoP2pBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnDelete,
      @NonNull TextView btnSave, @NonNull ImageView btnToolbarBack, @NonNull EditText etName,
      @NonNull EditText etPaymentAmount, @NonNull ImageView imgAutopay,
      @NonNull RoundedImageView imgMerchantLogo, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBar, @NonNull SwitchCompat switchAfterPayment,
      @NonNull SwitchCompat switchUntilPayment, @NonNull TextView tvAccount,
      @NonNull TextView tvMerchantName, @NonNull MaterialSpinnerView tvNotificationType,
      @NonNull MaterialSpinnerView tvPeriodicity, @NonNull TextView tvTitleAfterPayment,
      @NonNull TextView tvTitleAfterPaymentDescription, @NonNull TextView tvTitleBeforePayment,
      @NonNull TextView tvTitleBeforePaymentDescription, @NonNull TextView tvTitleName,
      @NonNull TextView tvTitleNotificationType, @NonNull TextView tvTitleNotifications,
      @NonNull TextView tvTitlePaymentAmount, @NonNull TextView tvTitlePeriodicity,
      @NonNull TextView tvTitleWhatDay, @NonNull TextView tvTitleWhatTime,
      @NonNull TextView tvWarningEnterAmount, @NonNull TextView tvWarningEnterName,
      @NonNull MaterialSpinnerView tvWhatDay, @NonNull MaterialSpinnerView tvWhatTime,
      @NonNull View viewDivider1, @NonNull View viewDivider2,
      @NonNull ConstraintLayout viewNotificationsContainer,
      @NonNull ViewPaymentMethodBinding viewPaymentMethod,
      @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.btnToolbarBack = btnToolbarBack;
    this.etName = etName;
    this.etPaymentAmount = etPaymentAmount;
    this.imgAutopay = imgAutopay;
    this.imgMerchantLogo = imgMerchantLogo;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.switchAfterPayment = switchAfterPayment;
    this.switchUntilPayment = switchUntilPayment;
    this.tvAccount = tvAccount;
    this.tvMerchantName = tvMerchantName;
    this.tvNotificationType = tvNotificationType;
    this.tvPeriodicity = tvPeriodicity;
    this.tvTitleAfterPayment = tvTitleAfterPayment;
    this.tvTitleAfterPaymentDescription = tvTitleAfterPaymentDescription;
    this.tvTitleBeforePayment = tvTitleBeforePayment;
    this.tvTitleBeforePaymentDescription = tvTitleBeforePaymentDescription;
    this.tvTitleName = tvTitleName;
    this.tvTitleNotificationType = tvTitleNotificationType;
    this.tvTitleNotifications = tvTitleNotifications;
    this.tvTitlePaymentAmount = tvTitlePaymentAmount;
    this.tvTitlePeriodicity = tvTitlePeriodicity;
    this.tvTitleWhatDay = tvTitleWhatDay;
    this.tvTitleWhatTime = tvTitleWhatTime;
    this.tvWarningEnterAmount = tvWarningEnterAmount;
    this.tvWarningEnterName = tvWarningEnterName;
    this.tvWhatDay = tvWhatDay;
    this.tvWhatTime = tvWhatTime;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewNotificationsContainer = viewNotificationsContainer;
    this.viewPaymentMethod = viewPaymentMethod;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which lets code written against
   * ViewBinding attach or return the root without knowing this class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentAddAutoP2pBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAutoP2pBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so the inflater returns
    // the layout's own root rather than the parent. Passing parent still lets the inflater build
    // matching layout params for the root.
    View root = inflater.inflate(R.layout.fragment_add_auto_p2p, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated roots go through the same bind checks as roots bound directly, so both paths fail
    // the same way when a view is missing.
    return bind(root);
  }

  @NonNull
  public static FragmentAddAutoP2pBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block used as a single failure exit: each failed lookup breaks out while id still
    // holds the ID that was not found, and the code after the block turns that ID into the error
    // message.
    missingId: {
      // Lookups run in field-declaration order, so when several views are missing only the first
      // one in this order is reported. For example, if both et_name and tv_account were absent,
      // the message would name et_name.
      id = R.id.btn_delete;
      // findChildViewById searches rootView's descendants for the ID and returns null when it is
      // absent. The assignment fixes the expected class, so a view of another class under this ID
      // fails with ClassCastException rather than being treated as missing.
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

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.switch_after_payment;
      SwitchCompat switchAfterPayment = ViewBindings.findChildViewById(rootView, id);
      if (switchAfterPayment == null) {
        break missingId;
      }

      id = R.id.switch_until_payment;
      SwitchCompat switchUntilPayment = ViewBindings.findChildViewById(rootView, id);
      if (switchUntilPayment == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_notification_type;
      MaterialSpinnerView tvNotificationType = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationType == null) {
        break missingId;
      }

      id = R.id.tv_periodicity;
      MaterialSpinnerView tvPeriodicity = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodicity == null) {
        break missingId;
      }

      id = R.id.tv_title_after_payment;
      TextView tvTitleAfterPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAfterPayment == null) {
        break missingId;
      }

      id = R.id.tv_title_after_payment_description;
      TextView tvTitleAfterPaymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAfterPaymentDescription == null) {
        break missingId;
      }

      id = R.id.tv_title_before_payment;
      TextView tvTitleBeforePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBeforePayment == null) {
        break missingId;
      }

      id = R.id.tv_title_before_payment_description;
      TextView tvTitleBeforePaymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBeforePaymentDescription == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_title_notification_type;
      TextView tvTitleNotificationType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNotificationType == null) {
        break missingId;
      }

      id = R.id.tv_title_notifications;
      TextView tvTitleNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNotifications == null) {
        break missingId;
      }

      id = R.id.tv_title_payment_amount;
      TextView tvTitlePaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePaymentAmount == null) {
        break missingId;
      }

      id = R.id.tv_title_periodicity;
      TextView tvTitlePeriodicity = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePeriodicity == null) {
        break missingId;
      }

      id = R.id.tv_title_what_day;
      TextView tvTitleWhatDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWhatDay == null) {
        break missingId;
      }

      id = R.id.tv_title_what_time;
      TextView tvTitleWhatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWhatTime == null) {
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

      id = R.id.tv_what_day;
      MaterialSpinnerView tvWhatDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatDay == null) {
        break missingId;
      }

      id = R.id.tv_what_time;
      MaterialSpinnerView tvWhatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatTime == null) {
        break missingId;
      }

      id = R.id.view_divider1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.view_divider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.view_notifications_container;
      ConstraintLayout viewNotificationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewNotificationsContainer == null) {
        break missingId;
      }

      id = R.id.view_payment_method;
      // Only the container of the included layout is checked here. Its own children are resolved
      // by ViewPaymentMethodBinding.bind on the next line, not by this method.
      View viewPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentMethod == null) {
        break missingId;
      }
      // Runs before view_rounded_container is looked up, so the nested bind happens even when a
      // later view turns out to be missing.
      ViewPaymentMethodBinding binding_viewPaymentMethod = ViewPaymentMethodBinding.bind(viewPaymentMethod);

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The cast runs last, so a root that is not a
      // ConstraintLayout fails with ClassCastException only after all the children were found.
      return new FragmentAddAutoP2pBinding((ConstraintLayout) rootView, btnDelete, btnSave,
          btnToolbarBack, etName, etPaymentAmount, imgAutopay, imgMerchantLogo, nestedScrollView,
          progressBar, switchAfterPayment, switchUntilPayment, tvAccount, tvMerchantName,
          tvNotificationType, tvPeriodicity, tvTitleAfterPayment, tvTitleAfterPaymentDescription,
          tvTitleBeforePayment, tvTitleBeforePaymentDescription, tvTitleName,
          tvTitleNotificationType, tvTitleNotifications, tvTitlePaymentAmount, tvTitlePeriodicity,
          tvTitleWhatDay, tvTitleWhatTime, tvWarningEnterAmount, tvWarningEnterName, tvWhatDay,
          tvWhatTime, viewDivider1, viewDivider2, viewNotificationsContainer,
          binding_viewPaymentMethod, viewRoundedContainer);
    }
    // id holds the last value assigned before the break, which is the missing ID. getResourceName
    // turns it into a readable package:type/entry string; for a missing et_name, that string ends
    // in id/et_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException whose message names the absent view, rather than a bare
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
