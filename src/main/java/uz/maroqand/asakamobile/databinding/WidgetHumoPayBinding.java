/*
 * Wraps the widget_humo_pay layout, whose root must be a FrameLayout and which has no child looked
 * up by id. The binding exposes that one root twice, through getRoot and through viewRoot, and
 * inflate builds the tree and passes it to bind.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uz.maroqand.asakamobile.R;

/**
 * A view binding for use in inflating views at runtime.
 */
public final class WidgetHumoPayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout viewRoot;

  /**
   * rootView and viewRoot always receive the same view, because bind passes the cast root for
   * both.
   */
  private WidgetHumoPayBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout viewRoot) {
    this.rootView = rootView;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHumoPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHumoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens on the next lines and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.widget_humo_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHumoPayBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException named after the argument instead of letting the cast below fail
    // on null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a FrameLayout.
    FrameLayout viewRoot = (FrameLayout) rootView;

    return new WidgetHumoPayBinding((FrameLayout) rootView, viewRoot);
  }
}
