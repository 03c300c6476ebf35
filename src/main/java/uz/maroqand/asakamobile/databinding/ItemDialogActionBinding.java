/*
 * Wraps one action row of the item_dialog_action layout, with a ConstraintLayout root, an icon, a
 * title, a description and a separator. inflate creates the row from the layout resource and
 * passes it to bind, and bind resolves the four children by id before it builds an immutable
 * instance. Code that fills a dialog with actions can inflate one binding per row and set its text
 * and icon through the fields. Any missing id stops bind with a NullPointerException that names
 * that id.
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

public final class ItemDialogActionBinding implements ViewBinding {
  /**
   * The root is typed as ConstraintLayout because bind casts the passed view to that class; a
   * layout with a different root fails in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionAction;

  @NonNull
  public final ImageView imgAction;

  /**
   * Kept as a plain View, so the separator may be any view type in the layout. Only its presence
   * is checked, not its class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView titleAction;

  private ItemDialogActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionAction, @NonNull ImageView imgAction, @NonNull View line,
      @NonNull TextView titleAction) {
    this.rootView = rootView;
    this.descriptionAction = descriptionAction;
    this.imgAction = imgAction;
    this.line = line;
    this.titleAction = titleAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row itself, while the parent, when given, still
    // supplies the layout parameters. Attaching happens only on request, and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogActionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and fail.
    int id;
    missingId: {
      // Lookup order is description, icon, line, title. This order decides which id is reported
      // when several are missing.
      id = R.id.description_action;
      TextView descriptionAction = ViewBindings.findChildViewById(rootView, id);
      if (descriptionAction == null) {
        break missingId;
      }

      id = R.id.img_action;
      ImageView imgAction = ViewBindings.findChildViewById(rootView, id);
      if (imgAction == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title_action;
      TextView titleAction = ViewBindings.findChildViewById(rootView, id);
      if (titleAction == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if item_dialog_action's root is of
      // another type.
      return new ItemDialogActionBinding((ConstraintLayout) rootView, descriptionAction, imgAction,
          line, titleAction);
    }
    // id is still set to the failed lookup. For example, a layout with no separator yields a
    // message ending in ":id/line".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
