/*
 * Binds the single-child my-home layout. inflate builds R.layout.activity_my_home, and bind
 * requires the FragmentContainerView under a FrameLayout root, throwing a NullPointerException
 * with the ID's name if that view is absent.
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

public final class ActivityMyHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Fragment container view; the binding only holds it and adds no fragments itself.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerViewMyHome;

  private ActivityMyHomeBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragmentContainerViewMyHome) {
    this.rootView = rootView;
    this.fragmentContainerViewMyHome = fragmentContainerViewMyHome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fragment_container_view_my_home;
      // Searches only below rootView; since there is a single required child, this one lookup
      // alone decides between returning a binding and throwing.
      FragmentContainerView fragmentContainerViewMyHome = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerViewMyHome == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; any other root type throws ClassCastException.
      return new ActivityMyHomeBinding((FrameLayout) rootView, fragmentContainerViewMyHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when the container's ID is missing, so the message always names
    // fragment_container_view_my_home.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
