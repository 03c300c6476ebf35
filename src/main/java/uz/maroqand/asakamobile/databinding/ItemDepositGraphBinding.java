/*
 * Binds the item_deposit_graph layout, a LinearLayout row holding a date label and a
 * received-amount label. inflate creates the view tree and passes it to bind. bind finds both
 * labels by id and stores them with the root in one immutable object. A row whose layout lacks
 * either label fails in bind with an exception that names the missing id.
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

public final class ItemDepositGraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvReceiveAmount;

  private ItemDepositGraphBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvReceiveAmount) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvReceiveAmount = tvReceiveAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the item root as the returned view. The parent, if given,
    // only supplies layout parameters; when attachToParent is true the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_deposit_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositGraphBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and fail.
    int id;
    missingId: {
      // tv_date is checked before tv_receive_amount. If both are missing, only tv_date is
      // reported, because the first failure breaks out at once.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_receive_amount;
      TextView tvReceiveAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAmount == null) {
        break missingId;
      }

      return new ItemDepositGraphBinding((LinearLayout) rootView, tvDate, tvReceiveAmount);
    }
    // After a break, id names the label that was not found. That id is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
