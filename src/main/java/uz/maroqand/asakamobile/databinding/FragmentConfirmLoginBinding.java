/*
 * Wraps the login confirmation layout so code can use its SMS field, resend and back controls,
 * mail image, progress bars and text views as typed fields. Both inflate overloads build the views
 * and pass the root to bind, which can also be called directly on an existing root. bind resolves
 * ten child ids in sequence, and all must be present. The first missing one ends the search with a
 * NullPointerException that names it. Its field set matches the forgot-password binding except
 * that progressBarLogin takes the place of progressBarForgot. The root has to be a
 * ConstraintLayout.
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

public final class FragmentConfirmLoginBinding implements ViewBinding {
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
  public final ProgressBar progressBarLogin;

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

  private FragmentConfirmLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnResend, @NonNull ImageView btnToolbarBack, @NonNull EditText etSmsCode,
      @NonNull ImageView imgMail, @NonNull ProgressBar progressBarLogin,
      @NonNull ProgressBar progressBarSmsCode, @NonNull TextView tvPhone, @NonNull TextView tvTime,
      @NonNull TextView tvTitleForgotPassword, @NonNull TextView tvTitleLoginSms) {
    this.rootView = rootView;
    this.btnResend = btnResend;
    this.btnToolbarBack = btnToolbarBack;
    this.etSmsCode = etSmsCode;
    this.imgMail = imgMail;
    this.progressBarLogin = progressBarLogin;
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
  public static FragmentConfirmLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; addView below does the attaching, so the
    // returned binding always wraps the inflated root. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_confirm_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the id that was last looked up.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the error name the right view. With tv_phone
      // missing, the six earlier lookups pass and id equals R.id.tv_phone at the break.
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

      id = R.id.progress_bar_login;
      ProgressBar progressBarLogin = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLogin == null) {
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

      // Reached only when no lookup was null. The cast fails with ClassCastException if the root
      // is another layout type.
      return new FragmentConfirmLoginBinding((ConstraintLayout) rootView, btnResend,
          btnToolbarBack, etSmsCode, imgMail, progressBarLogin, progressBarSmsCode, tvPhone, tvTime,
          tvTitleForgotPassword, tvTitleLoginSms);
    }
    // Turns the integer id into its package:id/entry name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
