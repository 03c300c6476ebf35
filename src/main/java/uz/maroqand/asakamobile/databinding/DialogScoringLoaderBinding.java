/*
 * Binds the dialog_scoring_loader layout, which holds a back button, a progress bar and two
 * LinearLayout containers. inflate builds the tree and hands its root to bind, which looks up the
 * button, the progress bar and the inner container and throws if any of them is absent. The outer
 * container is the root itself, so that field and getRoot return the same object.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class DialogScoringLoaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as rootView; bind sets it from the root instead of finding it by id.
   */
  @NonNull
  public final LinearLayout viewDialogContainer;

  @NonNull
  public final LinearLayout viewDialogContainer1;

  private DialogScoringLoaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout viewDialogContainer,
      @NonNull LinearLayout viewDialogContainer1) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.progressBar = progressBar;
    this.viewDialogContainer = viewDialogContainer;
    this.viewDialogContainer1 = viewDialogContainer1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScoringLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScoringLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to size the root's layout params; attaching, if wanted, happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_scoring_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScoringLoaderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A break here carries the failing id to the message below, so only the first missing view in
    // lookup order is named.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root already is this container, and the child lookups never test the root itself, so
      // it is taken by a cast instead. A root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout viewDialogContainer = (LinearLayout) rootView;

      id = R.id.view_dialog_container1;
      LinearLayout viewDialogContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogContainer1 == null) {
        break missingId;
      }

      return new DialogScoringLoaderBinding((LinearLayout) rootView, btnBack, progressBar,
          viewDialogContainer, viewDialogContainer1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
