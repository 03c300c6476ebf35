/*
 * Binds the item_virtual_card_type layout, exposing a logo image, three text views and a logo
 * container of the app's RoundedCornersLayout type under a ConstraintLayout root. Both inflate
 * overloads inflate the layout and hand the root to bind. bind resolves the five ids in order and
 * throws naming the first one it cannot find, building the binding only when all are present.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

/** A view binding class for the layout {@code item_virtual_card_type.xml}. */
public final class ItemVirtualCardTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout before it is stored.
   */
  private final ConstraintLayout rootView;

  public final ImageView imgLogo;

  public final TextView tvCurrency;

  public final TextView tvDescription;

  public final TextView tvName;

  /**
   * Must be a RoundedCornersLayout or a subclass, since bind assigns the found view to that type.
   */
  public final RoundedCornersLayout viewLogoContainer;

  private ItemVirtualCardTypeBinding(
      ConstraintLayout rootView, ImageView imgLogo, TextView tvCurrency, TextView tvDescription,
      TextView tvName, RoundedCornersLayout viewLogoContainer
  ) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.tvCurrency = tvCurrency;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.viewLogoContainer = viewLogoContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemVirtualCardTypeBinding inflate(LayoutInflater inflater) {
    // Leaves the root unattached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static ItemVirtualCardTypeBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the item itself as the result passed to bind.
    View root = inflater.inflate(R.layout.item_virtual_card_type, parent, false);
    // parent must be non-null when this is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVirtualCardTypeBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_logo_container;
      // Checked last, so if both the logo and this container are absent, the error names img_logo.
      RoundedCornersLayout viewLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewLogoContainer == null) {
        break missingId;
      }

      // Only reached with all five children non-null. A non-ConstraintLayout root throws
      // ClassCastException here.
      return new ItemVirtualCardTypeBinding((ConstraintLayout) rootView, imgLogo, tvCurrency,
          tvDescription, tvName, viewLogoContainer);
    }
    // Example: if tv_currency is absent, id is R.id.tv_currency, and the description, name and
    // container lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
