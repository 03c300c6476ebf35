/*
 * Binds the dialog_qr layout, which has a LinearLayout root, to sixteen typed child fields. Among
 * them are a RecyclerView, a ProgressBar, and image, text and LinearLayout fields named for the
 * cancel, copy and share actions. Callers inflate through one of the two inflate methods or pass
 * an existing root to bind; every route checks all sixteen ids in a fixed order before the private
 * constructor runs. The binding only holds references: it sets no adapter on rvButtons and no text
 * or listeners on any view.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class DialogQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The cancel, copy and share fields come in image, text and container triples that bind looks up
   * separately; nothing in this class ties the members of a triple together except their names.
   */
  @NonNull
  public final ImageView imgActionCancel;

  @NonNull
  public final ImageView imgActionCopy;

  @NonNull
  public final ImageView imgActionShare;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final ProgressBar progressBarQr;

  /**
   * rvButtons is typed RecyclerView, so the view under rv_buttons must be a RecyclerView or one of
   * its subclasses, or bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final TextView tvActionCancel;

  @NonNull
  public final TextView tvActionCopy;

  @NonNull
  public final TextView tvActionShare;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewCancel;

  @NonNull
  public final LinearLayout viewCopy;

  @NonNull
  public final LinearLayout viewRvContainer;

  @NonNull
  public final LinearLayout viewShare;

  /**
   * The constructor is private, so callers cannot build a binding with views that were not
   * checked.
   */
  private DialogQrBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgActionCancel,
      @NonNull ImageView imgActionCopy, @NonNull ImageView imgActionShare,
      @NonNull ImageView imgQr, @NonNull ProgressBar progressBarQr, @NonNull RecyclerView rvButtons,
      @NonNull TextView tvActionCancel, @NonNull TextView tvActionCopy,
      @NonNull TextView tvActionShare, @NonNull TextView tvAmount, @NonNull TextView tvLink,
      @NonNull TextView tvTitle, @NonNull LinearLayout viewCancel, @NonNull LinearLayout viewCopy,
      @NonNull LinearLayout viewRvContainer, @NonNull LinearLayout viewShare) {
    this.rootView = rootView;
    this.imgActionCancel = imgActionCancel;
    this.imgActionCopy = imgActionCopy;
    this.imgActionShare = imgActionShare;
    this.imgQr = imgQr;
    this.progressBarQr = progressBarQr;
    this.rvButtons = rvButtons;
    this.tvActionCancel = tvActionCancel;
    this.tvActionCopy = tvActionCopy;
    this.tvActionShare = tvActionShare;
    this.tvAmount = tvAmount;
    this.tvLink = tvLink;
    this.tvTitle = tvTitle;
    this.viewCancel = viewCancel;
    this.viewCopy = viewCopy;
    this.viewRvContainer = viewRvContainer;
    this.viewShare = viewShare;
  }

  /**
   * Returns the root given to bind, which is the inflated layout when the binding came from
   * inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false stops the inflater from attaching; the parent, when non-null, still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.dialog_qr, parent, false);
    // Attaching happens here instead, and it requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The checking order decides which id the error reports. If both tv_link and view_share are
      // missing, tv_link is named because its lookup comes earlier.
      id = R.id.img_action_cancel;
      ImageView imgActionCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgActionCancel == null) {
        break missingId;
      }

      id = R.id.img_action_copy;
      ImageView imgActionCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgActionCopy == null) {
        break missingId;
      }

      id = R.id.img_action_share;
      ImageView imgActionShare = ViewBindings.findChildViewById(rootView, id);
      if (imgActionShare == null) {
        break missingId;
      }

      id = R.id.img_qr;
      // A view of another type under img_qr throws ClassCastException at this assignment, before
      // the null check.
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.progress_bar_qr;
      ProgressBar progressBarQr = ViewBindings.findChildViewById(rootView, id);
      if (progressBarQr == null) {
        break missingId;
      }

      id = R.id.rv_buttons;
      RecyclerView rvButtons = ViewBindings.findChildViewById(rootView, id);
      if (rvButtons == null) {
        break missingId;
      }

      id = R.id.tv_action_cancel;
      TextView tvActionCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvActionCancel == null) {
        break missingId;
      }

      id = R.id.tv_action_copy;
      TextView tvActionCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvActionCopy == null) {
        break missingId;
      }

      id = R.id.tv_action_share;
      TextView tvActionShare = ViewBindings.findChildViewById(rootView, id);
      if (tvActionShare == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_cancel;
      LinearLayout viewCancel = ViewBindings.findChildViewById(rootView, id);
      if (viewCancel == null) {
        break missingId;
      }

      id = R.id.view_copy;
      LinearLayout viewCopy = ViewBindings.findChildViewById(rootView, id);
      if (viewCopy == null) {
        break missingId;
      }

      id = R.id.view_rv_container;
      LinearLayout viewRvContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRvContainer == null) {
        break missingId;
      }

      id = R.id.view_share;
      LinearLayout viewShare = ViewBindings.findChildViewById(rootView, id);
      if (viewShare == null) {
        break missingId;
      }

      // The LinearLayout cast happens last, so a root of the wrong type fails only after all
      // sixteen lookups succeed.
      return new DialogQrBinding((LinearLayout) rootView, imgActionCancel, imgActionCopy,
          imgActionShare, imgQr, progressBarQr, rvButtons, tvActionCancel, tvActionCopy,
          tvActionShare, tvAmount, tvLink, tvTitle, viewCancel, viewCopy, viewRvContainer,
          viewShare);
    }
    // id holds the id whose lookup broke out of the block, and getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because bind throws here, a caller never receives a DialogQrBinding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
