/*
 * Binds the item_dialog_transaction_button layout, a LinearLayout row with an action icon and an
 * action label. inflate creates the row from the layout resource and passes it to bind, and bind
 * can also take a root inflated by other code. Both children are looked up once and kept in final
 * fields, so a binding exists only when both were found. A missing id makes bind throw a
 * NullPointerException that carries that id's resource name.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class ItemDialogTransactionButtonBinding implements ViewBinding {
  /**
   * Top view of the row, cast to LinearLayout in bind; a layout with another root type fails there
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgButtonAction;

  @NonNull
  public final TextView tvButtonAction;

  private ItemDialogTransactionButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgButtonAction, @NonNull TextView tvButtonAction) {
    this.rootView = rootView;
    this.imgButtonAction = imgButtonAction;
    this.tvButtonAction = tvButtonAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogTransactionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogTransactionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned root is the button row. When attachToParent
    // is true, the row is attached on the next line, and parent must then be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_dialog_transaction_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogTransactionButtonBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and fail.
    int id;
    missingId: {
      // The icon is checked before the label. Whichever lookup fails first leaves its id in id for
      // the failure branch.
      id = R.id.img_button_action;
      ImageView imgButtonAction = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonAction == null) {
        break missingId;
      }

      id = R.id.tv_button_action;
      TextView tvButtonAction = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonAction == null) {
        break missingId;
      }

      // Reached only when both lookups returned views, so the constructor never receives null
      // children.
      return new ItemDialogTransactionButtonBinding((LinearLayout) rootView, imgButtonAction,
          tvButtonAction);
    }
    // After a break out of the block, e.g. when tv_button_action is absent, the message ends in
    // ":id/tv_button_action".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
