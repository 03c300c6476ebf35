/*
 * Binds the media layout to five typed fields. Both inflate overloads end in bind, which checks
 * the ids in a fixed order and builds the binding only when all of them are found.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

/**
 * Holds the views of R.layout.activity_media under a ConstraintLayout root. Every child view is
 * required: bind throws, naming the first missing id, rather than return a partial binding.
 */
public final class ActivityMediaBinding implements ViewBinding {
  /**
   * Comes from the view given to bind. It is cast to ConstraintLayout only after every child is
   * found, so a wrong root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so any view class carrying this id passes the lookup.
   */
  @NonNull
  public final View viewToSwipeListener;

  /**
   * Private, so instances come only through bind.
   */
  private ActivityMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnToolbarBack, @NonNull PlayerView playerView,
      @NonNull LinearLayout progressContainer, @NonNull TextView tvTitle,
      @NonNull View viewToSwipeListener) {
    this.rootView = rootView;
    this.btnToolbarBack = btnToolbarBack;
    this.playerView = playerView;
    this.progressContainer = progressContainer;
    this.tvTitle = tvTitle;
    this.viewToSwipeListener = viewToSwipeListener;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout params from a parent and addView is
    // never called.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; it is added by hand when
    // asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaBinding bind(@NonNull View rootView) {
    // Each id is set just before its lookup, so after a break it names the view that is missing.
    int id;
    // Any break falls through to the throw below, with id naming the lookup that failed.
    missingId: {
      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.player_view;
      // The generic lookup casts at this assignment. A view with this id that is not a PlayerView
      // therefore throws ClassCastException, not the missing-id error.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progress_container;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Checked last. With both player_view and view_to_swipe_listener missing, the message names
      // player_view.
      id = R.id.view_to_swipe_listener;
      View viewToSwipeListener = ViewBindings.findChildViewById(rootView, id);
      if (viewToSwipeListener == null) {
        break missingId;
      }

      return new ActivityMediaBinding((ConstraintLayout) rootView, btnToolbarBack, playerView,
          progressContainer, tvTitle, viewToSwipeListener);
    }
    // getResourceName gives the package:type/entry form, such as
    // uz.maroqand.asakamobile:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails whole rather than return a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
