/*
 * Binds the views of the fragment_history_refund_zk layout to typed fields. Either inflate builds
 * the view tree and hands its root to bind, or a caller with an existing tree calls bind directly.
 * bind looks up thirteen child views by id and stores them, with the ConstraintLayout root, in
 * final fields. If a child is missing, binding stops with a NullPointerException naming that
 * resource, so every field of a constructed instance is non-null. getRoot returns the top view for
 * the caller to place on screen.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

/**
 * Only bind can create instances, because the constructor is private, and each field is assigned
 * once and never changes.
 */
public final class FragmentHistoryRefundZkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final TextView btnTransfer;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvRefundedText;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTransactionId;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  private FragmentHistoryRefundZkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnToolbarBack, @NonNull TextView btnTransfer,
      @NonNull LinearLayout layoutBtn, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView tvAgentName, @NonNull TextView tvCountry, @NonNull TextView tvName,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvRefundedText, @NonNull TextView tvTimer,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvTransactionId,
      @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnToolbarBack = btnToolbarBack;
    this.btnTransfer = btnTransfer;
    this.layoutBtn = layoutBtn;
    this.nestedScrollView = nestedScrollView;
    this.tvAgentName = tvAgentName;
    this.tvCountry = tvCountry;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRefundedText = tvRefundedText;
    this.tvTimer = tvTimer;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTransactionId = tvTransactionId;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentHistoryRefundZkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryRefundZkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root instead of parent, and
    // bind needs that root. Passing parent still gives the root layout params that match the
    // container.
    View root = inflater.inflate(R.layout.fragment_history_refund_zk, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in a fixed order and binding stops at the first miss. For example, if
   * both tv_name and tv_timer are absent, the error names tv_name only.
   */
  @NonNull
  public static FragmentHistoryRefundZkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.btn_transfer;
      TextView btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_agent_name;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_refunded_text;
      TextView tvRefundedText = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundedText == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_transaction_id;
      TextView tvTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionId == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new FragmentHistoryRefundZkBinding((ConstraintLayout) rootView, btnToolbarBack,
          btnTransfer, layoutBtn, nestedScrollView, tvAgentName, tvCountry, tvName, tvPhoneNumber,
          tvRefundedText, tvTimer, tvTotalAmount, tvTransactionId, viewRoundedContainer);
    }
    // This is reached only after a break. getResourceName turns the numeric id into its
    // package:type/name form so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
