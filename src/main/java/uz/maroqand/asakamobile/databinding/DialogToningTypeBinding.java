/*
 * Gives typed, non-null access to the eight child views of the dialog_toning_type layout and to
 * its ConstraintLayout root. Instances come from inflate, which builds the tree and passes its
 * root to bind, or from bind called on a tree inflated elsewhere. bind resolves each child once,
 * in a fixed order, and either returns an object with every field set or throws, so a returned
 * binding never holds a null view.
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

public final class DialogToningTypeBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, the one accessor the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCheck0;

  @NonNull
  public final ImageView imgCheck1;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvTitleStatus;

  @NonNull
  public final LinearLayout view0;

  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final View viewDragger;

  /**
   * Private, so each instance comes out of bind after every argument has been checked against
   * null.
   */
  private DialogToningTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCheck0,
      @NonNull ImageView imgCheck1, @NonNull TextView tv0, @NonNull TextView tv1,
      @NonNull TextView tvTitleStatus, @NonNull LinearLayout view0, @NonNull LinearLayout view1,
      @NonNull View viewDragger) {
    this.rootView = rootView;
    this.imgCheck0 = imgCheck0;
    this.imgCheck1 = imgCheck1;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tvTitleStatus = tvTitleStatus;
    this.view0 = view0;
    this.view1 = view1;
    this.viewDragger = viewDragger;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToningTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout_ attributes yield no layout params, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToningTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because true would make inflate return the parent instead of
    // the layout root that bind needs; attaching happens just below instead.
    View root = inflater.inflate(R.layout.dialog_toning_type, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToningTypeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the first missing view's id, and no
    // later lookups run.
    int id;
    missingId: {
      id = R.id.img_check_0;
      ImageView imgCheck0 = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck0 == null) {
        break missingId;
      }

      id = R.id.img_check_1;
      ImageView imgCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck1 == null) {
        break missingId;
      }

      id = R.id.tv_0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_title_status;
      TextView tvTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStatus == null) {
        break missingId;
      }

      id = R.id.view_0;
      LinearLayout view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.view_1;
      LinearLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_dragger;
      View viewDragger = ViewBindings.findChildViewById(rootView, id);
      if (viewDragger == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new DialogToningTypeBinding((ConstraintLayout) rootView, imgCheck0, imgCheck1, tv0,
          tv1, tvTitleStatus, view0, view1, viewDragger);
    }
    // Turns the int id into a name of the form package:id/entry, for example one ending in
    // :id/tv_1 when tv_1 was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
