/*
 * Connects the item_key_value_vertical layout: a ConstraintLayout root with the image view
 * imgActionCopy, title and value text views, and a plain View held as viewLine. inflate turns the
 * layout into views and passes the root to bind. bind resolves the four children in a fixed order
 * and throws on the first one that is missing. The holder keeps them in public final fields for
 * the caller to fill in and wire up.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class ItemKeyValueVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgActionCopy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Typed as a plain View, so any view class carrying the view_line id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemKeyValueVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgActionCopy, @NonNull TextView tvTitle, @NonNull TextView tvValue,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgActionCopy = imgActionCopy;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyValueVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyValueVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true needs a non-null parent, because attaching happens only through
    // the addView call below.
    View root = inflater.inflate(R.layout.item_key_value_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyValueVerticalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters for the error message. If both img_action_copy and tv_title are missing, the
    // break comes at img_action_copy, so that is the id reported.
    missingId: {
      id = R.id.img_action_copy;
      ImageView imgActionCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgActionCopy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemKeyValueVerticalBinding((ConstraintLayout) rootView, imgActionCopy, tvTitle,
          tvValue, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
