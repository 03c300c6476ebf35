/*
 * Inflates or wraps the item_home_my_credit_pending layout and keeps typed references to its
 * FrameLayout root and eight views below it: one ImageView and seven TextViews. The inflate
 * methods create the view tree, attach it by hand when asked, and pass the new root to bind. bind
 * resolves each id in the constructor's order. It returns the binding only when all eight are
 * present, and otherwise throws a NullPointerException that names the first missing id.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class ItemHomeMyCreditPendingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as TextView, so the view with id btn_details must be a TextView or a subclass such as
   * Button.
   */
  @NonNull
  public final TextView btnDetails;

  @NonNull
  public final ImageView imgCredit;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAppDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitleAppDate;

  @NonNull
  public final TextView tvTitleStatus;

  private ItemHomeMyCreditPendingBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnDetails, @NonNull ImageView imgCredit, @NonNull TextView tvAmount,
      @NonNull TextView tvAppDate, @NonNull TextView tvName, @NonNull TextView tvStatus,
      @NonNull TextView tvTitleAppDate, @NonNull TextView tvTitleStatus) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.imgCredit = imgCredit;
    this.tvAmount = tvAmount;
    this.tvAppDate = tvAppDate;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTitleAppDate = tvTitleAppDate;
    this.tvTitleStatus = tvTitleStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMyCreditPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMyCreditPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root; the optional attach below is
    // done separately.
    View root = inflater.inflate(R.layout.item_home_my_credit_pending, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMyCreditPendingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_details;
      // Only the children of rootView are searched; a root that is not a ViewGroup yields null
      // here, and bind reports btn_details as missing.
      TextView btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.img_credit;
      // A view under this id of a class other than ImageView fails with a ClassCastException here
      // rather than being reported as missing.
      ImageView imgCredit = ViewBindings.findChildViewById(rootView, id);
      if (imgCredit == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_app_date;
      TextView tvAppDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAppDate == null) {
        // The search stops at the first gap; if tv_app_date is absent, tv_name and the later ids
        // are never looked up.
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title_app_date;
      TextView tvTitleAppDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAppDate == null) {
        break missingId;
      }

      id = R.id.tv_title_status;
      TextView tvTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStatus == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails this cast after all eight
      // lookups succeed.
      return new ItemHomeMyCreditPendingBinding((FrameLayout) rootView, btnDetails, imgCredit,
          tvAmount, tvAppDate, tvName, tvStatus, tvTitleAppDate, tvTitleStatus);
    }
    // Turns the id of the failed lookup into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
