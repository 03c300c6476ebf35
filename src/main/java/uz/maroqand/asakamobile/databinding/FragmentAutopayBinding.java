/*
 * Holds the views of the fragment_autopay layout in final fields: switches, spinner views, text
 * views, dividers, containers, and a nested binding for the included payment-method section.
 * inflate builds the view tree and forwards its root to bind, which resolves twenty-six children
 * by id in a fixed order. Along the way, bind hands the included payment-method view to
 * ViewPaymentMethodBinding.bind. The binding is constructed only after every lookup has succeeded;
 * the first missing id stops bind with an exception that names it. getRoot returns the root view
 * that bind received.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.spinner.MaterialSpinnerView;

public final class FragmentAutopayBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts its argument to ConstraintLayout only at the end, after
   * every child has been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView btnToolbarBack;

  /**
   * Each switch field is found under its own id. bind fails if any of the three is absent or is
   * not a SwitchCompat.
   */
  @NonNull
  public final SwitchCompat switchAfterPayment;

  @NonNull
  public final SwitchCompat switchAutopay;

  @NonNull
  public final SwitchCompat switchUntilPayment;

  /**
   * bind only checks that a view with this id exists and can be assigned to MaterialSpinnerView.
   * All four spinner fields follow the same rule.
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
  public final TextView tvTitleAutopay;

  @NonNull
  public final TextView tvTitleBeforePayment;

  @NonNull
  public final TextView tvTitleBeforePaymentDescription;

  @NonNull
  public final TextView tvTitleNotificationType;

  @NonNull
  public final TextView tvTitleNotifications;

  @NonNull
  public final TextView tvTitlePeriodicity;

  @NonNull
  public final TextView tvTitleWhatDay;

  @NonNull
  public final TextView tvTitleWhatTime;

  @NonNull
  public final TextView tvToggleAutopay;

  @NonNull
  public final MaterialSpinnerView tvWhatDay;

  @NonNull
  public final MaterialSpinnerView tvWhatTime;

  /**
   * Declared as plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final ConstraintLayout viewNotificationsContainer;

  /**
   * Holds a binding for the included section, not a View. Its inner views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final ViewPaymentMethodBinding viewPaymentMethod;

  @NonNull
  public final ConstraintLayout viewPreferencesContainer;

  @NonNull
  public final ConstraintLayout viewToggleAutopayContainer;

  /**
   * The argument order must match the call at the end of bind. Many parameters share the TextView,
   * SwitchCompat or ConstraintLayout type, so swapping two of them still compiles but wires the
   * wrong views to the fields.
   */
  private FragmentAutopayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSave,
      @NonNull ImageView btnToolbarBack, @NonNull SwitchCompat switchAfterPayment,
      @NonNull SwitchCompat switchAutopay, @NonNull SwitchCompat switchUntilPayment,
      @NonNull MaterialSpinnerView tvNotificationType, @NonNull MaterialSpinnerView tvPeriodicity,
      @NonNull TextView tvTitleAfterPayment, @NonNull TextView tvTitleAfterPaymentDescription,
      @NonNull TextView tvTitleAutopay, @NonNull TextView tvTitleBeforePayment,
      @NonNull TextView tvTitleBeforePaymentDescription,
      @NonNull TextView tvTitleNotificationType, @NonNull TextView tvTitleNotifications,
      @NonNull TextView tvTitlePeriodicity, @NonNull TextView tvTitleWhatDay,
      @NonNull TextView tvTitleWhatTime, @NonNull TextView tvToggleAutopay,
      @NonNull MaterialSpinnerView tvWhatDay, @NonNull MaterialSpinnerView tvWhatTime,
      @NonNull View viewDivider1, @NonNull View viewDivider2,
      @NonNull ConstraintLayout viewNotificationsContainer,
      @NonNull ViewPaymentMethodBinding viewPaymentMethod,
      @NonNull ConstraintLayout viewPreferencesContainer,
      @NonNull ConstraintLayout viewToggleAutopayContainer) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnToolbarBack = btnToolbarBack;
    this.switchAfterPayment = switchAfterPayment;
    this.switchAutopay = switchAutopay;
    this.switchUntilPayment = switchUntilPayment;
    this.tvNotificationType = tvNotificationType;
    this.tvPeriodicity = tvPeriodicity;
    this.tvTitleAfterPayment = tvTitleAfterPayment;
    this.tvTitleAfterPaymentDescription = tvTitleAfterPaymentDescription;
    this.tvTitleAutopay = tvTitleAutopay;
    this.tvTitleBeforePayment = tvTitleBeforePayment;
    this.tvTitleBeforePaymentDescription = tvTitleBeforePaymentDescription;
    this.tvTitleNotificationType = tvTitleNotificationType;
    this.tvTitleNotifications = tvTitleNotifications;
    this.tvTitlePeriodicity = tvTitlePeriodicity;
    this.tvTitleWhatDay = tvTitleWhatDay;
    this.tvTitleWhatTime = tvTitleWhatTime;
    this.tvToggleAutopay = tvToggleAutopay;
    this.tvWhatDay = tvWhatDay;
    this.tvWhatTime = tvWhatTime;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewNotificationsContainer = viewNotificationsContainer;
    this.viewPaymentMethod = viewPaymentMethod;
    this.viewPreferencesContainer = viewPreferencesContainer;
    this.viewToggleAutopayContainer = viewToggleAutopayContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutopayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutopayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the result is the layout's own root and not parent. When
    // parent is non-null, it still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_autopay, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutopayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks to the throw after this block, with id still holding the id that
    // was not found. Falling through to the return means all lookups succeeded.
    missingId: {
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

      id = R.id.switch_after_payment;
      // The result is cast to the declared type on assignment, so a view with this id but another
      // class throws ClassCastException before the null check.
      SwitchCompat switchAfterPayment = ViewBindings.findChildViewById(rootView, id);
      if (switchAfterPayment == null) {
        break missingId;
      }

      id = R.id.switch_autopay;
      SwitchCompat switchAutopay = ViewBindings.findChildViewById(rootView, id);
      if (switchAutopay == null) {
        break missingId;
      }

      id = R.id.switch_until_payment;
      SwitchCompat switchUntilPayment = ViewBindings.findChildViewById(rootView, id);
      if (switchUntilPayment == null) {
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

      id = R.id.tv_title_autopay;
      TextView tvTitleAutopay = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAutopay == null) {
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

      id = R.id.tv_toggle_autopay;
      TextView tvToggleAutopay = ViewBindings.findChildViewById(rootView, id);
      if (tvToggleAutopay == null) {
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
      // Found first as a plain View, so a missing include is reported under view_payment_method
      // before its contents are examined.
      View viewPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentMethod == null) {
        break missingId;
      }
      // The nested bind performs its own lookups inside the included view and throws its own
      // exception for a missing inner id. A failure there ends this bind before
      // view_preferences_container is looked up, and the throw below is never reached for it.
      ViewPaymentMethodBinding binding_viewPaymentMethod = ViewPaymentMethodBinding.bind(viewPaymentMethod);

      id = R.id.view_preferences_container;
      ConstraintLayout viewPreferencesContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewPreferencesContainer == null) {
        break missingId;
      }

      id = R.id.view_toggle_autopay_container;
      ConstraintLayout viewToggleAutopayContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewToggleAutopayContainer == null) {
        break missingId;
      }

      // The positional order here has to line up with the constructor's parameters. The cast on
      // rootView is the last check, so a wrong root class is reported only when every child
      // exists.
      return new FragmentAutopayBinding((ConstraintLayout) rootView, btnSave, btnToolbarBack,
          switchAfterPayment, switchAutopay, switchUntilPayment, tvNotificationType, tvPeriodicity,
          tvTitleAfterPayment, tvTitleAfterPaymentDescription, tvTitleAutopay, tvTitleBeforePayment,
          tvTitleBeforePaymentDescription, tvTitleNotificationType, tvTitleNotifications,
          tvTitlePeriodicity, tvTitleWhatDay, tvTitleWhatTime, tvToggleAutopay, tvWhatDay,
          tvWhatTime, viewDivider1, viewDivider2, viewNotificationsContainer, binding_viewPaymentMethod,
          viewPreferencesContainer, viewToggleAutopayContainer);
    }
    // Example: if switch_until_payment is missing, the four lookups before it succeed and id still
    // holds R.id.switch_until_payment. The exception message then ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
