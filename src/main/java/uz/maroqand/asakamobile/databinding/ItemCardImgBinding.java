/*
 * Inflates or wraps the item_card_img layout and exposes its three ImageViews as public final
 * fields. Both inflate overloads end in bind, which checks img_add_icon, img_card_background and
 * img_selected_design in that order. It either builds the binding or throws naming the first one
 * missing.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

/**
 * Instances come only from bind, so all three image fields are non-null. This class sets no
 * drawables or visibility itself.
 */
public final class ItemCardImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAddIcon;

  @NonNull
  public final ImageView imgCardBackground;

  @NonNull
  public final ImageView imgSelectedDesign;

  private ItemCardImgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAddIcon,
      @NonNull ImageView imgCardBackground, @NonNull ImageView imgSelectedDesign) {
    this.rootView = rootView;
    this.imgAddIcon = imgAddIcon;
    this.imgCardBackground = imgCardBackground;
    this.imgSelectedDesign = imgSelectedDesign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and calling addView afterwards returns the layout root, not the parent. A
    // null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_card_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardImgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_add_icon;
      ImageView imgAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAddIcon == null) {
        break missingId;
      }

      id = R.id.img_card_background;
      ImageView imgCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgCardBackground == null) {
        break missingId;
      }

      id = R.id.img_selected_design;
      ImageView imgSelectedDesign = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedDesign == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ItemCardImgBinding((ConstraintLayout) rootView, imgAddIcon, imgCardBackground,
          imgSelectedDesign);
    }
    // If only img_selected_design is missing, the first two lookups pass and the message ends with
    // its full name, such as uz.maroqand.asakamobile:id/img_selected_design.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
