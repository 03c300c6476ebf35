/*
 * Inflates R.layout.fragment_sms_zk, or wraps a view already inflated from it, and exposes seven
 * children, among them an EditText, a CheckBox and several TextViews. Both inflate overloads pass
 * the new root to bind. bind checks each id below the root in a fixed order and builds the
 * instance only when none is missing. getRoot returns the ConstraintLayout root for the host to
 * display.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

/**
 * Holds the views of R.layout.fragment_sms_zk under a ConstraintLayout root. Every child view is
 * required: bind throws, naming the first missing id, rather than return a partial binding.
 */
public final class FragmentSmsZkBinding implements ViewBinding {
  /**
   * Private; getRoot is the only way out, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final TextView btnTransfer;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final TextView tvEndOfPhone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleConfirm;

  /**
   * Private: only bind constructs, and only with views it has checked for null.
   */
  private FragmentSmsZkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnToolbarBack, @NonNull TextView btnTransfer, @NonNull CheckBox checkBox,
      @NonNull EditText etSmsCode, @NonNull TextView tvEndOfPhone, @NonNull TextView tvTime,
      @NonNull TextView tvTitleConfirm) {
    this.rootView = rootView;
    this.btnToolbarBack = btnToolbarBack;
    this.btnTransfer = btnTransfer;
    this.checkBox = checkBox;
    this.etSmsCode = etSmsCode;
    this.tvEndOfPhone = tvEndOfPhone;
    this.tvTime = tvTime;
    this.tvTitleConfirm = tvTitleConfirm;
  }

  /**
   * The override narrows the return type from View to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsZkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsZkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; it is added by hand when
    // asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_sms_zk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a layout lacking any of these ids fails
    // on this call.
    return bind(root);
  }

  @NonNull
  public static FragmentSmsZkBinding bind(@NonNull View rootView) {
    // Each id is set just before its lookup, so after a break it names the view that is missing.
    int id;
    // A break skips the constructor and reaches the exception code after this block; completing
    // all seven lookups is the only way to return.
    missingId: {
      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.btn_transfer;
      TextView btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.check_box;
      // The generic lookup casts here to CheckBox; a view of another class under check_box throws
      // ClassCastException, not the missing-view message.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_end_of_phone;
      TextView tvEndOfPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvEndOfPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_confirm;
      TextView tvTitleConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleConfirm == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout itself, or ClassCastException follows
      // after all lookups succeeded.
      return new FragmentSmsZkBinding((ConstraintLayout) rootView, btnToolbarBack, btnTransfer,
          checkBox, etSmsCode, tvEndOfPhone, tvTime, tvTitleConfirm);
    }
    // id holds the first id whose lookup failed. If both check_box and tv_time are absent, only
    // check_box is named, since the lookups stop at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
