/*
 * Binds the item_hint layout, a ConstraintLayout holding a preview image, a FrameLayout named
 * layout_is_watched_stroke and a title text, into one object with final fields. Whether the caller
 * inflates a new tree or passes an existing root, the view goes through bind. bind checks the
 * three children in the order img_preview, layout_is_watched_stroke, tv_title and throws on the
 * first one it cannot find.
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

public final class ItemHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPreview;

  /**
   * Typed as FrameLayout; the element under layout_is_watched_stroke must be a FrameLayout or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout layoutIsWatchedStroke;

  @NonNull
  public final TextView tvTitle;

  private ItemHintBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgPreview,
      @NonNull FrameLayout layoutIsWatchedStroke, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgPreview = imgPreview;
    this.layoutIsWatchedStroke = layoutIsWatchedStroke;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself, which bind needs, while
    // passing the parent still gives the root layout params. A true attachToParent with a null
    // parent fails on the addView call.
    View root = inflater.inflate(R.layout.item_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHintBinding bind(@NonNull View rootView) {
    // A missing view records its id and leaves the block to throw below.
    int id;
    missingId: {
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, R.id.img_preview);
      if (imgPreview == null) {
        id = R.id.img_preview;
        break missingId;
      }

      FrameLayout layoutIsWatchedStroke = ViewBindings.findChildViewById(rootView, R.id.layout_is_watched_stroke);
      if (layoutIsWatchedStroke == null) {
        id = R.id.layout_is_watched_stroke;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // Created only after all three lookups succeed, so a caller never gets a binding with a null
      // field.
      return new ItemHintBinding((ConstraintLayout) rootView, imgPreview, layoutIsWatchedStroke,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
