/*
 * Gives typed access to the views of the account number change layout, built either by inflating
 * that layout or by binding an existing tree. Both inflate methods end in bind. bind looks up
 * twelve ids in a fixed order and throws on the first one it cannot find, so every field of a
 * returned object is non-null. One field, viewLoginLayout, is not looked up at all but taken from
 * the root passed to bind.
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
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentChangeNumberAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClearNumber;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final ProgressBar progressBarAuth;

  @NonNull
  public final TextView tvDescriptionLogin;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvPrefixPhone;

  @NonNull
  public final TextView tvTitleLogin;

  @NonNull
  public final TextView tvTitlePhone;

  /**
   * Refers to the same object as rootView, so changes made through either reference affect one
   * view.
   */
  @NonNull
  public final ConstraintLayout viewLoginLayout;

  @NonNull
  public final LinearLayout viewPhone;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  /**
   * Private; only bind calls it, once every lookup has passed.
   */
  private FragmentChangeNumberAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClearNumber, @NonNull TextView btnNext, @NonNull EditText etAccount,
      @NonNull LinearLayout layoutPhone, @NonNull ProgressBar progressBarAuth,
      @NonNull TextView tvDescriptionLogin, @NonNull TextView tvError,
      @NonNull TextView tvPrefixPhone, @NonNull TextView tvTitleLogin,
      @NonNull TextView tvTitlePhone, @NonNull ConstraintLayout viewLoginLayout,
      @NonNull LinearLayout viewPhone, @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnClearNumber = btnClearNumber;
    this.btnNext = btnNext;
    this.etAccount = etAccount;
    this.layoutPhone = layoutPhone;
    this.progressBarAuth = progressBarAuth;
    this.tvDescriptionLogin = tvDescriptionLogin;
    this.tvError = tvError;
    this.tvPrefixPhone = tvPrefixPhone;
    this.tvTitleLogin = tvTitleLogin;
    this.tvTitlePhone = tvTitlePhone;
    this.viewLoginLayout = viewLoginLayout;
    this.viewPhone = viewPhone;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeNumberAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only so it can build the root's layout parameters; adding
   * happens separately and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentChangeNumberAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_change_number_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeNumberAccountBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id survives the break and reaches the message
    // below.
    int id;
    missingId: {
      id = R.id.btn_clear_number;
      // Searches below the root only. A missing view leaves id pointing at it and jumps past the
      // constructor.
      ImageView btnClearNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnClearNumber == null) {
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

      id = R.id.tv_title_phone;
      TextView tvTitlePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePhone == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, because findChildViewById does not check the
      // root itself and would not find an id carried by it. No null check is needed, since
      // rootView is non-null.
      ConstraintLayout viewLoginLayout = (ConstraintLayout) rootView;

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

      // The first and twelfth arguments are the same root view.
      return new FragmentChangeNumberAccountBinding((ConstraintLayout) rootView, btnClearNumber,
          btnNext, etAccount, layoutPhone, progressBarAuth, tvDescriptionLogin, tvError,
          tvPrefixPhone, tvTitleLogin, tvTitlePhone, viewLoginLayout, viewPhone,
          viewRoundedContainer);
    }
    // Reports the first missing id as its resource name, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
