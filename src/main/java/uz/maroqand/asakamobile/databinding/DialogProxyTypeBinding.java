/*
 * Binds the dialog_proxy_type layout, which has a ConstraintLayout root, to eleven typed child
 * fields. Nine of them form three numbered sets, view0, tv0 and imgCheck0 through view2, tv2 and
 * imgCheck2; the other two are tvTitleStatus and viewDragger. Both inflate methods end in bind.
 * bind checks every id in a fixed order and builds the binding through the private constructor
 * only when all are found. Otherwise it throws a NullPointerException that names the first missing
 * id.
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

public final class DialogProxyTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * imgCheck0 to imgCheck2 are separate fields matched to the ids img_check_0 to img_check_2, with
   * the same index in each field name and its id.
   */
  @NonNull
  public final ImageView imgCheck0;

  @NonNull
  public final ImageView imgCheck1;

  @NonNull
  public final ImageView imgCheck2;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvTitleStatus;

  /**
   * view0 to view2 are typed LinearLayout, so if the layout declares another view type under any
   * of their ids, bind fails with a ClassCastException at that assignment.
   */
  @NonNull
  public final LinearLayout view0;

  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final LinearLayout view2;

  /**
   * viewDragger is held only as a plain View, so any view type under view_dragger is accepted.
   */
  @NonNull
  public final View viewDragger;

  /**
   * The constructor is private, so every instance comes from bind with all eleven children already
   * checked for null.
   */
  private DialogProxyTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCheck0,
      @NonNull ImageView imgCheck1, @NonNull ImageView imgCheck2, @NonNull TextView tv0,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvTitleStatus,
      @NonNull LinearLayout view0, @NonNull LinearLayout view1, @NonNull LinearLayout view2,
      @NonNull View viewDragger) {
    this.rootView = rootView;
    this.imgCheck0 = imgCheck0;
    this.imgCheck1 = imgCheck1;
    this.imgCheck2 = imgCheck2;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvTitleStatus = tvTitleStatus;
    this.view0 = view0;
    this.view1 = view1;
    this.view2 = view2;
    this.viewDragger = viewDragger;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProxyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProxyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view here; the parent, if present, is used only for layout
    // params until addView below.
    View root = inflater.inflate(R.layout.dialog_proxy_type, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProxyTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run images first, then texts, then containers. When several ids are missing, the
      // message names the earliest in this order, so img_check_2 is reported before view_0.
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

      id = R.id.img_check_2;
      ImageView imgCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck2 == null) {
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

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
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

      id = R.id.view_2;
      LinearLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_dragger;
      View viewDragger = ViewBindings.findChildViewById(rootView, id);
      if (viewDragger == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all eleven lookups succeed.
      return new DialogProxyTypeBinding((ConstraintLayout) rootView, imgCheck0, imgCheck1,
          imgCheck2, tv0, tv1, tv2, tvTitleStatus, view0, view1, view2, viewDragger);
    }
    // id still holds the id whose lookup broke out of the block, and getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
