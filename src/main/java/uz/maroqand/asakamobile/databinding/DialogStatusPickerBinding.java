/*
 * Binds the dialog_status_picker layout: a ConstraintLayout holding a title, a dragger view and
 * four status rows named canceled, pending, rejected and success. Each row comes as three fields:
 * the LinearLayout row, its TextView label and its ImageView check mark. inflate produces the view
 * tree, and bind looks up all fourteen children by id. bind stops at the first missing view and
 * throws with its resource name. Callers reach the views only through this object's final fields
 * and through getRoot, which returns the top ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class DialogStatusPickerBinding implements ViewBinding {
  /**
   * Top of the tree returned by getRoot; it is not one of the fourteen child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCheckCanceled;

  @NonNull
  public final ImageView imgCheckPending;

  @NonNull
  public final ImageView imgCheckRejected;

  @NonNull
  public final ImageView imgCheckSuccess;

  @NonNull
  public final TextView tvCanceled;

  @NonNull
  public final TextView tvPending;

  @NonNull
  public final TextView tvRejected;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTitleStatus;

  @NonNull
  public final LinearLayout viewCanceled;

  /**
   * Typed as plain View, so the layout may use any view class for the dragger and bind still
   * accepts it.
   */
  @NonNull
  public final View viewDragger;

  @NonNull
  public final LinearLayout viewPending;

  @NonNull
  public final LinearLayout viewRejected;

  @NonNull
  public final LinearLayout viewSuccess;

  /**
   * Reached only from bind, once all fourteen lookups have returned non-null, which keeps every
   * public field non-null.
   */
  private DialogStatusPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCheckCanceled, @NonNull ImageView imgCheckPending,
      @NonNull ImageView imgCheckRejected, @NonNull ImageView imgCheckSuccess,
      @NonNull TextView tvCanceled, @NonNull TextView tvPending, @NonNull TextView tvRejected,
      @NonNull TextView tvSuccess, @NonNull TextView tvTitleStatus,
      @NonNull LinearLayout viewCanceled, @NonNull View viewDragger,
      @NonNull LinearLayout viewPending, @NonNull LinearLayout viewRejected,
      @NonNull LinearLayout viewSuccess) {
    this.rootView = rootView;
    this.imgCheckCanceled = imgCheckCanceled;
    this.imgCheckPending = imgCheckPending;
    this.imgCheckRejected = imgCheckRejected;
    this.imgCheckSuccess = imgCheckSuccess;
    this.tvCanceled = tvCanceled;
    this.tvPending = tvPending;
    this.tvRejected = tvRejected;
    this.tvSuccess = tvSuccess;
    this.tvTitleStatus = tvTitleStatus;
    this.viewCanceled = viewCanceled;
    this.viewDragger = viewDragger;
    this.viewPending = viewPending;
    this.viewRejected = viewRejected;
    this.viewSuccess = viewSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStatusPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to decide where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStatusPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here: the parent only informs the layout params, and attaching is done
    // by addView below, so the same root reaches bind either way.
    View root = inflater.inflate(R.layout.dialog_status_picker, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStatusPickerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step stores the id before searching, so a break leaves id naming the view that was not
    // found. If tv_canceled and view_success are both absent, the message names tv_canceled
    // because it is checked first.
    missingId: {
      id = R.id.img_check_canceled;
      // If a view with this id exists but is not an ImageView, the assignment throws
      // ClassCastException instead of taking the missing-id path.
      ImageView imgCheckCanceled = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckCanceled == null) {
        break missingId;
      }

      id = R.id.img_check_pending;
      ImageView imgCheckPending = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckPending == null) {
        break missingId;
      }

      id = R.id.img_check_rejected;
      ImageView imgCheckRejected = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckRejected == null) {
        break missingId;
      }

      id = R.id.img_check_success;
      ImageView imgCheckSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckSuccess == null) {
        break missingId;
      }

      id = R.id.tv_canceled;
      TextView tvCanceled = ViewBindings.findChildViewById(rootView, id);
      if (tvCanceled == null) {
        break missingId;
      }

      id = R.id.tv_pending;
      TextView tvPending = ViewBindings.findChildViewById(rootView, id);
      if (tvPending == null) {
        break missingId;
      }

      id = R.id.tv_rejected;
      TextView tvRejected = ViewBindings.findChildViewById(rootView, id);
      if (tvRejected == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_title_status;
      TextView tvTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStatus == null) {
        break missingId;
      }

      id = R.id.view_canceled;
      LinearLayout viewCanceled = ViewBindings.findChildViewById(rootView, id);
      if (viewCanceled == null) {
        break missingId;
      }

      id = R.id.view_dragger;
      View viewDragger = ViewBindings.findChildViewById(rootView, id);
      if (viewDragger == null) {
        break missingId;
      }

      id = R.id.view_pending;
      LinearLayout viewPending = ViewBindings.findChildViewById(rootView, id);
      if (viewPending == null) {
        break missingId;
      }

      id = R.id.view_rejected;
      LinearLayout viewRejected = ViewBindings.findChildViewById(rootView, id);
      if (viewRejected == null) {
        break missingId;
      }

      id = R.id.view_success;
      LinearLayout viewSuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewSuccess == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new DialogStatusPickerBinding((ConstraintLayout) rootView, imgCheckCanceled,
          imgCheckPending, imgCheckRejected, imgCheckSuccess, tvCanceled, tvPending, tvRejected,
          tvSuccess, tvTitleStatus, viewCanceled, viewDragger, viewPending, viewRejected,
          viewSuccess);
    }
    // The message carries the full resource name of the id, in the package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
