/*
 * Binds the item_uz_agro_insurance layout, giving typed access to two images and two text views
 * under a ConstraintLayout root. Both inflate overloads inflate the layout and pass the root to
 * bind. bind resolves the children in a fixed order: chevron, insurance image, category name, then
 * description. It stops at the first id it cannot find and throws with that id's resource name, so
 * the order decides which id is reported when several are absent.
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

/** A view binding class for the layout {@code item_uz_agro_insurance.xml}. */
public final class ItemUzAgroInsuranceBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. bind casts the root to ConstraintLayout before storing
   * it.
   */
  private final ConstraintLayout rootView;

  public final ImageView imgChevron;

  public final ImageView imgInsurance;

  public final TextView nameInsuranceCategory;

  public final TextView tvDescriptionInsurance;

  private ItemUzAgroInsuranceBinding(
      ConstraintLayout rootView, ImageView imgChevron, ImageView imgInsurance,
      TextView nameInsuranceCategory, TextView tvDescriptionInsurance
  ) {
    this.rootView = rootView;
    this.imgChevron = imgChevron;
    this.imgInsurance = imgInsurance;
    this.nameInsuranceCategory = nameInsuranceCategory;
    this.tvDescriptionInsurance = tvDescriptionInsurance;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemUzAgroInsuranceBinding inflate(LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static ItemUzAgroInsuranceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the item itself, which is what bind needs.
    View root = inflater.inflate(R.layout.item_uz_agro_insurance, parent, false);
    // A true flag with a null parent makes addView fail on null, so callers pairing true with a
    // parent must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUzAgroInsuranceBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_chevron;
      // The result is assigned to an ImageView variable, so a view of another class under this id
      // throws ClassCastException rather than returning null.
      ImageView imgChevron = ViewBindings.findChildViewById(rootView, id);
      if (imgChevron == null) {
        break missingId;
      }

      id = R.id.img_insurance;
      ImageView imgInsurance = ViewBindings.findChildViewById(rootView, id);
      if (imgInsurance == null) {
        break missingId;
      }

      id = R.id.name_insurance_category;
      TextView nameInsuranceCategory = ViewBindings.findChildViewById(rootView, id);
      if (nameInsuranceCategory == null) {
        break missingId;
      }

      id = R.id.tv_description_insurance;
      TextView tvDescriptionInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionInsurance == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null views. A root that is not a
      // ConstraintLayout fails at this cast.
      return new ItemUzAgroInsuranceBinding((ConstraintLayout) rootView, imgChevron, imgInsurance,
          nameInsuranceCategory, tvDescriptionInsurance);
    }
    // Example: if img_chevron and img_insurance exist but name_insurance_category does not, id
    // holds R.id.name_insurance_category, and tv_description_insurance is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
