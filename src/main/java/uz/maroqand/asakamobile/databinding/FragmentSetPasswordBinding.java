/*
 * Binds the fragment_set_password layout. It holds a save button and a back button, two password
 * inputs each wrapped in a NoChangeBgTextInputLayout, a progress bar and three title texts.
 * inflate creates the tree and passes it to bind, which resolves all ten children by id in a fixed
 * order. bind throws on the first one absent and otherwise fills final, non-null fields. getRoot
 * supplies the fragment's content view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.NoChangeBgTextInputLayout;

public final class FragmentSetPasswordBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. The value comes from casting bind's argument, so a
   * non-ConstraintLayout root fails in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView btnToolbarBack;

  /**
   * The two inputs share the type TextInputEditText, so only the field name tells the first entry
   * from the repeated one.
   */
  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etRePassword;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitleForgotPassword;

  @NonNull
  public final TextView tvTitlePassword;

  @NonNull
  public final TextView tvTitleRePassword;

  /**
   * Wrappers around the inputs, also of one shared type; they are looked up separately from the
   * edit texts they contain.
   */
  @NonNull
  public final NoChangeBgTextInputLayout viewPassword;

  @NonNull
  public final NoChangeBgTextInputLayout viewRePassword;

  private FragmentSetPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSave,
      @NonNull ImageView btnToolbarBack, @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etRePassword, @NonNull ProgressBar progressBar,
      @NonNull TextView tvTitleForgotPassword, @NonNull TextView tvTitlePassword,
      @NonNull TextView tvTitleRePassword, @NonNull NoChangeBgTextInputLayout viewPassword,
      @NonNull NoChangeBgTextInputLayout viewRePassword) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnToolbarBack = btnToolbarBack;
    this.etPassword = etPassword;
    this.etRePassword = etRePassword;
    this.progressBar = progressBar;
    this.tvTitleForgotPassword = tvTitleForgotPassword;
    this.tvTitlePassword = tvTitlePassword;
    this.tvTitleRePassword = tvTitleRePassword;
    this.viewPassword = viewPassword;
    this.viewRePassword = viewRePassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes are not applied against any container, and
   * the view stays detached.
   */
  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated unattached, then added manually when attachToParent is true. With
   * true, parent must not be null or addView throws. With false, a given parent only supplies
   * layout params.
   */
  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetPasswordBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // The ten lookups run from btn_save to view_re_password, and id always holds the one just
    // tried. If progress_bar is missing, the four views found before it are dropped. id equals
    // R.id.progress_bar at the break, and the message names it.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      // Looked up independently of view_password; a nested edit text is still found by id because
      // the search covers the views under rootView.
      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_re_password;
      TextInputEditText etRePassword = ViewBindings.findChildViewById(rootView, id);
      if (etRePassword == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_title_forgot_password;
      TextView tvTitleForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_title_password;
      TextView tvTitlePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePassword == null) {
        break missingId;
      }

      id = R.id.tv_title_re_password;
      TextView tvTitleRePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRePassword == null) {
        break missingId;
      }

      id = R.id.view_password;
      NoChangeBgTextInputLayout viewPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewPassword == null) {
        break missingId;
      }

      id = R.id.view_re_password;
      NoChangeBgTextInputLayout viewRePassword = ViewBindings.findChildViewById(rootView, id);
      if (viewRePassword == null) {
        break missingId;
      }

      // The private constructor is positional, and several arguments share a type: two
      // TextInputEditText, three TextView besides btnSave, and two NoChangeBgTextInputLayout.
      // Swapping two of them would still compile but would bind fields to the wrong views.
      return new FragmentSetPasswordBinding((ConstraintLayout) rootView, btnSave, btnToolbarBack,
          etPassword, etRePassword, progressBar, tvTitleForgotPassword, tvTitlePassword,
          tvTitleRePassword, viewPassword, viewRePassword);
    }
    // Reached only after a break, so id names the first missing view. The resource name makes the
    // NullPointerException message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
