/*
 * Wraps the activity_ria layout, whose single root view is the FragmentContainerView published as
 * navHostRiaFragmentContainer, so getRoot and that field return the same object. Inflation goes
 * through the three-argument inflate, which hands the root to bind.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import uz.maroqand.asakamobile.R;

public final class ActivityRiaBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navHostRiaFragmentContainer;

  private ActivityRiaBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView navHostRiaFragmentContainer) {
    this.rootView = rootView;
    this.navHostRiaFragmentContainer = navHostRiaFragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityRiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiaBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what keeps a null root out of both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both constructor arguments are the one root view, which must be a FragmentContainerView or
    // the cast throws.
    return new ActivityRiaBinding((FragmentContainerView) rootView,
        (FragmentContainerView) rootView);
  }
}
