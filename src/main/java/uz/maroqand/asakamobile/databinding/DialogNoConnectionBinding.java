/*
 * Holds typed references to the views of the dialog_no_connection layout: two TextView buttons, a
 * ProgressBar, title and message TextViews and a FrameLayout. inflate builds the tree and passes
 * its root to bind, which looks up all six children by id in declaration order. bind either
 * returns a binding with final fields or throws a NullPointerException naming the first missing
 * id. The root gets no public field and is reached only through getRoot.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class DialogNoConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the layout's btn_play and btn_retry must be TextViews or subclasses;
   * findChildViewById is generic, and a different widget type surfaces as a ClassCastException at
   * the assignment in bind.
   */
  @NonNull
  public final TextView btnPlay;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtDialogMsg;

  @NonNull
  public final TextView txtDialogTitle;

  @NonNull
  public final FrameLayout viewBtn;

  /**
   * Four arguments share the TextView type and are matched only by position, so bind's call must
   * keep this order or the fields bind to the wrong views without a compile error.
   */
  private DialogNoConnectionBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPlay,
      @NonNull TextView btnRetry, @NonNull ProgressBar progressBar,
      @NonNull TextView txtDialogMsg, @NonNull TextView txtDialogTitle,
      @NonNull FrameLayout viewBtn) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.btnRetry = btnRetry;
    this.progressBar = progressBar;
    this.txtDialogMsg = txtDialogMsg;
    this.txtDialogTitle = txtDialogTitle;
    this.viewBtn = viewBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_no_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoConnectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Checks run btn_play, btn_retry, progress_bar, txt_dialog_msg, txt_dialog_title, view_btn;
    // e.g. if only progress_bar and view_btn are missing, the thrown message names progress_bar.
    missingId: {
      id = R.id.btn_play;
      TextView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_dialog_msg;
      TextView txtDialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogMsg == null) {
        break missingId;
      }

      id = R.id.txt_dialog_title;
      TextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      id = R.id.view_btn;
      FrameLayout viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
        break missingId;
      }

      return new DialogNoConnectionBinding((LinearLayout) rootView, btnPlay, btnRetry,
          progressBar, txtDialogMsg, txtDialogTitle, viewBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
