/*
 * Binds the activity_redesign_p2p layout, whose root is itself the FragmentContainerView exposed
 * as navHostP2pFragmentContainer, so there are no child lookups. The inflate overloads build the
 * tree and pass its root to bind, which rejects null and otherwise wraps that single view.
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

public final class ActivityRedesignP2pBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navHostP2pFragmentContainer;

  private ActivityRedesignP2pBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView navHostP2pFragmentContainer) {
    this.rootView = rootView;
    this.navHostP2pFragmentContainer = navHostP2pFragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedesignP2pBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedesignP2pBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_redesign_p2p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedesignP2pBinding bind(@NonNull View rootView) {
    // The cast below accepts null, so without this check a null root would be stored silently in
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view fills both fields; a root of any other type fails the cast with a
    // ClassCastException.
    return new ActivityRedesignP2pBinding((FragmentContainerView) rootView,
        (FragmentContainerView) rootView);
  }
}
