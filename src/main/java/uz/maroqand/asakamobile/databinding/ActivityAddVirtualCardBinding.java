/*
 * Wraps the activity_add_virtual_card layout, whose root is a ConstraintLayout, and exposes no
 * child views, so callers reach anything inside only through getRoot. inflate builds the layout
 * and bind only checks and casts the root.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uz.maroqand.asakamobile.R;

public final class ActivityAddVirtualCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityAddVirtualCardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddVirtualCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVirtualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_virtual_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddVirtualCardBinding bind(@NonNull View rootView) {
    // The check is explicit because NonNull is not enforced at runtime. Without it a null root
    // would pass the cast below and be stored, since casting null succeeds in Java.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityAddVirtualCardBinding((ConstraintLayout) rootView);
  }
}
