/*
 * Binds the activity_card_order layout, whose top element is itself the fragment container. No
 * child lookups are done, so the root and navHostOrderCardFragmentContainer refer to the same
 * view.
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

public final class ActivityCardOrderBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navHostOrderCardFragmentContainer;

  private ActivityCardOrderBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView navHostOrderCardFragmentContainer) {
    this.rootView = rootView;
    this.navHostOrderCardFragmentContainer = navHostOrderCardFragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created without a container's layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_card_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardOrderBinding bind(@NonNull View rootView) {
    // The check is needed because nothing else here dereferences rootView. Casting null succeeds,
    // so without it a null would be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView navHostOrderCardFragmentContainer = (FragmentContainerView) rootView;

    return new ActivityCardOrderBinding((FragmentContainerView) rootView,
        navHostOrderCardFragmentContainer);
  }
}
