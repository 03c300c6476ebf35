/*
 * Holds typed references to the eight views of the activity_confirm_sms_code layout, among them an
 * EditText and two ImageViews, under a ConstraintLayout root. Both inflate overloads inflate that
 * layout and pass the result to bind, which can also be called on its own with a root inflated
 * elsewhere. bind resolves each id in declaration order. At the first lookup that returns null it
 * throws a NullPointerException naming that id, rather than returning a partial binding.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class ActivityConfirmSmsCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final ImageView imgResend;

  /**
   * Exposed as an EditText, so the view under input_sms_code must be an EditText or a subclass. A
   * different widget type fails with a ClassCastException during bind.
   */
  @NonNull
  public final EditText inputSmsCode;

  @NonNull
  public final TextView tvSmsTitle;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as the app's RoundedCornersLayout, so the layout has to use that class for
   * view_rounded_container.
   */
  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  private ActivityConfirmSmsCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull ImageView btnToolbarBack, @NonNull ImageView imgResend,
      @NonNull EditText inputSmsCode, @NonNull TextView tvSmsTitle, @NonNull TextView tvTimer,
      @NonNull TextView tvTitle, @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnToolbarBack = btnToolbarBack;
    this.imgResend = imgResend;
    this.inputSmsCode = inputSmsCode;
    this.tvSmsTitle = tvSmsTitle;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent. The root therefore gets no layout
    // parameters from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_confirm_sms_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmSmsCodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each step writes the id it is about to look up before the lookup, so after a break the id
    // still holds the view that was missing. For example, if btn_next and btn_toolbar_back are
    // present but img_resend is absent, the message names img_resend and the five later ids are
    // never checked.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.img_resend;
      ImageView imgResend = ViewBindings.findChildViewById(rootView, id);
      if (imgResend == null) {
        break missingId;
      }

      id = R.id.input_sms_code;
      EditText inputSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (inputSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_sms_title;
      TextView tvSmsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsTitle == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      return new ActivityConfirmSmsCodeBinding((ConstraintLayout) rootView, btnNext, btnToolbarBack,
          imgResend, inputSmsCode, tvSmsTitle, tvTimer, tvTitle, viewRoundedContainer);
    }
    // Turns the numeric id back into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
