/*
 * Binds the fragment_notification_settings layout to typed fields. The inflate overloads build the
 * view tree from the resource and pass its root to bind, which looks up twelve required child
 * views by id, one after another, and constructs the binding only when every one is found. If one
 * is absent, lookups stop at that id, the views after it are never looked up, and a
 * NullPointerException names it by resource name. The root must be a ConstraintLayout, since bind
 * casts it to one, and getRoot returns that same view.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

/**
 * Holds one set of views per bound root; the references are final and set only by the private
 * constructor, which bind alone calls.
 */
public final class FragmentNotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnToolbarBack;

  /**
   * This is the first of four SwitchCompat fields that share one type and differ only by id, so
   * the argument order in bind is what puts each switch in its own field.
   */
  @NonNull
  public final SwitchCompat switchNewsNotification;

  @NonNull
  public final SwitchCompat switchNotification;

  @NonNull
  public final SwitchCompat switchPaymentNotification;

  @NonNull
  public final SwitchCompat switchSystemNotification;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewNewsNotification;

  @NonNull
  public final ConstraintLayout viewNotificationSounds;

  @NonNull
  public final ConstraintLayout viewNotifications;

  @NonNull
  public final ConstraintLayout viewPaymentNotification;

  /**
   * Declared as LinearLayout while the other view_* containers here are ConstraintLayout, so the
   * view under view_rounded_container must be a LinearLayout or bind fails with ClassCastException
   * at that lookup.
   */
  @NonNull
  public final LinearLayout viewRoundedContainer;

  @NonNull
  public final ConstraintLayout viewSystemNotification;

  /**
   * The parameter order must match the argument order in bind, since several parameters share the
   * SwitchCompat or ConstraintLayout type and a swapped pair would still compile.
   */
  private FragmentNotificationSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnToolbarBack, @NonNull SwitchCompat switchNewsNotification,
      @NonNull SwitchCompat switchNotification, @NonNull SwitchCompat switchPaymentNotification,
      @NonNull SwitchCompat switchSystemNotification, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout viewNewsNotification,
      @NonNull ConstraintLayout viewNotificationSounds,
      @NonNull ConstraintLayout viewNotifications,
      @NonNull ConstraintLayout viewPaymentNotification,
      @NonNull LinearLayout viewRoundedContainer,
      @NonNull ConstraintLayout viewSystemNotification) {
    this.rootView = rootView;
    this.btnToolbarBack = btnToolbarBack;
    this.switchNewsNotification = switchNewsNotification;
    this.switchNotification = switchNotification;
    this.switchPaymentNotification = switchPaymentNotification;
    this.switchSystemNotification = switchSystemNotification;
    this.tvTitle = tvTitle;
    this.viewNewsNotification = viewNewsNotification;
    this.viewNotificationSounds = viewNotificationSounds;
    this.viewNotifications = viewNotifications;
    this.viewPaymentNotification = viewPaymentNotification;
    this.viewRoundedContainer = viewRoundedContainer;
    this.viewSystemNotification = viewSystemNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are dropped and the caller must attach the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to, so inflate returns the layout's root rather
    // than the parent. When attachToParent is true, the parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Each null lookup breaks out with id holding the id just tried, and only the return at the
    // end of the block skips the throw.
    missingId: {
      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      // For example, if switch_news_notification and switch_system_notification were both missing,
      // the message would name switch_news_notification, because its check comes first.
      id = R.id.switch_news_notification;
      SwitchCompat switchNewsNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchNewsNotification == null) {
        break missingId;
      }

      id = R.id.switch_notification;
      SwitchCompat switchNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchNotification == null) {
        break missingId;
      }

      id = R.id.switch_payment_notification;
      SwitchCompat switchPaymentNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchPaymentNotification == null) {
        break missingId;
      }

      id = R.id.switch_system_notification;
      SwitchCompat switchSystemNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchSystemNotification == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_news_notification;
      ConstraintLayout viewNewsNotification = ViewBindings.findChildViewById(rootView, id);
      if (viewNewsNotification == null) {
        break missingId;
      }

      id = R.id.view_notification_sounds;
      ConstraintLayout viewNotificationSounds = ViewBindings.findChildViewById(rootView, id);
      if (viewNotificationSounds == null) {
        break missingId;
      }

      id = R.id.view_notifications;
      ConstraintLayout viewNotifications = ViewBindings.findChildViewById(rootView, id);
      if (viewNotifications == null) {
        break missingId;
      }

      id = R.id.view_payment_notification;
      ConstraintLayout viewPaymentNotification = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentNotification == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      LinearLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      id = R.id.view_system_notification;
      ConstraintLayout viewSystemNotification = ViewBindings.findChildViewById(rootView, id);
      if (viewSystemNotification == null) {
        break missingId;
      }

      // Reached only after all twelve lookups found views; the cast requires bind's argument to be
      // a ConstraintLayout.
      return new FragmentNotificationSettingsBinding((ConstraintLayout) rootView, btnToolbarBack,
          switchNewsNotification, switchNotification, switchPaymentNotification,
          switchSystemNotification, tvTitle, viewNewsNotification, viewNotificationSounds,
          viewNotifications, viewPaymentNotification, viewRoundedContainer, viewSystemNotification);
    }
    // getResourceName gives the failing id's full name in package:type/entry form, which the
    // exception text then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
