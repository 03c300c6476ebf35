/*
 * Wraps the layout R.layout.fragment_redesign_p2p_sms_code in an object with a ConstraintLayout
 * root and eight typed child references. Both inflate overloads funnel into bind, which resolves
 * the ids one after another and passes them to the private constructor only when none is absent. A
 * single absent id ends the lookups and turns into a NullPointerException whose message carries
 * that id's resource name. The fields are final, so each instance reflects exactly one inflated
 * tree.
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

public final class FragmentRedesignP2pSmsCodeBinding implements ViewBinding {
  /**
   * Private so that getRoot is the only accessor; it is the view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final ImageView imgResend;

  @NonNull
  public final EditText inputSmsCode;

  @NonNull
  public final TextView tvSmsTitle;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  private FragmentRedesignP2pSmsCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull ImageView btnToolbarBack,
      @NonNull ImageView imgResend, @NonNull EditText inputSmsCode,
      @NonNull TextView tvSmsTitle, @NonNull TextView tvTimer, @NonNull TextView tvTitle,
      @NonNull RoundedCornersLayout viewRoundedContainer) {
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
  public static FragmentRedesignP2pSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedesignP2pSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, which
    // bind needs for its cast; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_redesign_p2p_sms_code, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must be non-null because it is
      // dereferenced directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedesignP2pSmsCodeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failing check breaks out of this block, leaving id at the value that failed. The block
    // ends in a return, so the code after it runs only on failure.
    missingId: {
      id = R.id.btn_next;
      // Children are searched beneath rootView; a null result means no descendant carries this id,
      // and it stops all further lookups.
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

      // The root cast requires the layout's top element to be a ConstraintLayout; otherwise the
      // cast throws after all children were found.
      return new FragmentRedesignP2pSmsCodeBinding((ConstraintLayout) rootView, btnNext,
          btnToolbarBack, imgResend, inputSmsCode, tvSmsTitle, tvTimer, tvTitle,
          viewRoundedContainer);
    }
    // Converts the numeric id to its full resource name for the message. For example, with
    // btn_next found but btn_toolbar_back absent, the error names btn_toolbar_back and img_resend
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
