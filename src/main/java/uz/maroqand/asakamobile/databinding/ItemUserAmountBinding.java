/*
 * Binds the item_user_amount layout, whose FrameLayout root holds a single amount text view, by
 * inflating it through either inflate overload and resolving that child in bind, which throws if
 * it is absent.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

/** A view binding class for the layout {@code item_user_amount.xml}. */
public final class ItemUserAmountBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind requires the root to be a FrameLayout and casts it to one.
   */
  private final FrameLayout rootView;

  public final TextView tvAmount;

  private ItemUserAmountBinding(FrameLayout rootView, TextView tvAmount) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemUserAmountBinding inflate(LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root carries no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  public static ItemUserAmountBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that the view returned is the item root, with any attaching done on
    // the next lines.
    View root = inflater.inflate(R.layout.item_user_amount, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUserAmountBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // A root that is not a FrameLayout raises ClassCastException here even though tv_amount was
      // found.
      return new ItemUserAmountBinding((FrameLayout) rootView, tvAmount);
    }
    // With only one required view, id here can only be R.id.tv_amount, so the message always names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
