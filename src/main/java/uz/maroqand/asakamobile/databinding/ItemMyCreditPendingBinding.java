/*
 * Binds the item_my_credit_pending layout: inflate turns the layout into views, and bind collects
 * its nine named child views into final fields. Callers either inflate through one of the static
 * inflate methods or pass an existing root straight to bind. After construction each field refers
 * to the same view for the life of the binding. getRoot gives the FrameLayout at the top of the
 * layout.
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

/**
 * Use the static factory methods to inflate views.
 */
public final class ItemMyCreditPendingBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to FrameLayout; any other root type makes that cast throw
   * a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * TextView for the continue button
   */
  @NonNull
  public final TextView btnContinue;

  /**
   * TextView for the details button
   */
  @NonNull
  public final TextView btnDetails;

  /**
   * ImageView to show an image associated with this item
   */
  @NonNull
  public final ImageView imgCredit;

  /**
   * TextView to display the amount for pending credit
   */
  @NonNull
  public final TextView tvAmount;

  /**
   * TextView to display the application date
   */
  @NonNull
  public final TextView tvAppDate;

  /**
   * TextView for displaying the name or title of the item
   */
  @NonNull
  public final TextView tvName;

  /**
   * TextView to display the status of the item
   */
  @NonNull
  public final TextView tvStatus;

  /**
   * TextView to display the application date title
   */
  @NonNull
  public final TextView tvTitleAppDate;

  /**
   * TextView to display the status title
   */
  @NonNull
  public final TextView tvTitleStatus;

  /**
   * Private, so only bind creates instances, after it has confirmed that all nine views exist.
   */
  private ItemMyCreditPendingBinding(@NonNull FrameLayout rootView, @NonNull TextView btnContinue,
      @NonNull TextView btnDetails, @NonNull ImageView imgCredit, @NonNull TextView tvAmount,
      @NonNull TextView tvAppDate, @NonNull TextView tvName, @NonNull TextView tvStatus,
      @NonNull TextView tvTitleAppDate, @NonNull TextView tvTitleStatus) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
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
  public static ItemMyCreditPendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCreditPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is left to the check below, which
    // calls addView on parent and so needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_credit_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCreditPendingBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each null lookup breaks to the code after it and skips construction;
    // id keeps the value of the failed lookup.
    missingId: {
      id = R.id.btn_continue;
      // findChildViewById returns null when no view under rootView has this id. Because the checks
      // run in this order, btn_continue is reported first if several views are missing.
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_details;
      TextView btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.img_credit;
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

      return new ItemMyCreditPendingBinding((FrameLayout) rootView, btnContinue, btnDetails,
          imgCredit, tvAmount, tvAppDate, tvName, tvStatus, tvTitleAppDate, tvTitleStatus);
    }
    // Turns the integer id back into its resource name so the message tells which view the layout
    // lacks. For example, a missing tv_status yields a name ending in id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
