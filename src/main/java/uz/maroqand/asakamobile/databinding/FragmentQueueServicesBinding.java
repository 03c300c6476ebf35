/*
 * Holds typed references to the views of the fragment_queue_services layout: two toolbar buttons,
 * a service list with its empty-state text, a heading, a title and a rounded container. inflate
 * creates the layout and passes its root to bind. bind looks up each view by id in a fixed order
 * and either builds the instance or throws, naming the first id it could not find. The root, a
 * ConstraintLayout, is exposed both through getRoot and through containerToInsets.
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

public final class FragmentQueueServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnToolbarBack;

  /**
   * Found by id like the back button. A layout without it makes bind throw before the list is even
   * looked up.
   */
  @NonNull
  public final ImageView btnToolbarHistory;

  @NonNull
  public final ConstraintLayout containerToInsets;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final RoundedCornersLayout viewScrollViewContainer;

  private FragmentQueueServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnToolbarBack, @NonNull ImageView btnToolbarHistory,
      @NonNull ConstraintLayout containerToInsets, @NonNull RecyclerView rvService,
      @NonNull TextView tvEmpty, @NonNull TextView tvService, @NonNull TextView txtTitle,
      @NonNull RoundedCornersLayout viewScrollViewContainer) {
    this.rootView = rootView;
    this.btnToolbarBack = btnToolbarBack;
    this.btnToolbarHistory = btnToolbarHistory;
    this.containerToInsets = containerToInsets;
    this.rvService = rvService;
    this.tvEmpty = tvEmpty;
    this.tvService = tvService;
    this.txtTitle = txtTitle;
    this.viewScrollViewContainer = viewScrollViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQueueServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQueueServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; a non-null parent only shapes its layout
    // params. With attachToParent true the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_queue_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQueueServicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id in id before searching. A null result breaks out with that id kept
    // for the error message.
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

      // Reuses the root as this field after two successful lookups. A root of another class throws
      // ClassCastException here rather than the missing-view error.
      ConstraintLayout containerToInsets = (ConstraintLayout) rootView;

      id = R.id.rv_service;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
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

      // Reached only when all six id lookups found a view. rootView and containerToInsets receive
      // the same object.
      return new FragmentQueueServicesBinding((ConstraintLayout) rootView, btnToolbarBack,
          btnToolbarHistory, containerToInsets, rvService, tvEmpty, tvService, txtTitle,
          viewScrollViewContainer);
    }
    // For example, if tv_service is missing, the first four lookups pass, id holds
    // R.id.tv_service, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
