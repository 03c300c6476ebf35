/*
 * Binds the fragment_delete_account layout's nine required child views to typed final fields.
 * Either inflate overload creates the layout's root and passes it to bind. bind looks up the
 * children by id in field order and calls the private constructor only when every lookup succeeds.
 * The first lookup that returns null ends the sequence and becomes a NullPointerException naming
 * that resource. Because of this, a layout edit that drops or renames a bound id fails when the
 * binding is made, not later when the field is used.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class FragmentDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnResend;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final ImageView imgMail;

  @NonNull
  public final ProgressBar progressBarConfirm;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleLoginSms;

  /**
   * A nested ConstraintLayout found by id; it is a different view from rootView, even though both
   * have the same type.
   */
  @NonNull
  public final ConstraintLayout viewRoundedContainer;

  /**
   * Private, so fields are set only from bind, after all nine lookups have returned non-null
   * views.
   */
  private FragmentDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnResend, @NonNull ImageView btnToolbarBack, @NonNull EditText etSmsCode,
      @NonNull ImageView imgMail, @NonNull ProgressBar progressBarConfirm,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvTime, @NonNull TextView tvTitleLoginSms,
      @NonNull ConstraintLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnResend = btnResend;
    this.btnToolbarBack = btnToolbarBack;
    this.etSmsCode = etSmsCode;
    this.imgMail = imgMail;
    this.progressBarConfirm = progressBarConfirm;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTime = tvTime;
    this.tvTitleLoginSms = tvTitleLoginSms;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result's root has no parent and no layout params
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's root, which is what
    // bind must receive. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    // When this is true, parent must be non-null, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // findChildViewById searches below rootView and skips rootView itself. Each result is
      // assigned to the declared type, so a view of another class under the same id fails with
      // ClassCastException at the assignment.
      id = R.id.btn_resend;
      TextView btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.img_mail;
      ImageView imgMail = ViewBindings.findChildViewById(rootView, id);
      if (imgMail == null) {
        break missingId;
      }

      id = R.id.progress_bar_confirm;
      ProgressBar progressBarConfirm = ViewBindings.findChildViewById(rootView, id);
      if (progressBarConfirm == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_login_sms;
      TextView tvTitleLoginSms = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLoginSms == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      ConstraintLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all lookups have passed.
      return new FragmentDeleteAccountBinding((ConstraintLayout) rootView, btnResend,
          btnToolbarBack, etSmsCode, imgMail, progressBarConfirm, tvPhoneNumber, tvTime,
          tvTitleLoginSms, viewRoundedContainer);
    }
    // For example, if et_sms_code and tv_time are both absent, the lookups stop at et_sms_code.
    // Only that resource name follows the message prefix, and tv_time is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
