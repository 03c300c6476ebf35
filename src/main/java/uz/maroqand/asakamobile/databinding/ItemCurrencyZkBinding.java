/*
 * Gives typed access to the three child views of the item_currency_zk layout: a flag image, a
 * selection image and a country label. A caller either inflates the layout through one of the
 * inflate overloads, which ends in bind, or passes an already inflated root straight to bind. bind
 * looks up each child by id once and keeps the result in a final field, so later code reads the
 * fields instead of searching the view tree. A layout that lacks any of these ids fails inside
 * bind, not when the view is later used.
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

public final class ItemCurrencyZkBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, narrowed to LinearLayout; getRoot returns it so
   * the caller can add it to a list row or container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView txtCountry;

  private ItemCurrencyZkBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFlag,
      @NonNull ImageView imgSelected, @NonNull TextView txtCountry) {
    this.rootView = rootView;
    this.imgFlag = imgFlag;
    this.imgSelected = imgSelected;
    this.txtCountry = txtCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrencyZkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrencyZkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters while still
    // returning the item's own root. Attaching is done by hand below, so when attachToParent is
    // true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_currency_zk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrencyZkBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and fail.
    int id;
    missingId: {
      id = R.id.img_flag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.img_selected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.txt_country;
      TextView txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      // The cast requires item_currency_zk to have a LinearLayout at its root; any other root type
      // throws ClassCastException here.
      return new ItemCurrencyZkBinding((LinearLayout) rootView, imgFlag, imgSelected, txtCountry);
    }
    // Runs only after a break, with id still set to the lookup that failed. For example, if
    // img_flag is found but img_selected is not, the message ends in ":id/img_selected".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
