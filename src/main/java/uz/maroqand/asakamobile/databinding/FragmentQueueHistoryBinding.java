/*
 * Holds typed references to the views of the fragment_queue_history layout: a back button, a list,
 * an empty-state text, a title and a rounded container. inflate creates the layout and hands its
 * root to bind. bind resolves each view by id and throws on the first one missing, so every field
 * is non-null once an instance exists.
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

public final class FragmentQueueHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnToolbarBack;

  /**
   * Refers to the root itself, not a child found by id, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout containerToInsets;

  @NonNull
  public final RecyclerView rvHistoryQueue;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final RoundedCornersLayout viewScrollViewContainer;

  private FragmentQueueHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnToolbarBack, @NonNull ConstraintLayout containerToInsets,
      @NonNull RecyclerView rvHistoryQueue, @NonNull TextView tvEmpty, @NonNull TextView txtTitle,
      @NonNull RoundedCornersLayout viewScrollViewContainer) {
    this.rootView = rootView;
    this.btnToolbarBack = btnToolbarBack;
    this.containerToInsets = containerToInsets;
    this.rvHistoryQueue = rvHistoryQueue;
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
  public static FragmentQueueHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQueueHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only supplies layout params, and addView below does
    // the attaching. A null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_queue_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQueueHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves the failing id in place for the message
    // below.
    missingId: {
      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      // Casts the root after the first lookup succeeds. A root that is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-id error.
      ConstraintLayout containerToInsets = (ConstraintLayout) rootView;

      id = R.id.rv_history_queue;
      RecyclerView rvHistoryQueue = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryQueue == null) {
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

      return new FragmentQueueHistoryBinding((ConstraintLayout) rootView, btnToolbarBack,
          containerToInsets, rvHistoryQueue, tvEmpty, txtTitle, viewScrollViewContainer);
    }
    // For example, if rv_history_queue is absent, the back button lookup passes, id holds
    // R.id.rv_history_queue, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
