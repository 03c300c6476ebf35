/*
 * Binds the view_payment_picker layout, a LinearLayout holding a title text, an error text and a
 * MaterialSpinnerView, into one object with non-null typed fields. inflate builds the layout and
 * calls bind, and bind looks up the three children by id in order and throws on the first one
 * missing.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.spinner.MaterialSpinnerView;

public final class ViewPaymentPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvError;

  /**
   * Typed as MaterialSpinnerView. The generic result of the lookup is cast to this type on
   * assignment, so a view of another type under tv_name fails with ClassCastException.
   */
  @NonNull
  public final MaterialSpinnerView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: a binding exists only after bind has found all three children.
   */
  private ViewPaymentPickerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvError,
      @NonNull MaterialSpinnerView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvError = tvError;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout params. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_payment_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentPickerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still naming that view. The order is tv_error, tv_name,
    // tv_title, so if tv_name and tv_title are both missing, tv_name is reported.
    missingId: {
      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialSpinnerView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ViewPaymentPickerBinding((LinearLayout) rootView, tvError, tvName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
