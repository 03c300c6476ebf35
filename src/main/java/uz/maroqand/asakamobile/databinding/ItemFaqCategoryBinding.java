/*
 * Binds the item_faq_category layout, exposing its single TextView view_category alongside the
 * ConstraintLayout root. inflate builds the tree, and bind turns it into a binding with final
 * fields or throws if the text view is absent.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class ItemFaqCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child this binding exposes; the layout must have a TextView under view_category.
   */
  @NonNull
  public final TextView viewCategory;

  private ItemFaqCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView viewCategory) {
    this.rootView = rootView;
    this.viewCategory = viewCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached and left for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_faq_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqCategoryBinding bind(@NonNull View rootView) {
    // A missing view records its id and leaves the block to throw below.
    int id;
    missingId: {
      TextView viewCategory = ViewBindings.findChildViewById(rootView, R.id.view_category);
      if (viewCategory == null) {
        id = R.id.view_category;
        break missingId;
      }

      // Casting the root requires the layout to start with a ConstraintLayout. Otherwise
      // ClassCastException is thrown instead of the NullPointerException used for missing
      // children.
      return new ItemFaqCategoryBinding((ConstraintLayout) rootView, viewCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
