/*
 * Provides typed access to the item_auto_p2p layout's views: a ConstraintLayout root containing a
 * RoundedImageView, one ImageView and three TextViews. The inflate path ends in bind. bind checks
 * each of the five required IDs in turn, and on success creates a holder whose fields are
 * guaranteed non-null. A missing ID ends binding with a NullPointerException naming that ID.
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
import uz.maroqand.asakamobile.widget.RoundedImageView;

/**
 * The Class ItemAutoP2pBinding.
 */
public final class ItemAutoP2pBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Img card type.
   */
  @NonNull
  public final ImageView imgCardType;

  /**
   * The Img icon.
   */
  @NonNull
  public final RoundedImageView imgIcon;

  /**
   * The Tv card number.
   */
  @NonNull
  public final TextView tvCardNumber;

  /**
   * The Tv name.
   */
  @NonNull
  public final TextView tvName;

  /**
   * The Tv term.
   */
  @NonNull
  public final TextView tvTerm;

  /**
   * Only bind calls this, and only with views it has already null-checked.
   */
  private ItemAutoP2pBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCardType,
      @NonNull RoundedImageView imgIcon, @NonNull TextView tvCardNumber, @NonNull TextView tvName,
      @NonNull TextView tvTerm) {
    this.rootView = rootView;
    this.imgCardType = imgCardType;
    this.imgIcon = imgIcon;
    this.tvCardNumber = tvCardNumber;
    this.tvName = tvName;
    this.tvTerm = tvTerm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoP2pBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller receives a standalone view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoP2pBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root its layout params. It is attached after inflation,
    // and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_auto_p2p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoP2pBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported by name.
    int id;
    // The order is img_card_type, img_icon, tv_card_number, tv_name, tv_term. With tv_card_number
    // absent, for instance, tv_name and tv_term are not searched and the message names
    // tv_card_number.
    missingId: {
      id = R.id.img_card_type;
      ImageView imgCardType = ViewBindings.findChildViewById(rootView, id);
      if (imgCardType == null) {
        break missingId;
      }

      id = R.id.img_icon;
      // This expects img_icon to be a RoundedImageView. A view of another type under that ID
      // causes a ClassCastException here.
      RoundedImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_term;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      // The root cast needs the layout root to be a ConstraintLayout.
      return new ItemAutoP2pBinding((ConstraintLayout) rootView, imgCardType, imgIcon, tvCardNumber,
          tvName, tvTerm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
