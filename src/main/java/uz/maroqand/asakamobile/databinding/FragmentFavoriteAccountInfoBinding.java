/*
 * Keeps direct references to the views of the fragment_favorite_account_info layout so callers can
 * reach each one without searching the tree again. Both inflate methods end in bind, which looks
 * up every required child by id and builds the holder only when all of them are found, otherwise
 * it throws. getRoot hands back the layout's top view for the caller to attach or display. The
 * object holds nothing but these final references, so it stays useful only as long as the view
 * tree it points into.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentFavoriteAccountInfoBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts whatever root it is given to ConstraintLayout, so a
   * layout with a different root type fails with ClassCastException instead of the missing-view
   * message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView imgMerchantLogo;

  @NonNull
  public final ProgressBar pbCenter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvLabelBalance;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  private FragmentFavoriteAccountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnClose, @NonNull TextView btnNext,
      @NonNull ImageView imgMerchantLogo, @NonNull ProgressBar pbCenter,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBalance,
      @NonNull TextView tvLabelBalance, @NonNull TextView tvMerchantName,
      @NonNull TextView tvMessage, @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.imgMerchantLogo = imgMerchantLogo;
    this.pbCenter = pbCenter;
    this.recyclerView = recyclerView;
    this.tvBalance = tvBalance;
    this.tvLabelBalance = tvLabelBalance;
    this.tvMerchantName = tvMerchantName;
    this.tvMessage = tvMessage;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, because LayoutInflater returns the parent rather than the
    // inflated view when it attaches, and bind needs the layout's own root; parent is still passed
    // so its layout params apply.
    View root = inflater.inflate(R.layout.fragment_favorite_account_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteAccountInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each check below breaks out of this block at the first absent view, so only that one is
    // reported even if several are missing; reaching the constructor call means all eleven lookups
    // succeeded.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches below rootView and casts the result to the variable's type, so
      // a view with the right id but a different class throws ClassCastException here.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.img_merchant_logo;
      ImageView imgMerchantLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgMerchantLogo == null) {
        break missingId;
      }

      id = R.id.pb_center;
      ProgressBar pbCenter = ViewBindings.findChildViewById(rootView, id);
      if (pbCenter == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_label_balance;
      TextView tvLabelBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBalance == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      return new FragmentFavoriteAccountInfoBinding((ConstraintLayout) rootView, btnBack, btnClose,
          btnNext, imgMerchantLogo, pbCenter, recyclerView, tvBalance, tvLabelBalance,
          tvMerchantName, tvMessage, viewRoundedContainer);
    }
    // Only reached through a break, so id still holds the failed lookup; for example, if btn_back
    // is found but btn_close is not, the message ends with the full name in the form
    // package:id/btn_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
