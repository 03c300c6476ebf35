/*
 * Binds the item_safety_country layout, a LinearLayout row with one country name label. inflate
 * loads the row and passes it to bind. bind checks that name_country exists and wraps the row and
 * label in an immutable holder. If the label is absent, it throws with that id's resource name.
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

public final class ItemSafetyCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameCountry;

  private ItemSafetyCountryBinding(@NonNull LinearLayout rootView, @NonNull TextView nameCountry) {
    this.rootView = rootView;
    this.nameCountry = nameCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSafetyCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form returns the row detached, with no container layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSafetyCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the row itself, not the parent, is returned for bind.
    View root = inflater.inflate(R.layout.item_safety_country, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSafetyCountryBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.name_country;
      TextView nameCountry = ViewBindings.findChildViewById(rootView, id);
      if (nameCountry == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and getRoot later returns this same object.
      return new ItemSafetyCountryBinding((LinearLayout) rootView, nameCountry);
    }
    // With a single lookup, a failure always reports name_country.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
