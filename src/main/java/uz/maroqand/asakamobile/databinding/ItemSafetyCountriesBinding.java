/*
 * Binds the item_safety_countries layout, a LinearLayout row with an image under check_box_country
 * and a country label. Both inflate overloads load the row and call bind. bind resolves the image
 * first and then the label, and it builds the immutable holder only when both exist. Otherwise it
 * throws, naming the first missing id.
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

public final class ItemSafetyCountriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkBoxCountry;

  @NonNull
  public final TextView txtCountry;

  private ItemSafetyCountriesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkBoxCountry, @NonNull TextView txtCountry) {
    this.rootView = rootView;
    this.checkBoxCountry = checkBoxCountry;
    this.txtCountry = txtCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSafetyCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are applied and the row is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSafetyCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the row rather than a parent because attach is false, and bind needs
    // that row.
    View root = inflater.inflate(R.layout.item_safety_countries, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSafetyCountriesBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.check_box_country;
      // The field is an ImageView, so check_box_country must name an ImageView or a subclass;
      // another view class throws ClassCastException from the generic cast.
      ImageView checkBoxCountry = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxCountry == null) {
        break missingId;
      }

      id = R.id.txt_country;
      TextView txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      // The row's top element must be a LinearLayout for this cast to succeed.
      return new ItemSafetyCountriesBinding((LinearLayout) rootView, checkBoxCountry, txtCountry);
    }
    // If check_box_country is absent, txt_country is never looked up and the message names
    // check_box_country.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
