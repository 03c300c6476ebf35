/*
 * Wraps the root of the item_transfer_service layout and exposes its icon image and title text as
 * typed fields. Callers obtain an instance from either inflate overload or from bind on an already
 * inflated view. The inflate overloads create the view tree and pass the root to bind, which
 * resolves both children or throws.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

/** A view binding class for the layout {@code item_transfer_service.xml}. */
public final class ItemTransferServiceBinding implements ViewBinding {
  public final ImageView imgIcon;

  public final TextView tvTitle;

  /**
   * Returned by getRoot typed as a LinearLayout, which is why bind casts the root to that type.
   */
  private final LinearLayout rootView;

  private ItemTransferServiceBinding(
      LinearLayout rootView, ImageView imgIcon, TextView tvTitle
  ) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTransferServiceBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static ItemTransferServiceBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the result is always the inflated root and
    // never the parent.
    View root = inflater.inflate(R.layout.item_transfer_service, parent, false);
    // When this flag is true, parent must be non-null, because the addView call would otherwise
    // throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTransferServiceBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new ItemTransferServiceBinding((LinearLayout) rootView, imgIcon, tvTitle
      );
    }
    // id still holds the constant assigned just before the failed lookup. For example, if the icon
    // is found but the title is not, id is R.id.tv_title and the message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
