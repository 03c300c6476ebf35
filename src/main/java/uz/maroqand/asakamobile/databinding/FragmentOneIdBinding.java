/*
 * Binds the sign-in style screen: a root ConstraintLayout with a login field, a password field
 * inside a TextInputLayout, an info text, a next action, a back image, a title and a rounded
 * container. inflate creates the views from the layout resource and passes the root to bind. bind
 * finds each of the eight children by ID, in order, and either returns a filled instance or throws
 * with the first missing ID's name.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

/**
 * The fields are final and public for direct reading; the private constructor means bind is the
 * only way an instance is made.
 */
public final class FragmentOneIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final EditText inputLogin;

  /**
   * The password field is a TextInputEditText while the login field is a plain EditText; the
   * lookup casts on assignment, so the layout must use exactly these view types or bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextInputEditText inputPassword;

  @NonNull
  public final TextInputLayout layoutTextInput;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  private FragmentOneIdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull ImageView btnToolbarBack, @NonNull EditText inputLogin,
      @NonNull TextInputEditText inputPassword, @NonNull TextInputLayout layoutTextInput,
      @NonNull TextView tvInfo, @NonNull TextView tvTitle,
      @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnToolbarBack = btnToolbarBack;
    this.inputLogin = inputLogin;
    this.inputPassword = inputPassword;
    this.layoutTextInput = layoutTextInput;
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
  public static FragmentOneIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout's own root for bind; when
    // attachToParent is true, parent must be non-null because it is used directly.
    View root = inflater.inflate(R.layout.fragment_one_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneIdBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block and its ID is reported.
    int id;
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

      id = R.id.input_login;
      EditText inputLogin = ViewBindings.findChildViewById(rootView, id);
      if (inputLogin == null) {
        break missingId;
      }

      id = R.id.input_password;
      TextInputEditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      // This ID is the only one here in camelCase; the constant must match the layout's ID, so
      // renaming it in the layout requires changing this line.
      id = R.id.layoutTextInput;
      TextInputLayout layoutTextInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInput == null) {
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

      // Reached only when all eight lookups returned views, so every field passed on is non-null.
      return new FragmentOneIdBinding((ConstraintLayout) rootView, btnNext, btnToolbarBack,
          inputLogin, inputPassword, layoutTextInput, tvInfo, tvTitle, viewRoundedContainer);
    }
    // For example, if input_password is absent, id holds that ID and the message carries its
    // package:type/entry name; the later lookups, such as layoutTextInput, never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
