/*
 * Binds the item_card_transfer row layout to typed references: two ImageViews and four TextViews
 * under a ConstraintLayout root. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up each child by id and builds the immutable holder, and it can also be called
 * directly on a root inflated elsewhere. If a child is missing, binding stops with a
 * NullPointerException that names its id, so the layout and this class must keep the same ids and
 * view types.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class ItemCardTransferBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgChevron;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTransferType;

  private ItemCardTransferBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgChevron,
      @NonNull ImageView imgIcon, @NonNull TextView tv, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTransferType) {
    this.rootView = rootView;
    this.imgChevron = imgChevron;
    this.imgIcon = imgIcon;
    this.tv = tv;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTransferType = tvTransferType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and no layout params are generated for it from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false here, so a given parent only supplies layout params.
    // Attaching is done by the explicit addView below, so bind sees the same detached-then-added
    // root either way.
    View root = inflater.inflate(R.layout.item_card_transfer, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardTransferBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the view that was not
    // found. Only the first missing view is reported: if both img_icon and tv_status are absent,
    // the message names img_icon.
    missingId: {
      id = R.id.img_chevron;
      ImageView imgChevron = ViewBindings.findChildViewById(rootView, id);
      if (imgChevron == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_transfer_type;
      TextView tvTransferType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferType == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new ItemCardTransferBinding((ConstraintLayout) rootView, imgChevron, imgIcon, tv,
          tvStatus, tvTime, tvTransferType);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
