/*
 * Binds the activity_gubdd layout, whose FrameLayout top view must contain a FragmentContainerView
 * with id fragment_container_view_gubdd. inflate builds the tree, and bind looks up that one
 * child. If it is absent, bind throws with the id's resource name; otherwise it wraps the root and
 * the child together.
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

public final class ActivityGubddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child of the root found by id, unlike layouts where the root itself is the container.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerViewGubdd;

  /**
   * Private; bind calls it only after the container lookup has succeeded.
   */
  private ActivityGubddBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragmentContainerViewGubdd) {
    this.rootView = rootView;
    this.fragmentContainerViewGubdd = fragmentContainerViewGubdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGubddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGubddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens through the addView call below, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gubdd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGubddBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // There is only one lookup, so the break here always leaves id as
    // R.id.fragment_container_view_gubdd for the error message below.
    missingId: {
      id = R.id.fragment_container_view_gubdd;
      // Returns null when no view under rootView has this id; a view of another class fails the
      // FragmentContainerView cast on assignment.
      FragmentContainerView fragmentContainerViewGubdd = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerViewGubdd == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityGubddBinding((FrameLayout) rootView, fragmentContainerViewGubdd);
    }
    // getResourceName resolves the id to its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
