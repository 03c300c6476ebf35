/*
 * Inflates or wraps the item_car_fines layout and exposes its image and four text views as public
 * final fields. Both inflate overloads end in bind, which checks the five ids in a fixed order,
 * img_logo first. It stops at the first one missing and throws with its resource name; otherwise
 * it builds the binding through the private constructor.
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

/**
 * The fields are set once in the constructor and are non-null, because bind refuses to construct
 * with any lookup missing.
 */
public final class ItemCarFinesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvFineAmount;

  @NonNull
  public final TextView tvFineDate;

  @NonNull
  public final TextView tvFineSale;

  @NonNull
  public final TextView tvFineTitle;

  private ItemCarFinesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLogo,
      @NonNull TextView tvFineAmount, @NonNull TextView tvFineDate, @NonNull TextView tvFineSale,
      @NonNull TextView tvFineTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.tvFineAmount = tvFineAmount;
    this.tvFineDate = tvFineDate;
    this.tvFineSale = tvFineSale;
    this.tvFineTitle = tvFineTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarFinesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarFinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_fines, parent, false);
    // Attaching by addView rather than through inflate keeps the returned view the layout root. A
    // null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarFinesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Because the block ends in a return, leaving it by break is the only way to reach the error
    // path.
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tv_fine_amount;
      TextView tvFineAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFineAmount == null) {
        break missingId;
      }

      id = R.id.tv_fine_date;
      TextView tvFineDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFineDate == null) {
        break missingId;
      }

      id = R.id.tv_fine_sale;
      TextView tvFineSale = ViewBindings.findChildViewById(rootView, id);
      if (tvFineSale == null) {
        break missingId;
      }

      id = R.id.tv_fine_title;
      TextView tvFineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFineTitle == null) {
        break missingId;
      }

      return new ItemCarFinesBinding((ConstraintLayout) rootView, imgLogo, tvFineAmount,
          tvFineDate, tvFineSale, tvFineTitle);
    }
    // If tv_fine_date and tv_fine_sale are both missing, the exception names only tv_fine_date,
    // the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
