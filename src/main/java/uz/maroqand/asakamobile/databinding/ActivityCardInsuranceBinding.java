/*
 * Binds the activity_card_insurance layout, whose root is a FrameLayout. No child views are looked
 * up, so the binding holds only that root. inflate inflates the layout and passes it to bind,
 * which rejects null and casts.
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

public final class ActivityCardInsuranceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityCardInsuranceBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_card_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardInsuranceBinding bind(@NonNull View rootView) {
    // Needed because casting null to FrameLayout succeeds. Without this check, bind would return a
    // binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityCardInsuranceBinding((FrameLayout) rootView);
  }
}
