/*
 * Binds the fragment_login layout to a holder of twenty-three public view fields: text inputs, a
 * Group, two progress bars, several text views and the containers around them. Callers get the
 * holder from either inflate overload, which inflates the layout and passes the root to bind, or
 * they call bind directly on an existing tree. bind finds each child by id in a fixed order and
 * throws on the first one that is missing, so a constructed holder never contains a null view. The
 * root ConstraintLayout appears twice, as rootView and as viewLoginLayout.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * The root view returned by getRoot(). It is the same object as viewLoginLayout, so either
   * reference reaches the whole tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClearNumber;

  @NonNull
  public final TextView btnDemo;

  @NonNull
  public final TextView btnForgotPassword;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final TextInputEditText etPassword;

  /**
   * A ConstraintLayout Group has no drawing of its own. Its visibility and elevation are applied
   * to the views it references, so changing this one field affects several views at once.
   */
  @NonNull
  public final Group groupPassword;

  @NonNull
  public final LinearLayout layoutPassword;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final ProgressBar progressBarAuth;

  @NonNull
  public final ProgressBar progressBarLogin;

  @NonNull
  public final TextView tvDescriptionLogin;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvErrorPassword;

  @NonNull
  public final TextView tvPrefixPhone;

  @NonNull
  public final TextView tvTitleLogin;

  @NonNull
  public final TextView tvTitlePassword;

  @NonNull
  public final TextView tvTitlePhone;

  /**
   * Not searched for by id. bind assigns the root itself here, so this field and getRoot() return
   * the same view.
   */
  @NonNull
  public final ConstraintLayout viewLoginLayout;

  @NonNull
  public final TextInputLayout viewPassword;

  @NonNull
  public final LinearLayout viewPhone;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  @NonNull
  public final NestedScrollView viewScrollContainer;

  /**
   * Takes the root as the first argument and again as viewLoginLayout. bind, the only caller,
   * passes the same object in both positions.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClearNumber, @NonNull TextView btnDemo,
      @NonNull TextView btnForgotPassword, @NonNull TextView btnNext, @NonNull EditText etAccount,
      @NonNull TextInputEditText etPassword, @NonNull Group groupPassword,
      @NonNull LinearLayout layoutPassword, @NonNull LinearLayout layoutPhone,
      @NonNull ProgressBar progressBarAuth, @NonNull ProgressBar progressBarLogin,
      @NonNull TextView tvDescriptionLogin, @NonNull TextView tvError,
      @NonNull TextView tvErrorPassword, @NonNull TextView tvPrefixPhone,
      @NonNull TextView tvTitleLogin, @NonNull TextView tvTitlePassword,
      @NonNull TextView tvTitlePhone, @NonNull ConstraintLayout viewLoginLayout,
      @NonNull TextInputLayout viewPassword, @NonNull LinearLayout viewPhone,
      @NonNull RoundedCornersLayout viewRoundedContainer,
      @NonNull NestedScrollView viewScrollContainer) {
    this.rootView = rootView;
    this.btnClearNumber = btnClearNumber;
    this.btnDemo = btnDemo;
    this.btnForgotPassword = btnForgotPassword;
    this.btnNext = btnNext;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.groupPassword = groupPassword;
    this.layoutPassword = layoutPassword;
    this.layoutPhone = layoutPhone;
    this.progressBarAuth = progressBarAuth;
    this.progressBarLogin = progressBarLogin;
    this.tvDescriptionLogin = tvDescriptionLogin;
    this.tvError = tvError;
    this.tvErrorPassword = tvErrorPassword;
    this.tvPrefixPhone = tvPrefixPhone;
    this.tvTitleLogin = tvTitleLogin;
    this.tvTitlePassword = tvTitlePassword;
    this.tvTitlePhone = tvTitlePhone;
    this.viewLoginLayout = viewLoginLayout;
    this.viewPassword = viewPassword;
    this.viewPhone = viewPhone;
    this.viewRoundedContainer = viewRoundedContainer;
    this.viewScrollContainer = viewScrollContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and never attaches. attachToParent set
    // to true requires a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so the break carries the failing id out of the block. For
    // example, if et_account is absent, the first four lookups succeed and the fifth breaks with
    // id equal to R.id.et_account. Views later in the order, such as et_password, are never
    // checked in that call.
    missingId: {
      id = R.id.btn_clear_number;
      ImageView btnClearNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnClearNumber == null) {
        break missingId;
      }

      id = R.id.btn_demo;
      TextView btnDemo = ViewBindings.findChildViewById(rootView, id);
      if (btnDemo == null) {
        break missingId;
      }

      id = R.id.btn_forgot_password;
      TextView btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.group_password;
      // The Group is a View placed in the tree, so it is found the same way as any other child,
      // and its absence also stops binding.
      Group groupPassword = ViewBindings.findChildViewById(rootView, id);
      if (groupPassword == null) {
        break missingId;
      }

      id = R.id.layout_password;
      LinearLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.progress_bar_auth;
      ProgressBar progressBarAuth = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAuth == null) {
        break missingId;
      }

      id = R.id.progress_bar_login;
      ProgressBar progressBarLogin = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLogin == null) {
        break missingId;
      }

      id = R.id.tv_description_login;
      TextView tvDescriptionLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionLogin == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_error_password;
      TextView tvErrorPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPassword == null) {
        break missingId;
      }

      id = R.id.tv_prefix_phone;
      TextView tvPrefixPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefixPhone == null) {
        break missingId;
      }

      id = R.id.tv_title_login;
      TextView tvTitleLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLogin == null) {
        break missingId;
      }

      id = R.id.tv_title_password;
      TextView tvTitlePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePassword == null) {
        break missingId;
      }

      id = R.id.tv_title_phone;
      TextView tvTitlePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePhone == null) {
        break missingId;
      }

      // No lookup and no update of id here: the field is the root itself, cast rather than
      // searched for among the root's children. The cast throws ClassCastException if the root is
      // not a ConstraintLayout, before the remaining lookups run.
      ConstraintLayout viewLoginLayout = (ConstraintLayout) rootView;

      id = R.id.view_password;
      // The declared type drives the cast at this call, so a view of another class under
      // view_password causes ClassCastException rather than the missing-view error.
      TextInputLayout viewPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewPassword == null) {
        break missingId;
      }

      id = R.id.view_phone;
      LinearLayout viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      id = R.id.view_scroll_container;
      NestedScrollView viewScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollContainer == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. rootView is cast again here, so rootView and
      // viewLoginLayout refer to the same object.
      return new FragmentLoginBinding((ConstraintLayout) rootView, btnClearNumber, btnDemo,
          btnForgotPassword, btnNext, etAccount, etPassword, groupPassword, layoutPassword,
          layoutPhone, progressBarAuth, progressBarLogin, tvDescriptionLogin, tvError,
          tvErrorPassword, tvPrefixPhone, tvTitleLogin, tvTitlePassword, tvTitlePhone,
          viewLoginLayout, viewPassword, viewPhone, viewRoundedContainer, viewScrollContainer);
    }
    // id still holds the last value assigned before the failed lookup. getResourceName renders it
    // as a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
