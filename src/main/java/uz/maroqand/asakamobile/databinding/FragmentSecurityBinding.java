/*
 * Binds the fragment_security layout to typed, non-null view references so callers avoid repeated
 * ID lookups. Either inflate overload parses the layout and hands the resulting tree to bind. bind
 * looks up sixteen views by ID and passes them, with the root cast to ConstraintLayout, to the
 * private constructor. The resulting object holds only these final references and keeps no other
 * state. A failed lookup aborts the whole bind with an exception, so no partly filled binding is
 * ever returned.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentSecurityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind fills it by casting
   * the view it was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final ImageView imgArrow;

  /**
   * As a SwitchCompat this is a CompoundButton, so its checked state is read and observed with the
   * usual isChecked and setOnCheckedChangeListener calls.
   */
  @NonNull
  public final SwitchCompat switchFingerprintMode;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound to the ID tv_title_, not tv_title, which tvTitle uses, so the two fields refer to
   * different views as long as the layout keeps those IDs apart.
   */
  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView txtAutoLockTime;

  @NonNull
  public final NestedScrollView viewActions;

  @NonNull
  public final ConstraintLayout viewActiveSession;

  @NonNull
  public final ConstraintLayout viewAutoLock;

  @NonNull
  public final ConstraintLayout viewChangePassword;

  @NonNull
  public final ConstraintLayout viewChangePhoneNumber;

  @NonNull
  public final ConstraintLayout viewChangePin;

  @NonNull
  public final ConstraintLayout viewDeleteAccount;

  @NonNull
  public final ConstraintLayout viewFingerprintMode;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor itself checks nothing and just stores the references.
   */
  private FragmentSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnToolbarBack, @NonNull ImageView imgArrow,
      @NonNull SwitchCompat switchFingerprintMode, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1, @NonNull TextView txtAutoLockTime,
      @NonNull NestedScrollView viewActions, @NonNull ConstraintLayout viewActiveSession,
      @NonNull ConstraintLayout viewAutoLock, @NonNull ConstraintLayout viewChangePassword,
      @NonNull ConstraintLayout viewChangePhoneNumber, @NonNull ConstraintLayout viewChangePin,
      @NonNull ConstraintLayout viewDeleteAccount, @NonNull ConstraintLayout viewFingerprintMode,
      @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnToolbarBack = btnToolbarBack;
    this.imgArrow = imgArrow;
    this.switchFingerprintMode = switchFingerprintMode;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.txtAutoLockTime = txtAutoLockTime;
    this.viewActions = viewActions;
    this.viewActiveSession = viewActiveSession;
    this.viewAutoLock = viewAutoLock;
    this.viewChangePassword = viewChangePassword;
    this.viewChangePhoneNumber = viewChangePhoneNumber;
    this.viewChangePin = viewChangePin;
    this.viewDeleteAccount = viewDeleteAccount;
    this.viewFingerprintMode = viewFingerprintMode;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  /**
   * Returns the view that bind received, cast to ConstraintLayout; it is the top of the bound
   * tree, not a child found by ID.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container is available to turn the root's layout attributes
   * into LayoutParams, and nothing is attached.
   */
  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build LayoutParams that suit the
    // parent's type, while leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_security, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws and so does inflate; with attachToParent true, the root
    // has already been added to parent by that point.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the constructor call throws
   * ClassCastException; ViewBindings.findChildViewById searches the children of rootView rather
   * than matching rootView itself.
   */
  @NonNull
  public static FragmentSecurityBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup break straight past the return to the error path
    // below, with id still set to the ID that was not found.
    missingId: {
      id = R.id.btn_toolbar_back;
      // The generic result is cast to ImageView on assignment, so a view with this ID but of
      // another type throws ClassCastException instead of breaking out.
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.switch_fingerprint_mode;
      SwitchCompat switchFingerprintMode = ViewBindings.findChildViewById(rootView, id);
      if (switchFingerprintMode == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.txt_auto_lock_time;
      TextView txtAutoLockTime = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoLockTime == null) {
        break missingId;
      }

      id = R.id.view_actions;
      NestedScrollView viewActions = ViewBindings.findChildViewById(rootView, id);
      if (viewActions == null) {
        break missingId;
      }

      id = R.id.view_active_session;
      ConstraintLayout viewActiveSession = ViewBindings.findChildViewById(rootView, id);
      if (viewActiveSession == null) {
        break missingId;
      }

      id = R.id.view_auto_lock;
      ConstraintLayout viewAutoLock = ViewBindings.findChildViewById(rootView, id);
      if (viewAutoLock == null) {
        break missingId;
      }

      id = R.id.view_change_password;
      ConstraintLayout viewChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (viewChangePassword == null) {
        break missingId;
      }

      id = R.id.view_change_phone_number;
      ConstraintLayout viewChangePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewChangePhoneNumber == null) {
        break missingId;
      }

      id = R.id.view_change_pin;
      ConstraintLayout viewChangePin = ViewBindings.findChildViewById(rootView, id);
      if (viewChangePin == null) {
        break missingId;
      }

      id = R.id.view_delete_account;
      ConstraintLayout viewDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewDeleteAccount == null) {
        break missingId;
      }

      id = R.id.view_fingerprint_mode;
      ConstraintLayout viewFingerprintMode = ViewBindings.findChildViewById(rootView, id);
      if (viewFingerprintMode == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded, so every argument passed here is
      // non-null.
      return new FragmentSecurityBinding((ConstraintLayout) rootView, btnToolbarBack, imgArrow,
          switchFingerprintMode, tvDescription, tvTitle, tvTitle1, txtAutoLockTime, viewActions,
          viewActiveSession, viewAutoLock, viewChangePassword, viewChangePhoneNumber, viewChangePin,
          viewDeleteAccount, viewFingerprintMode, viewRoundedContainer);
    }
    // id still holds the ID of the lookup that failed; getResourceName turns it into a
    // package:type/name string, for example one ending in id/img_arrow when only the second lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding object exists, so no caller ever holds a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
