/*
 * Binds the item_order_card_type layout: nine named children, including a logo inside a
 * RoundedCornersLayout, text fields for name, description, price, currency and commission, and two
 * LinearLayout groups for price and commission. The inflate overloads inflate the layout and call
 * bind. bind resolves all nine ids in sequence and only then builds the immutable holder. A
 * missing id ends the search with an exception that names it, so a returned binding always has
 * every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class ItemOrderCardTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final LinearLayout viewCommission;

  @NonNull
  public final RoundedCornersLayout viewLogoContainer;

  @NonNull
  public final LinearLayout viewPrice;

  private ItemOrderCardTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLogo, @NonNull TextView tvCommission, @NonNull TextView tvCurrency,
      @NonNull TextView tvDescription, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull LinearLayout viewCommission, @NonNull RoundedCornersLayout viewLogoContainer,
      @NonNull LinearLayout viewPrice) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.tvCommission = tvCommission;
    this.tvCurrency = tvCurrency;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.viewCommission = viewCommission;
    this.viewLogoContainer = viewLogoContainer;
    this.viewPrice = viewPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout params and stays detached until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item root itself. If it were true, the parent
    // would be returned and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_order_card_type, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCardTypeBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // The nine lookups run top to bottom and the first absent id wins. A layout missing both
    // tv_price and view_price reports only tv_price, because the search stops before view_price.
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view_commission;
      // The two LinearLayout groups sit apart from tvPrice and tvCommission as fields, so a caller
      // can show or hide a whole group through these fields.
      LinearLayout viewCommission = ViewBindings.findChildViewById(rootView, id);
      if (viewCommission == null) {
        break missingId;
      }

      id = R.id.view_logo_container;
      // RoundedCornersLayout comes from the app's widget package. The generic lookup casts to it,
      // so a plain layout under this id throws ClassCastException rather than reaching the null
      // check.
      RoundedCornersLayout viewLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewLogoContainer == null) {
        break missingId;
      }

      id = R.id.view_price;
      LinearLayout viewPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewPrice == null) {
        break missingId;
      }

      // The cast ties this binding to a ConstraintLayout root; changing the layout's top element
      // breaks it with ClassCastException.
      return new ItemOrderCardTypeBinding((ConstraintLayout) rootView, imgLogo, tvCommission,
          tvCurrency, tvDescription, tvName, tvPrice, viewCommission, viewLogoContainer, viewPrice);
    }
    // id still holds the last id tried. For example, a failure at view_logo_container, the eighth
    // lookup, reports R.id.view_logo_container by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
