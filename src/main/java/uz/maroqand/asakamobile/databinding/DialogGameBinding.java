/*
 * Gives typed access to the dialog_game layout: a close ImageView, a ProgressBar and a FrameLayout
 * container, under a ConstraintLayout root. Either inflate overload builds the tree and delegates
 * to bind, which resolves the three children by ID and throws a NullPointerException naming the
 * first missing one.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class DialogGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ProgressBar pbCenter;

  /**
   * Typed as FrameLayout, so views can be added to it at runtime through addView.
   */
  @NonNull
  public final FrameLayout viewWebviewContainer;

  private DialogGameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull ProgressBar pbCenter, @NonNull FrameLayout viewWebviewContainer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.pbCenter = pbCenter;
    this.viewWebviewContainer = viewWebviewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned to bind; with
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup exits this block with id still holding the failing ID; reaching the return
    // means all three views exist.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.pb_center;
      ProgressBar pbCenter = ViewBindings.findChildViewById(rootView, id);
      if (pbCenter == null) {
        break missingId;
      }

      id = R.id.view_webview_container;
      FrameLayout viewWebviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewWebviewContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogGameBinding((ConstraintLayout) rootView, btnClose, pbCenter,
          viewWebviewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
