/*
 * Inflates R.layout.item_my_home_info, or wraps a view already inflated from it, and exposes one
 * ImageView and three TextViews. Both inflate overloads end in bind. bind finds the four children
 * below the root in a fixed order and builds the binding only if all exist. getRoot returns the
 * ConstraintLayout root.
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
 * Holds the views of R.layout.item_my_home_info under a ConstraintLayout root. Every child view is
 * required: bind throws, naming the first missing id, rather than return a partial binding.
 */
public final class ItemMyHomeInfoBinding implements ViewBinding {
  /**
   * Private, returned through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHomeBackground;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvServiceCount;

  /**
   * Private: only bind constructs, with views already checked for null.
   */
  private ItemMyHomeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgHomeBackground, @NonNull TextView tvAddress,
      @NonNull TextView tvHouseName, @NonNull TextView tvServiceCount) {
    this.rootView = rootView;
    this.imgHomeBackground = imgHomeBackground;
    this.tvAddress = tvAddress;
    this.tvHouseName = tvHouseName;
    this.tvServiceCount = tvServiceCount;
  }

  /**
   * Narrows the return type from View to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyHomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root has no parent layout params and the caller must place
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; it is added by hand when
    // asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_my_home_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound even when attached, so a missing id fails on this call.
    return bind(root);
  }

  @NonNull
  public static ItemMyHomeInfoBinding bind(@NonNull View rootView) {
    // Each id is set just before its lookup, so after a break it names the view that is missing.
    int id;
    // A break jumps past this block to the exception code; the return runs only when all four
    // lookups succeed.
    missingId: {
      id = R.id.img_home_background;
      // The generic lookup casts to ImageView at this assignment; a view of another class here
      // throws ClassCastException, not the missing-view error.
      ImageView imgHomeBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeBackground == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      TextView tvHouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tv_service_count;
      TextView tvServiceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCount == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ConstraintLayout, or ClassCastException follows.
      return new ItemMyHomeInfoBinding((ConstraintLayout) rootView, imgHomeBackground, tvAddress,
          tvHouseName, tvServiceCount);
    }
    // id holds the first failed id; with tv_address and tv_service_count both absent, only
    // tv_address is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
