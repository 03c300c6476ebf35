/*
 * Gives typed access to the three views of the services dialog layout: a FloatingActionButton, a
 * RecyclerView and a plain outer View under a ConstraintLayout root. The inflate methods inflate
 * the layout and pass the root to bind, which throws with the resource name of the first missing
 * id, so a built binding always holds all three.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import uz.maroqand.asakamobile.R;

public final class FragmentDialogServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final View viewOuter;

  /**
   * Stores references only; bind checks them first.
   */
  private FragmentDialogServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabClose, @NonNull RecyclerView rvMenu,
      @NonNull View viewOuter) {
    this.rootView = rootView;
    this.fabClose = fabClose;
    this.rvMenu = rvMenu;
    this.viewOuter = viewOuter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root is returned; attaching is done by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogServicesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order fab_close, rv_menu, view_outer, and id always tracks the one
      // being looked up.
      id = R.id.fab_close;
      FloatingActionButton fabClose = ViewBindings.findChildViewById(rootView, id);
      if (fabClose == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.view_outer;
      View viewOuter = ViewBindings.findChildViewById(rootView, id);
      if (viewOuter == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all three children have been found.
      return new FragmentDialogServicesBinding((ConstraintLayout) rootView, fabClose, rvMenu,
          viewOuter);
    }
    // Example: with fab_close and rv_menu present but view_outer absent, id holds R.id.view_outer
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
