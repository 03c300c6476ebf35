/*
 * Holds direct references to the views of the deposit-action confirmation layout: an SMS code
 * field, resend and back controls, a mail image, two progress bars, and text views for phone,
 * timer and titles. An instance comes from inflate, which turns the layout into views and hands
 * the root to bind. It can also come from bind on a root inflated elsewhere. bind checks eleven
 * children one by one in a fixed order. It stops at the first absent one with a
 * NullPointerException carrying that view's resource name. The root must be a FrameLayout,
 * matching the type getRoot returns.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class FragmentConfirmDepositActionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleLoginSms;

  @NonNull
  public final ConstraintLayout viewContent;

  private FragmentConfirmDepositActionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnResend, @NonNull ImageView btnToolbarBack, @NonNull EditText etSmsCode,
      @NonNull ImageView imgMail, @NonNull ProgressBar progressBarLogin,
      @NonNull ProgressBar progressBarSmsCode, @NonNull TextView tvPhone, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleLoginSms,
      @NonNull ConstraintLayout viewContent) {
    this.rootView = rootView;
    this.btnResend = btnResend;
    this.btnToolbarBack = btnToolbarBack;
    this.etSmsCode = etSmsCode;
    this.imgMail = imgMail;
    this.progressBarLogin = progressBarLogin;
    this.progressBarSmsCode = progressBarSmsCode;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleLoginSms = tvTitleLoginSms;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmDepositActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmDepositActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the returned view as the layout root, not
    // the parent, so bind searches the right tree. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_confirm_deposit_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmDepositActionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the id that was last looked up.
    int id;
    missingId: {
      // Example of the order: if btn_resend and btn_toolbar_back exist but et_sms_code is missing,
      // the block exits with id set to et_sms_code. The remaining eight ids are never looked up.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_login_sms;
      TextView tvTitleLoginSms = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLoginSms == null) {
        break missingId;
      }

      id = R.id.view_content;
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException for any other root type, even when every
      // child was found.
      return new FragmentConfirmDepositActionBinding((FrameLayout) rootView, btnResend,
          btnToolbarBack, etSmsCode, imgMail, progressBarLogin, progressBarSmsCode, tvPhone, tvTime,
          tvTitle, tvTitleLoginSms, viewContent);
    }
    // getResourceName gives a name of the form package:id/entry, so the message names the missing
    // view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
