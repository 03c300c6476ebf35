/*
 * Binds the activity_egov layout, whose top view is itself a FragmentContainerView. bind looks up
 * no children: it checks the root for null and then uses that one object as both the binding root
 * and the navHostEgovFragmentContainer field.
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

public final class ActivityEgovBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * The same object as rootView, not a child of it, since bind casts the root and stores it in
   * both fields.
   */
  @NonNull
  public final FragmentContainerView navHostEgovFragmentContainer;

  private ActivityEgovBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView navHostEgovFragmentContainer) {
    this.rootView = rootView;
    this.navHostEgovFragmentContainer = navHostEgovFragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEgovBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEgovBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only supplies layout params here; attaching is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.activity_egov, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEgovBinding bind(@NonNull View rootView) {
    // With no child ids to look up, a null root is the only missing-view case, so it is rejected
    // by name here; a root that is not a FragmentContainerView fails on the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView navHostEgovFragmentContainer = (FragmentContainerView) rootView;

    return new ActivityEgovBinding((FragmentContainerView) rootView, navHostEgovFragmentContainer);
  }
}
