/*
 * Holds typed references to the views of the item_card_insurance layout: a ConstraintLayout root
 * with one ImageView and four TextViews. Both inflate overloads create the view tree and end in
 * bind, and bind can also be handed a view that is already inflated. bind resolves each child by
 * id and builds the holder only when all five are found, so no public field is ever null.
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

public final class ItemCardInsuranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvInsuranceName;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvStatus;

  private ItemCardInsuranceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView tv, @NonNull TextView tvInsuranceName, @NonNull TextView tvPeriod,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tv = tv;
    this.tvInsuranceName = tvInsuranceName;
    this.tvPeriod = tvPeriod;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and false, so the root is neither attached
    // nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater and the root is attached by hand below, so parent
    // only supplies layout params; with attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_card_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardInsuranceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so the first miss breaks out with id still
    // naming that view and skips every lookup after it.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_insurance_name;
      TextView tvInsuranceName = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceName == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ItemCardInsuranceBinding((ConstraintLayout) rootView, imgIcon, tv,
          tvInsuranceName, tvPeriod, tvStatus);
    }
    // Example: with img_icon found but the second lookup empty, id is R.id.tv_ and the message
    // carries its package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
