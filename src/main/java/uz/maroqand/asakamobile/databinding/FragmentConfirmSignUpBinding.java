/*
 * Ties the sign-up confirmation layout to typed fields: an SMS code input, a resend control, a
 * progress bar, a title, a timer text view and two phone text views. inflate creates the views and
 * forwards the root to bind, and bind can also take a root inflated elsewhere. bind finds seven
 * children in a fixed order and throws at the first missing one, naming its id. The root must be a
 * ConstraintLayout. Unlike the other confirmation bindings in this package, it has no back button
 * or mail image.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class FragmentConfirmSignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnResend;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final ProgressBar progressBarLogin;

  @NonNull
  public final TextView titleConfirm;

  @NonNull
  public final TextView tvEndOfPhone;

  @NonNull
  public final TextView tvStartOfPhone;

  @NonNull
  public final TextView tvTime;

  private FragmentConfirmSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnResend, @NonNull EditText etSmsCode,
      @NonNull ProgressBar progressBarLogin, @NonNull TextView titleConfirm,
      @NonNull TextView tvEndOfPhone, @NonNull TextView tvStartOfPhone, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnResend = btnResend;
    this.etSmsCode = etSmsCode;
    this.progressBarLogin = progressBarLogin;
    this.titleConfirm = titleConfirm;
    this.tvEndOfPhone = tvEndOfPhone;
    this.tvStartOfPhone = tvStartOfPhone;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root stays the layout's own top view. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_confirm_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmSignUpBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the id that was last looked up.
    int id;
    missingId: {
      id = R.id.btn_resend;
      TextView btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.progress_bar_login;
      ProgressBar progressBarLogin = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLogin == null) {
        break missingId;
      }

      id = R.id.title_confirm;
      TextView titleConfirm = ViewBindings.findChildViewById(rootView, id);
      if (titleConfirm == null) {
        break missingId;
      }

      id = R.id.tv_end_of_phone;
      TextView tvEndOfPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvEndOfPhone == null) {
        break missingId;
      }

      id = R.id.tv_start_of_phone;
      TextView tvStartOfPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvStartOfPhone == null) {
        break missingId;
      }

      // Last lookup: if tv_time alone is missing, six lookups pass and the message names tv_time.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a
      // ConstraintLayout.
      return new FragmentConfirmSignUpBinding((ConstraintLayout) rootView, btnResend, etSmsCode,
          progressBarLogin, titleConfirm, tvEndOfPhone, tvStartOfPhone, tvTime);
    }
    // Only reachable through a break, so id always holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
