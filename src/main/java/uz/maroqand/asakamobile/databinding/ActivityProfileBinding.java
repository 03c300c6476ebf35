/*
 * Gives typed access to the profile screen's layout: a FrameLayout root and one required
 * FragmentContainerView child. inflate creates the tree from R.layout.activity_profile and passes
 * it to bind. bind finds the child by ID and constructs the instance, or throws if the child is
 * absent.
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

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerViewProfile;

  private ActivityProfileBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragmentContainerViewProfile) {
    this.rootView = rootView;
    this.fragmentContainerViewProfile = fragmentContainerViewProfile;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; parent only shapes the root's layout parameters, and
    // attaching, which needs a non-null parent, is done separately.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block to the error below.
    int id;
    missingId: {
      id = R.id.fragment_container_view_profile;
      FragmentContainerView fragmentContainerViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerViewProfile == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException here, after the child was found.
      return new ActivityProfileBinding((FrameLayout) rootView, fragmentContainerViewProfile);
    }
    // With only one lookup, id can only hold R.id.fragment_container_view_profile here, so the
    // message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
