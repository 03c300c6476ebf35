/*
 * Binds the activity_card_security layout to five typed child views and its ConstraintLayout root.
 * inflate produces the tree and passes the root to bind. bind looks each child up by id in field
 * order and throws with the resource name of the first one that is absent. Only a fully resolved
 * set reaches the private constructor, so every field of a returned instance is non-null.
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

public final class ActivityCardSecurityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain View type, so any element with the id view_nav_bar_bg passes the lookup.
   */
  @NonNull
  public final View viewNavBarBg;

  /**
   * Must be the project's RoundedCornersLayout or a subclass; any other class at this id makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  private ActivityCardSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnToolbarBack, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTitle, @NonNull View viewNavBarBg,
      @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnToolbarBack = btnToolbarBack;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.viewNavBarBg = viewNavBarBg;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the layout root that bind expects.
    // Attaching, when requested, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_card_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardSecurityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_toolbar_back;
      // Only the root's descendants are searched; an id on the root view itself is not found.
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_nav_bar_bg;
      View viewNavBarBg = ViewBindings.findChildViewById(rootView, id);
      if (viewNavBarBg == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivityCardSecurityBinding((ConstraintLayout) rootView, btnToolbarBack,
          recyclerView, tvTitle, viewNavBarBg, viewRoundedContainer);
    }
    // If recycler_view is absent, the break leaves id as R.id.recycler_view. The message then ends
    // with id/recycler_view, and tv_title onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
