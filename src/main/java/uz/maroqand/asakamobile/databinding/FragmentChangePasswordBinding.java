/*
 * Collects typed references to the views of the password change layout: three edit texts, their
 * input layouts, their titles, and the save and back controls. inflate builds the tree and passes
 * its root to bind; bind can also be called on its own for a tree that already exists. bind looks
 * up sixteen ids in a fixed order and, if all are found, hands them to the private constructor.
 * The first missing id ends the process with an exception naming it. Nothing here reads or checks
 * the entered text.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.NoChangeBgTextInputLayout;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView btnToolbarBack;

  /**
   * Each edit text and each NoChangeBgTextInputLayout is found independently by its own id. This
   * class does not check that an edit text sits inside the matching layout.
   */
  @NonNull
  public final TextInputEditText etOldPassword;

  @NonNull
  public final TextInputEditText etPassword1;

  @NonNull
  public final TextInputEditText etPassword2;

  @NonNull
  public final ImageView imgPinCode;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBarSave;

  @NonNull
  public final TextView tvTitleChangePass;

  @NonNull
  public final TextView tvTitleOldPassword;

  @NonNull
  public final TextView tvTitlePassword1;

  @NonNull
  public final TextView tvTitlePassword2;

  @NonNull
  public final NoChangeBgTextInputLayout viewOldPassword;

  @NonNull
  public final NoChangeBgTextInputLayout viewPassword1;

  @NonNull
  public final NoChangeBgTextInputLayout viewPassword2;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  /**
   * Private; instances exist only after bind has found every view, so no field is ever null.
   */
  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSave, @NonNull ImageView btnToolbarBack,
      @NonNull TextInputEditText etOldPassword, @NonNull TextInputEditText etPassword1,
      @NonNull TextInputEditText etPassword2, @NonNull ImageView imgPinCode,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBarSave,
      @NonNull TextView tvTitleChangePass, @NonNull TextView tvTitleOldPassword,
      @NonNull TextView tvTitlePassword1, @NonNull TextView tvTitlePassword2,
      @NonNull NoChangeBgTextInputLayout viewOldPassword,
      @NonNull NoChangeBgTextInputLayout viewPassword1,
      @NonNull NoChangeBgTextInputLayout viewPassword2,
      @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnToolbarBack = btnToolbarBack;
    this.etOldPassword = etOldPassword;
    this.etPassword1 = etPassword1;
    this.etPassword2 = etPassword2;
    this.imgPinCode = imgPinCode;
    this.nestedScrollView = nestedScrollView;
    this.progressBarSave = progressBarSave;
    this.tvTitleChangePass = tvTitleChangePass;
    this.tvTitleOldPassword = tvTitleOldPassword;
    this.tvTitlePassword1 = tvTitlePassword1;
    this.tvTitlePassword2 = tvTitlePassword2;
    this.viewOldPassword = viewOldPassword;
    this.viewPassword1 = viewPassword1;
    this.viewPassword2 = viewPassword2;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so its last value, the id that failed, is still readable
    // after a break.
    int id;
    missingId: {
      id = R.id.btn_save;
      // findChildViewById searches the root's descendants but not the root itself. Returning null
      // here sends control straight to the error path.
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.et_old_password;
      TextInputEditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.et_password_1;
      TextInputEditText etPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword1 == null) {
        break missingId;
      }

      id = R.id.et_password_2;
      TextInputEditText etPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword2 == null) {
        break missingId;
      }

      id = R.id.img_pin_code;
      ImageView imgPinCode = ViewBindings.findChildViewById(rootView, id);
      if (imgPinCode == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress_bar_save;
      ProgressBar progressBarSave = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSave == null) {
        break missingId;
      }

      id = R.id.tv_title_change_pass;
      TextView tvTitleChangePass = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleChangePass == null) {
        break missingId;
      }

      id = R.id.tv_title_old_password;
      TextView tvTitleOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOldPassword == null) {
        break missingId;
      }

      id = R.id.tv_title_password_1;
      TextView tvTitlePassword1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePassword1 == null) {
        break missingId;
      }

      id = R.id.tv_title_password_2;
      TextView tvTitlePassword2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePassword2 == null) {
        break missingId;
      }

      id = R.id.view_old_password;
      // The lookup matches by id only. Because the result is assigned to a
      // NoChangeBgTextInputLayout, a view of another class under this id would fail with a
      // ClassCastException rather than a null.
      NoChangeBgTextInputLayout viewOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewOldPassword == null) {
        break missingId;
      }

      id = R.id.view_password_1;
      NoChangeBgTextInputLayout viewPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPassword1 == null) {
        break missingId;
      }

      id = R.id.view_password_2;
      NoChangeBgTextInputLayout viewPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPassword2 == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned views. The cast requires the layout's top
      // element to be a ConstraintLayout.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, btnSave, btnToolbarBack,
          etOldPassword, etPassword1, etPassword2, imgPinCode, nestedScrollView, progressBarSave,
          tvTitleChangePass, tvTitleOldPassword, tvTitlePassword1, tvTitlePassword2, viewOldPassword,
          viewPassword1, viewPassword2, viewRoundedContainer);
    }
    // getResourceName converts the id to its package:type/name string, so the message points at
    // the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
