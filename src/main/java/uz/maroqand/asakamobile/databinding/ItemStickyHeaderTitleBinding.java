/*
 * Binds the item_sticky_header_title layout, a FrameLayout holding one title TextView. inflate
 * builds the view and hands it to bind, which finds tvTitle and only then wraps the root and title
 * together. Callers read tvTitle directly, and the binding holds no other state.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

/**
 * Holds the views of R.layout.item_sticky_header_title under a FrameLayout root. Every child view
 * is required: bind throws, naming the first missing id, rather than return a partial binding.
 */
public final class ItemStickyHeaderTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemStickyHeaderTitleBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, inflation builds no layout params for the root, so its layout_ sizes apply
   * only once a container adds it.
   */
  @NonNull
  public static ItemStickyHeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickyHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; it is added by hand when
    // asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_sticky_header_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickyHeaderTitleBinding bind(@NonNull View rootView) {
    // Each id is set just before its lookup, so after a break it names the view that is missing.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      // With one required view, a miss here is the only way to reach the throw below, and id is
      // then always R.id.tv_title.
      if (tvTitle == null) {
        break missingId;
      }

      // Because the cast comes after the lookup, a root that is not a FrameLayout throws
      // ClassCastException, not the missing-view error.
      return new ItemStickyHeaderTitleBinding((FrameLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
