/*
 * Binds the view_payment_picker_second layout, a LinearLayout with a title text, an error text and
 * a MaterialSpinnerView, into one object with non-null typed fields. It uses the same ids and
 * field names as ViewPaymentPickerBinding. inflate builds the layout and calls bind, and bind
 * checks the three children by id in order and throws on the first one missing.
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

public final class ViewPaymentPickerSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvError;

  /**
   * A MaterialSpinnerView despite the field name. The lookup result is cast to it on assignment,
   * so another view type under tv_name raises ClassCastException.
   */
  @NonNull
  public final MaterialSpinnerView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: only bind constructs a binding, once all three lookups have succeeded.
   */
  private ViewPaymentPickerSecondBinding(@NonNull LinearLayout rootView, @NonNull TextView tvError,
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
  public static ViewPaymentPickerSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentPickerSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout params. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_payment_picker_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentPickerSecondBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out with id left at that view's id. The order is tv_error, tv_name,
    // tv_title, so the first absent one is the one named.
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
      return new ViewPaymentPickerSecondBinding((LinearLayout) rootView, tvError, tvName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
