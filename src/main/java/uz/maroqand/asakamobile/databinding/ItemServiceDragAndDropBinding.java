/*
 * Binds R.layout.item_service_drag_and_drop, a LinearLayout holding one required text view, the
 * service title. Inflation through either overload ends in bind, which performs one lookup and
 * either builds the binding or throws naming tv_service_title.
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

/**
 * Holds the views of R.layout.item_service_drag_and_drop under a LinearLayout root. Every child
 * view is required: bind throws, naming the first missing id, rather than return a partial binding.
 */
public final class ItemServiceDragAndDropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child the binding keeps; it is set once in the constructor and never null in a
   * returned instance.
   */
  @NonNull
  public final TextView tvServiceTitle;

  private ItemServiceDragAndDropBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvServiceTitle) {
    this.rootView = rootView;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceDragAndDropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceDragAndDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; it is added by hand when
    // asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_service_drag_and_drop, parent, false);
    if (attachToParent) {
      // The root joins the parent before bind checks it, so a failed bind still leaves it
      // attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceDragAndDropBinding bind(@NonNull View rootView) {
    // Each id is set just before its lookup, so after a break it names the view that is missing.
    int id;
    // Even with one lookup, a failure breaks to the error code below rather than throwing inline.
    missingId: {
      id = R.id.tv_service_title;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after tv_service_title was found.
      return new ItemServiceDragAndDropBinding((LinearLayout) rootView, tvServiceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
