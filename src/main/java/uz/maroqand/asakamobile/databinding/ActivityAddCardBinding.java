/*
 * Wraps a layout whose root is a FrameLayout. It exposes that root both through getRoot and as the
 * public container field, so both return the same object. inflate builds the layout and bind makes
 * the wrapper without any child lookups.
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

public final class ActivityAddCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityAddCardBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCardBinding bind(@NonNull View rootView) {
    // The null check is explicit because the NonNull annotation is not enforced at runtime. No
    // children are searched.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the root itself. A root of another class throws ClassCastException on this
    // cast.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityAddCardBinding((FrameLayout) rootView, container);
  }
}
