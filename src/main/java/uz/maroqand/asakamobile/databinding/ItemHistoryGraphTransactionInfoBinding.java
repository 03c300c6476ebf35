/*
 * Binds the transaction info row used with the history graph to typed references for the merchant
 * name, amount and percentage texts and a color view, all inside a FrameLayout root. inflate
 * creates the row from its layout and passes it to bind, which resolves the four children in a
 * fixed order; the constructor is private, so bind is the only way an instance is made, and only
 * when every view was found.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class ItemHistoryGraphTransactionInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvTransactionAmount;

  @NonNull
  public final TextView tvTransactionPercentage;

  @NonNull
  public final View viewColor;

  private ItemHistoryGraphTransactionInfoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvMerchantName, @NonNull TextView tvTransactionAmount,
      @NonNull TextView tvTransactionPercentage, @NonNull View viewColor) {
    this.rootView = rootView;
    this.tvMerchantName = tvMerchantName;
    this.tvTransactionAmount = tvTransactionAmount;
    this.tvTransactionPercentage = tvTransactionPercentage;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryGraphTransactionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the row comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryGraphTransactionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row itself; parent only informs its
    // layout params.
    View root = inflater.inflate(R.layout.item_history_graph_transaction_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryGraphTransactionInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A null from any lookup jumps past the constructor call to the error path with id still
      // holding the id just searched; e.g. a layout lacking tv_transaction_percentage stops there
      // after two successful lookups and reports that id.
      id = R.id.tv_merchant_name;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_transaction_amount;
      TextView tvTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionAmount == null) {
        break missingId;
      }

      id = R.id.tv_transaction_percentage;
      TextView tvTransactionPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionPercentage == null) {
        break missingId;
      }

      id = R.id.view_color;
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      // The row root must be a FrameLayout for this cast to succeed.
      return new ItemHistoryGraphTransactionInfoBinding((FrameLayout) rootView, tvMerchantName,
          tvTransactionAmount, tvTransactionPercentage, viewColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
