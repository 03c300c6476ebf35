/*
 * Holds direct references to every view in the user-info form so the name, phone and password
 * fields, the terms checkbox, the error text and the progress bar can be used without repeated
 * lookups. Both inflate overloads build the tree from R.layout.fragment_user_info and hand its
 * root to bind. bind is the only place instances are created, and it can also wrap a tree inflated
 * elsewhere. bind resolves each required id in turn and either returns a fully populated binding
 * or throws, naming the first id it could not find, so a binding never holds a null field.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.NoChangeBgTextInputLayout;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

/**
 * Every field is final and set once by the private constructor, and only bind calls that
 * constructor, so a binding is fixed once it exists.
 */
public final class FragmentUserInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as RoundedCornersLayout because bind casts the view it is
   * given to that type; getRoot exposes it through the ViewBinding contract.
   */
  @NonNull
  private final RoundedCornersLayout rootView;

  @NonNull
  public final ImageView btnClearNumber;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnTerms;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etPassword1;

  @NonNull
  public final TextInputEditText etPassword2;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final ProgressBar progressBarLogIn;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  /**
   * Unlike tilPassword2, this field is the custom NoChangeBgTextInputLayout, so the view with id
   * til_password_1 must be that class; a plain TextInputLayout there makes bind fail with a
   * ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final NoChangeBgTextInputLayout tilPassword1;

  @NonNull
  public final TextInputLayout tilPassword2;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvPrefixPhone;

  @NonNull
  public final TextView tvTitleFirstName;

  @NonNull
  public final TextView tvTitleLastName;

  @NonNull
  public final TextView tvTitlePassword1;

  @NonNull
  public final TextView tvTitlePassword2;

  @NonNull
  public final TextView tvTitlePhone;

  @NonNull
  public final LinearLayout viewPhone;

  /**
   * Only stores the views and performs no checks; it relies on bind to pass non-null references in
   * parameter order.
   */
  private FragmentUserInfoBinding(@NonNull RoundedCornersLayout rootView,
      @NonNull ImageView btnClearNumber, @NonNull TextView btnNext, @NonNull TextView btnTerms,
      @NonNull CheckBox checkBox, @NonNull TextInputEditText etFirstName,
      @NonNull TextInputEditText etLastName, @NonNull TextInputEditText etPassword1,
      @NonNull TextInputEditText etPassword2, @NonNull EditText etPhone,
      @NonNull LinearLayout layoutPhone, @NonNull ProgressBar progressBarLogIn,
      @NonNull TextInputLayout tilFirstName, @NonNull TextInputLayout tilLastName,
      @NonNull NoChangeBgTextInputLayout tilPassword1, @NonNull TextInputLayout tilPassword2,
      @NonNull TextView tvError, @NonNull TextView tvPrefixPhone,
      @NonNull TextView tvTitleFirstName, @NonNull TextView tvTitleLastName,
      @NonNull TextView tvTitlePassword1, @NonNull TextView tvTitlePassword2,
      @NonNull TextView tvTitlePhone, @NonNull LinearLayout viewPhone) {
    this.rootView = rootView;
    this.btnClearNumber = btnClearNumber;
    this.btnNext = btnNext;
    this.btnTerms = btnTerms;
    this.checkBox = checkBox;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPassword1 = etPassword1;
    this.etPassword2 = etPassword2;
    this.etPhone = etPhone;
    this.layoutPhone = layoutPhone;
    this.progressBarLogIn = progressBarLogIn;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilPassword1 = tilPassword1;
    this.tilPassword2 = tilPassword2;
    this.tvError = tvError;
    this.tvPrefixPhone = tvPrefixPhone;
    this.tvTitleFirstName = tvTitleFirstName;
    this.tvTitleLastName = tvTitleLastName;
    this.tvTitlePassword1 = tvTitlePassword1;
    this.tvTitlePassword2 = tvTitlePassword2;
    this.tvTitlePhone = tvTitlePhone;
    this.viewPhone = viewPhone;
  }

  @Override
  @NonNull
  public RoundedCornersLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree; with no parent the inflater cannot derive layout params for the root.
   */
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false but still passes parent, so the inflater can build layout
   * params for the root from the parent's type while this method decides whether to attach. When
   * attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Resolves the required views in the order of the lookups below and stops at the first missing
   * one. For example, if et_phone is absent, id still holds R.id.et_phone when control breaks out
   * of the block, and the exception message names that resource.
   */
  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the
    // exception below; the block cannot end normally because its last statement is a return.
    missingId: {
      // id is assigned before each lookup, so the value left in it always identifies the view that
      // was just searched for.
      id = R.id.btn_clear_number;
      // findChildViewById returns null when the id is not found under rootView; the result is
      // checked against ImageView on assignment, so a view of another class fails with
      // ClassCastException rather than yielding null.
      ImageView btnClearNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnClearNumber == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_terms;
      TextView btnTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnTerms == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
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

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.progress_bar_log_in;
      ProgressBar progressBarLogIn = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLogIn == null) {
        break missingId;
      }

      id = R.id.til_first_name;
      TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.til_last_name;
      TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.til_password_1;
      NoChangeBgTextInputLayout tilPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword1 == null) {
        break missingId;
      }

      id = R.id.til_password_2;
      TextInputLayout tilPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword2 == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_prefix_phone;
      TextView tvPrefixPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefixPhone == null) {
        break missingId;
      }

      id = R.id.tv_title_first_name;
      TextView tvTitleFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFirstName == null) {
        break missingId;
      }

      id = R.id.tv_title_last_name;
      TextView tvTitleLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLastName == null) {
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

      id = R.id.tv_title_phone;
      TextView tvTitlePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePhone == null) {
        break missingId;
      }

      id = R.id.view_phone;
      LinearLayout viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      // This cast requires the bound root itself to be a RoundedCornersLayout; a different root
      // type throws ClassCastException even when every child was found.
      return new FragmentUserInfoBinding((RoundedCornersLayout) rootView, btnClearNumber, btnNext,
          btnTerms, checkBox, etFirstName, etLastName, etPassword1, etPassword2, etPhone,
          layoutPhone, progressBarLogIn, tilFirstName, tilLastName, tilPassword1, tilPassword2,
          tvError, tvPrefixPhone, tvTitleFirstName, tvTitleLastName, tvTitlePassword1,
          tvTitlePassword2, tvTitlePhone, viewPhone);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message;
    // this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull promise of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
