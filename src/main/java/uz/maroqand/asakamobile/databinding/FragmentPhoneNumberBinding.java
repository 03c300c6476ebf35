/*
 * Binds the fragment_phone_number layout to typed fields. inflate builds the view tree from the
 * resource and passes its root to bind. bind finds twelve required children by id and gives them,
 * with the root cast to ConstraintLayout, to the private constructor. An instance keeps only these
 * final references. If a child is absent, bind throws a NullPointerException naming the first
 * missing id in lookup order, so no partly filled binding exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class FragmentPhoneNumberBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts its argument to ConstraintLayout, so binding a root of
   * another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClearNumber;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final LinearLayout layoutPhone;

  /**
   * Two separate ProgressBar fields are held, found under different ids, and bind requires both to
   * exist.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarBtnNext;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvPrefixPhone;

  @NonNull
  public final TextView tvTitleForgotPassword;

  @NonNull
  public final TextView tvTitlePhone;

  @NonNull
  public final LinearLayout viewPhone;

  /**
   * Called only from bind, after every argument has been checked against null.
   */
  private FragmentPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClearNumber, @NonNull TextView btnNext,
      @NonNull ImageView btnToolbarBack, @NonNull EditText etAccount,
      @NonNull LinearLayout layoutPhone, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarBtnNext, @NonNull TextView tvError,
      @NonNull TextView tvPrefixPhone, @NonNull TextView tvTitleForgotPassword,
      @NonNull TextView tvTitlePhone, @NonNull LinearLayout viewPhone) {
    this.rootView = rootView;
    this.btnClearNumber = btnClearNumber;
    this.btnNext = btnNext;
    this.btnToolbarBack = btnToolbarBack;
    this.etAccount = etAccount;
    this.layoutPhone = layoutPhone;
    this.progressBar = progressBar;
    this.progressBarBtnNext = progressBarBtnNext;
    this.tvError = tvError;
    this.tvPrefixPhone = tvPrefixPhone;
    this.tvTitleForgotPassword = tvTitleForgotPassword;
    this.tvTitlePhone = tvTitlePhone;
    this.viewPhone = viewPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated without a parent, so it is left unattached and gets no layout params from
   * a container.
   */
  @NonNull
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent instead of the layout root, which
    // bind requires; a parent that is given still supplies layout params. Attaching then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout, because the lookups search only
   * beneath it.
   */
  @NonNull
  public static FragmentPhoneNumberBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Each id is stored before its lookup so the error path below can name the id that failed.
      // For example, it is R.id.progress_bar_btn_next if the first six views were found.
      id = R.id.btn_clear_number;
      ImageView btnClearNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnClearNumber == null) {
        break missingId;
      }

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

      id = R.id.et_account;
      // A view at this id that is not an EditText makes the assignment throw ClassCastException
      // before the null check.
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_btn_next;
      ProgressBar progressBarBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBtnNext == null) {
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

      id = R.id.tv_title_forgot_password;
      TextView tvTitleForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleForgotPassword == null) {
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

      // Reached only when all twelve lookups returned a view; rootView is cast to ConstraintLayout
      // only at this point.
      return new FragmentPhoneNumberBinding((ConstraintLayout) rootView, btnClearNumber, btnNext,
          btnToolbarBack, etAccount, layoutPhone, progressBar, progressBarBtnNext, tvError,
          tvPrefixPhone, tvTitleForgotPassword, tvTitlePhone, viewPhone);
    }
    // The numeric id becomes a readable resource name, such as package:id/tv_error, for the
    // message; the thrown exception leaves no binding behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
