/*
 * Binds the item_hint_progress layout, a FrameLayout root around a single ProgressBar,
 * progress_bar_hint, so callers reach both without findViewById. inflate creates the tree, and
 * bind either returns the binding or throws, naming the missing id.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class ItemHintProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBarHint;

  private ItemHintProgressBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBarHint) {
    this.rootView = rootView;
    this.progressBarHint = progressBarHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHintProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHintProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout params. The root is added to it below when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hint_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHintProgressBinding bind(@NonNull View rootView) {
    // A missing view records its id and leaves the block to throw below.
    int id;
    missingId: {
      ProgressBar progressBarHint = ViewBindings.findChildViewById(rootView, R.id.progress_bar_hint);
      if (progressBarHint == null) {
        id = R.id.progress_bar_hint;
        break missingId;
      }

      // The root must be a FrameLayout for this cast. A missing ProgressBar is caught above and
      // never reaches this line.
      return new ItemHintProgressBinding((FrameLayout) rootView, progressBarHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
