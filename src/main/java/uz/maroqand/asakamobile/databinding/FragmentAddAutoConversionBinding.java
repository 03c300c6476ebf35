/*
 * Gives typed, final references to the children of the fragment_add_auto_conversion layout, so
 * callers don't have to look each one up by ID. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds every required child by ID, wraps the nested payment-method
 * view in its own binding, and creates the holder through the private constructor. getRoot then
 * returns the top ConstraintLayout. Since every field is final and set once, an instance reflects
 * the tree as it was at bind time. A missing ID makes bind throw rather than return a partly
 * filled holder.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedImageView;
import uz.maroqand.asakamobile.widget.spinner.MaterialSpinnerView;

public final class FragmentAddAutoConversionBinding implements ViewBinding {
  /**
   * This is the view that was passed to bind, cast to ConstraintLayout. getRoot returns this same
   * instance on every call.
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

  /**
   * The declared type is the app's RoundedImageView. The lookup in bind assigns the found view to
   * that type, so a layout that declares a different class at this ID fails with a
   * ClassCastException there.
   */
  @NonNull
  public final RoundedImageView imgMerchantLogo;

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
   * This field and tvPeriodicity, tvWhatDay and tvWhatTime hold MaterialSpinnerView instances, not
   * TextViews, despite their prefix.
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
   * This field is a nested binding, not a View. Its root is the child found under
   * R.id.view_payment_method, and that section's inner children are reached through its own
   * fields.
   */
  @NonNull
  public final ViewPaymentMethodBinding viewPaymentMethod;

  /**
   * The constructor is private, so bind is the only way to get an instance. Its arguments are
   * positional, and many of them share the type TextView, so swapping two in the call from bind
   * would still compile and quietly bind the wrong views.
   */
  private FragmentAddAutoConversionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDelete, @NonNull TextView btnSave, @NonNull ImageView btnToolbarBack,
      @NonNull EditText etName, @NonNull EditText etPaymentAmount, @NonNull ImageView imgAutopay,
      @NonNull RoundedImageView imgMerchantLogo, @NonNull ProgressBar progressBar,
      @NonNull SwitchCompat switchAfterPayment, @NonNull SwitchCompat switchUntilPayment,
      @NonNull TextView tvAccount, @NonNull TextView tvMerchantName,
      @NonNull MaterialSpinnerView tvNotificationType, @NonNull MaterialSpinnerView tvPeriodicity,
      @NonNull TextView tvTitleAfterPayment, @NonNull TextView tvTitleAfterPaymentDescription,
      @NonNull TextView tvTitleBeforePayment, @NonNull TextView tvTitleBeforePaymentDescription,
      @NonNull TextView tvTitleName, @NonNull TextView tvTitleNotificationType,
      @NonNull TextView tvTitleNotifications, @NonNull TextView tvTitlePaymentAmount,
      @NonNull TextView tvTitlePeriodicity, @NonNull TextView tvTitleWhatDay,
      @NonNull TextView tvTitleWhatTime, @NonNull TextView tvWarningEnterAmount,
      @NonNull TextView tvWarningEnterName, @NonNull MaterialSpinnerView tvWhatDay,
      @NonNull MaterialSpinnerView tvWhatTime, @NonNull View viewDivider1,
      @NonNull View viewDivider2, @NonNull ConstraintLayout viewNotificationsContainer,
      @NonNull ViewPaymentMethodBinding viewPaymentMethod) {
    // These are plain assignments with no checks. bind has already rejected every null before this
    // constructor runs.
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.btnToolbarBack = btnToolbarBack;
    this.etName = etName;
    this.etPaymentAmount = etPaymentAmount;
    this.imgAutopay = imgAutopay;
    this.imgMerchantLogo = imgMerchantLogo;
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
  }

  /**
   * This implements the ViewBinding contract and returns the stored root rather than looking it up
   * again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This passes a null parent, so the root's layout parameters from XML are not resolved against
   * any container, and nothing is attached.
   */
  @NonNull
  public static FragmentAddAutoConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAutoConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false to the inflater. With attachToRoot set to true,
    // LayoutInflater.inflate returns the parent instead of the inflated root, and bind would then
    // receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_add_auto_conversion, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the lookups see the same tree whether or not the root was
    // added to the parent.
    return bind(root);
  }

  /**
   * Preconditions: rootView must be a ConstraintLayout and must contain a view for every ID listed
   * below. Otherwise this method throws instead of returning.
   */
  @NonNull
  public static FragmentAddAutoConversionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the throw below.
    // id is updated just before each lookup, so it always holds the ID that failed. For example,
    // if btn_delete is found but btn_save is not, id equals R.id.btn_save when the break runs, and
    // the message names btn_save.
    missingId: {
      id = R.id.btn_delete;
      // A null result means no view with this ID was found under rootView. That sends control to
      // the error path, and none of the later IDs are tried.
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
      // The declared type is ConstraintLayout, so the view at this ID must be that class or a
      // subclass, or the assignment fails with a ClassCastException.
      ConstraintLayout viewNotificationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewNotificationsContainer == null) {
        break missingId;
      }

      id = R.id.view_payment_method;
      // This is looked up as a plain View because it is handed on to the nested binding rather
      // than stored directly.
      View viewPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentMethod == null) {
        break missingId;
      }
      // The nested bind is called only after its root view has been found. Any exception it throws
      // leaves this method directly instead of going through the missingId path, so the message
      // will come from the nested binding.
      ViewPaymentMethodBinding binding_viewPaymentMethod = ViewPaymentMethodBinding.bind(viewPaymentMethod);

      // rootView is cast only here, after every lookup has succeeded. A root that is not a
      // ConstraintLayout therefore produces a ClassCastException, not the missing-ID error.
      return new FragmentAddAutoConversionBinding((ConstraintLayout) rootView, btnDelete, btnSave,
          btnToolbarBack, etName, etPaymentAmount, imgAutopay, imgMerchantLogo, progressBar,
          switchAfterPayment, switchUntilPayment, tvAccount, tvMerchantName, tvNotificationType,
          tvPeriodicity, tvTitleAfterPayment, tvTitleAfterPaymentDescription, tvTitleBeforePayment,
          tvTitleBeforePaymentDescription, tvTitleName, tvTitleNotificationType,
          tvTitleNotifications, tvTitlePaymentAmount, tvTitlePeriodicity, tvTitleWhatDay,
          tvTitleWhatTime, tvWarningEnterAmount, tvWarningEnterName, tvWhatDay, tvWhatTime,
          viewDivider1, viewDivider2, viewNotificationsContainer, binding_viewPaymentMethod);
    }
    // This is reached only through a break. The numeric ID is turned into its resource name only
    // on this failure path, so a successful bind never pays for the name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never get back a null binding and don't need to check the
    // result. The message carries the resolved name of the first ID that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
