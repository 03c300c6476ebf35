/*
 * Holds the views of the fragment_branches layout in final fields. inflate builds the view tree
 * and passes its root to bind. bind looks up six children by id and also stores the root itself in
 * a second field, containerToInsets. If any lookup fails, bind throws an exception naming the
 * first missing id instead of returning a partly filled binding.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentBranchesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final ImageView btnToolbarHistory;

  /**
   * Always the same object as rootView. bind assigns the root here rather than searching for it
   * among the children.
   */
  @NonNull
  public final ConstraintLayout containerToInsets;

  @NonNull
  public final RecyclerView rvBranches;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final RoundedCornersLayout viewScrollViewContainer;

  private FragmentBranchesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnToolbarBack, @NonNull ImageView btnToolbarHistory,
      @NonNull ConstraintLayout containerToInsets, @NonNull RecyclerView rvBranches,
      @NonNull TextView tvEmpty, @NonNull TextView txtTitle,
      @NonNull RoundedCornersLayout viewScrollViewContainer) {
    this.rootView = rootView;
    this.btnToolbarBack = btnToolbarBack;
    this.btnToolbarHistory = btnToolbarHistory;
    this.containerToInsets = containerToInsets;
    this.rvBranches = rvBranches;
    this.tvEmpty = tvEmpty;
    this.txtTitle = txtTitle;
    this.viewScrollViewContainer = viewScrollViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBranchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned view is the layout root and not parent. A non-null
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_branches, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBranchesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // A null from any lookup breaks out to the throw below, leaving id set to the missing view's
    // id. The return inside runs only if every lookup succeeded.
    missingId: {
      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_history;
      ImageView btnToolbarHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarHistory == null) {
        break missingId;
      }

      // No lookup is made here, because findChildViewById searches only below rootView and would
      // not return the root itself. The cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout containerToInsets = (ConstraintLayout) rootView;

      id = R.id.rv_branches;
      RecyclerView rvBranches = ViewBindings.findChildViewById(rootView, id);
      if (rvBranches == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_scroll_view_container;
      RoundedCornersLayout viewScrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollViewContainer == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as containerToInsets, so both fields
      // refer to one view.
      return new FragmentBranchesBinding((ConstraintLayout) rootView, btnToolbarBack,
          btnToolbarHistory, containerToInsets, rvBranches, tvEmpty, txtTitle,
          viewScrollViewContainer);
    }
    // Example: if rv_branches is absent, the two toolbar lookups succeed and id is left as
    // R.id.rv_branches. The message ends with its resource name, in the form
    // package:id/rv_branches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
