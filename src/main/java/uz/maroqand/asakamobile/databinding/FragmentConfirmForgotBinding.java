/*
 * Binds the forgot-password confirmation layout to typed fields: an SMS code input, resend and
 * back controls, a mail image, two progress bars and four text views. inflate builds the view tree
 * from the layout and passes its root to bind. bind can also be called on a root obtained some
 * other way. It looks up ten children in a fixed order and creates the holder only if none is
 * null. The first null aborts the rest and raises a NullPointerException naming that id. The root
 * is cast to ConstraintLayout, so the layout's top element must be one.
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

public final class FragmentConfirmForgotBinding implements ViewBinding {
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
  public final ProgressBar progressBarForgot;

  @NonNull
  public final ProgressBar progressBarSmsCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleForgotPassword;

  @NonNull
  public final TextView tvTitleLoginSms;

  private FragmentConfirmForgotBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnResend, @NonNull ImageView btnToolbarBack, @NonNull EditText etSmsCode,
      @NonNull ImageView imgMail, @NonNull ProgressBar progressBarForgot,
      @NonNull ProgressBar progressBarSmsCode, @NonNull TextView tvPhone, @NonNull TextView tvTime,
      @NonNull TextView tvTitleForgotPassword, @NonNull TextView tvTitleLoginSms) {
    this.rootView = rootView;
    this.btnResend = btnResend;
    this.btnToolbarBack = btnToolbarBack;
    this.etSmsCode = etSmsCode;
    this.imgMail = imgMail;
    this.progressBarForgot = progressBarForgot;
    this.progressBarSmsCode = progressBarSmsCode;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.tvTitleForgotPassword = tvTitleForgotPassword;
    this.tvTitleLoginSms = tvTitleLoginSms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmForgotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any container; placing getRoot in the hierarchy is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view itself, so root is always the layout's own top view.
    // The manual addView after it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_confirm_forgot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmForgotBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the id that was last looked up.
    int id;
    missingId: {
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

      // Unlike the login bindings in this package, this slot expects progress_bar_forgot. A layout
      // that provides only progress_bar_login breaks out here.
      id = R.id.progress_bar_forgot;
      ProgressBar progressBarForgot = ViewBindings.findChildViewById(rootView, id);
      if (progressBarForgot == null) {
        break missingId;
      }

      id = R.id.progress_bar_sms_code;
      ProgressBar progressBarSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_forgot_password;
      TextView tvTitleForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_title_login_sms;
      TextView tvTitleLoginSms = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLoginSms == null) {
        break missingId;
      }

      // All ten lookups succeeded at this point. A root that is not a ConstraintLayout still fails
      // with ClassCastException.
      return new FragmentConfirmForgotBinding((ConstraintLayout) rootView, btnResend,
          btnToolbarBack, etSmsCode, imgMail, progressBarForgot, progressBarSmsCode, tvPhone,
          tvTime, tvTitleForgotPassword, tvTitleLoginSms);
    }
    // id still holds the lookup that broke out. For example, if only tv_title_login_sms is absent,
    // every other view is found and the message reports tv_title_login_sms by its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
