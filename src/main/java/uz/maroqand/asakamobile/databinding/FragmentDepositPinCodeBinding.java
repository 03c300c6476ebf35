/*
 * Gives typed access to the views of the deposit PIN layout, each resolved once when the binding
 * is built. Both inflate methods inflate the layout resource and pass its root to bind, and a
 * caller holding an already inflated root can call bind directly. bind looks up every required
 * child in a fixed order and throws as soon as one is absent, so the private constructor only ever
 * receives non-null views. The fields are final, so a binding never changes which views it points
 * to.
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

/**
 * Instances come only from bind, because the constructor is private and both inflate overloads end
 * in bind.
 */
public final class FragmentDepositPinCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView btnToolbarBack;

  /**
   * Holds the root view itself rather than a looked-up child, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout containerToInsets;

  /**
   * The three PIN inputs and their three titles have separate ids, and bind resolves each one on
   * its own, so a layout missing any of the six fails binding.
   */
  @NonNull
  public final EditText pin1Input;

  @NonNull
  public final TextView pin1Title;

  @NonNull
  public final EditText pin2Input;

  @NonNull
  public final TextView pin2Title;

  @NonNull
  public final EditText pin3Input;

  @NonNull
  public final TextView pin3Title;

  @NonNull
  public final TextView tvAttemptsExceeded;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  /**
   * Only stores the references; bind has already rejected any missing view before this runs.
   */
  private FragmentDepositPinCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull ImageView btnToolbarBack, @NonNull ConstraintLayout containerToInsets,
      @NonNull EditText pin1Input, @NonNull TextView pin1Title, @NonNull EditText pin2Input,
      @NonNull TextView pin2Title, @NonNull EditText pin3Input, @NonNull TextView pin3Title,
      @NonNull TextView tvAttemptsExceeded, @NonNull TextView tvInfo, @NonNull TextView tvTitle,
      @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnToolbarBack = btnToolbarBack;
    this.containerToInsets = containerToInsets;
    this.pin1Input = pin1Input;
    this.pin1Title = pin1Title;
    this.pin2Input = pin2Input;
    this.pin2Title = pin2Title;
    this.pin3Input = pin3Input;
    this.pin3Title = pin3Title;
    this.tvAttemptsExceeded = tvAttemptsExceeded;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's own root rather than the
    // parent; the parent is still passed so it can supply layout params.
    View root = inflater.inflate(R.layout.fragment_deposit_pin_code, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // Runs after attaching, so if a view is missing, the exception is thrown with the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDepositPinCodeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Assigning id before the lookup is what lets the code after the block report the right
      // view; assigning it after the null check would name the view looked up before it.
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

      // There is no lookup here: the root is cast and reused, and the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout containerToInsets = (ConstraintLayout) rootView;

      id = R.id.pin1_input;
      EditText pin1Input = ViewBindings.findChildViewById(rootView, id);
      if (pin1Input == null) {
        break missingId;
      }

      id = R.id.pin1_title;
      TextView pin1Title = ViewBindings.findChildViewById(rootView, id);
      if (pin1Title == null) {
        break missingId;
      }

      id = R.id.pin2_input;
      EditText pin2Input = ViewBindings.findChildViewById(rootView, id);
      if (pin2Input == null) {
        break missingId;
      }

      id = R.id.pin2_title;
      TextView pin2Title = ViewBindings.findChildViewById(rootView, id);
      if (pin2Title == null) {
        break missingId;
      }

      id = R.id.pin3_input;
      EditText pin3Input = ViewBindings.findChildViewById(rootView, id);
      if (pin3Input == null) {
        break missingId;
      }

      id = R.id.pin3_title;
      TextView pin3Title = ViewBindings.findChildViewById(rootView, id);
      if (pin3Title == null) {
        break missingId;
      }

      id = R.id.tv_attempts_exceeded;
      TextView tvAttemptsExceeded = ViewBindings.findChildViewById(rootView, id);
      if (tvAttemptsExceeded == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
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

      // Reached only when all twelve lookups found a view.
      return new FragmentDepositPinCodeBinding((ConstraintLayout) rootView, btnNext, btnToolbarBack,
          containerToInsets, pin1Input, pin1Title, pin2Input, pin2Title, pin3Input, pin3Title,
          tvAttemptsExceeded, tvInfo, tvTitle, viewRoundedContainer);
    }
    // Reached only by a break. For example, if btn_next is found but btn_toolbar_back is not, id
    // still holds R.id.btn_toolbar_back, and getResourceName turns it into a name of the form
    // package:id/btn_toolbar_back for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
