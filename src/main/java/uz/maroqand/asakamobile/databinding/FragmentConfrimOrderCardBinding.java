/*
 * Gives typed access to the eleven views of the fragment_confrim_order_card layout, whose root is
 * a FrameLayout. Both inflate overloads inflate that layout and pass the result to bind. bind
 * looks up each id, stops at the first absent one, and otherwise calls the private constructor. A
 * returned binding therefore holds only non-null views; an incomplete layout ends in a
 * NullPointerException carrying the missing id's resource name.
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

public final class FragmentConfrimOrderCardBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's root element must be a FrameLayout or a
   * subclass of it; anything else throws ClassCastException.
   */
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

  /**
   * Only bind calls this, after every view has been found, so none of the assigned fields can be
   * null.
   */
  private FragmentConfrimOrderCardBinding(@NonNull FrameLayout rootView,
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
  public static FragmentConfrimOrderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfrimOrderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false during inflation. A given parent only shapes the root's layout params,
    // and adding to it happens afterwards, only on request.
    View root = inflater.inflate(R.layout.fragment_confrim_order_card, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, before any lookup
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in declaration order, btn_resend first and view_content last, and reports only the
   * first gap, so fixing one missing view can reveal the next. A view of the wrong class, for
   * instance a TextView under et_sms_code, fails at the typed assignment with ClassCastException.
   */
  @NonNull
  public static FragmentConfrimOrderCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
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

      // Only reached when all eleven lookups returned views; the FrameLayout cast on the root is
      // the final check.
      return new FragmentConfrimOrderCardBinding((FrameLayout) rootView, btnResend, btnToolbarBack,
          etSmsCode, imgMail, progressBarLogin, progressBarSmsCode, tvPhone, tvTime, tvTitle,
          tvTitleLoginSms, viewContent);
    }
    // id was set just before the lookup that failed, so the name produced here matches the view
    // that is absent rather than the last one checked successfully.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
