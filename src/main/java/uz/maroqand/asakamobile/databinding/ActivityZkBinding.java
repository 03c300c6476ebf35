/*
 * Binds the activity_zk layout, whose FrameLayout root holds a FragmentContainerView, and exposes
 * that container as navHostZkFragment. inflate creates the tree and hands it to bind, which either
 * returns a binding with the container found or throws, naming the missing id.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class ActivityZkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as FragmentContainerView, so the nav_host_zk_fragment entry in the layout must be that
   * class. The reference is set once and never changes.
   */
  @NonNull
  public final FragmentContainerView navHostZkFragment;

  private ActivityZkBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView navHostZkFragment) {
    this.rootView = rootView;
    this.navHostZkFragment = navHostZkFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZkBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.nav_host_zk_fragment;
      FragmentContainerView navHostZkFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostZkFragment == null) {
        break missingId;
      }

      // With only one lookup, any failure reports nav_host_zk_fragment. The root must be a
      // FrameLayout for this cast to succeed.
      return new ActivityZkBinding((FrameLayout) rootView, navHostZkFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
