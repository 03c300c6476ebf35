/*
 * Binds the view_payment_input layout into one object with non-null typed fields. The layout is a
 * LinearLayout root holding an action image, an account EditText, and prefix, title and error text
 * views. inflate builds the layout and passes its root to bind, and bind can also be called on an
 * existing view from that layout. bind checks each child by id in turn and throws on the first one
 * missing.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class ViewPaymentInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAction;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvPrefix;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: only bind creates a binding, after all five child lookups have succeeded.
   */
  private ViewPaymentInputBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAction,
      @NonNull EditText etAccount, @NonNull TextView tvError, @NonNull TextView tvPrefix,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.etAccount = etAccount;
    this.tvError = tvError;
    this.tvPrefix = tvPrefix;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout params. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_payment_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentInputBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block and leaves id at that view's id for the error
    // message. Lookups run btn_action, et_account, tv_error, tv_prefix, tv_title, so the first
    // absent view in that order is the one reported.
    missingId: {
      id = R.id.btn_action;
      ImageView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_prefix;
      TextView tvPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefix == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ViewPaymentInputBinding((LinearLayout) rootView, btnAction, etAccount, tvError,
          tvPrefix, tvTitle);
    }
    // The message carries the full resource name, package:id/entry, of the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
