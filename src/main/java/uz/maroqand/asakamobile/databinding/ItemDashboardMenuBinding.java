/*
 * Holds direct references to the icon, title, description and inner ConstraintLayout of the
 * item_dashboard_menu layout, under a FrameLayout root. The two inflate overloads build the view
 * tree from the layout resource and then hand the root to bind. bind can also be called on a view
 * that was inflated elsewhere. The views are resolved once, and the instance keeps them in final
 * fields for the life of the item. If the layout lacks any required id, bind throws instead of
 * returning a partly filled binding.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class ItemDashboardMenuBinding implements ViewBinding {
  /**
   * Root of the inflated item. Because bind casts to FrameLayout, this binding works only with a
   * layout whose root is a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewContainer;

  private ItemDashboardMenuBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout viewContainer) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the item root and not the parent.
    // The optional addView afterwards is the only place where the item is joined to parent.
    View root = inflater.inflate(R.layout.item_dashboard_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardMenuBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and fail.
    int id;
    missingId: {
      // Lookups run in this fixed order: icon, description, title, then container. Once one is
      // missing, the views after it are not looked up at all.
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_container;
      // The generic return type is cast on assignment, so a view with this id that is not a
      // ConstraintLayout throws ClassCastException instead of being reported as missing.
      ConstraintLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      return new ItemDashboardMenuBinding((FrameLayout) rootView, imgIcon, tvDescription, tvTitle,
          viewContainer);
    }
    // getResourceName turns the numeric id into its full resource name, e.g. a name ending in
    // ":id/tv_title" when the title is absent, so the error names the view rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
