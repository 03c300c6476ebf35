/*
 * Wraps the item_auto_conversion layout: a ConstraintLayout root with two ImageViews, one
 * RoundedImageView and two TextViews. Each view must be present. The inflate methods produce the
 * root and call bind. bind resolves the five children in a fixed order and stops at the first
 * missing one, throwing with its resource name. Otherwise it builds a holder whose public final
 * fields give direct access to each view.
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
 * The Class ItemAutoConversionBinding.
 */
public final class ItemAutoConversionBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Img autopay.
   */
  @NonNull
  public final ImageView imgAutopay;

  /**
   * The Img card type.
   */
  @NonNull
  public final ImageView imgCardType;

  /**
   * The Img merchant.
   */
  @NonNull
  public final RoundedImageView imgMerchant;

  /**
   * The Tv account.
   */
  @NonNull
  public final TextView tvAccount;

  /**
   * The Tv favorite name.
   */
  @NonNull
  public final TextView tvFavoriteName;

  /**
   * Private, so every instance comes from bind, after all five lookups have found a view.
   */
  private ItemAutoConversionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAutopay, @NonNull ImageView imgCardType,
      @NonNull RoundedImageView imgMerchant, @NonNull TextView tvAccount,
      @NonNull TextView tvFavoriteName) {
    this.rootView = rootView;
    this.imgAutopay = imgAutopay;
    this.imgCardType = imgCardType;
    this.imgMerchant = imgMerchant;
    this.tvAccount = tvAccount;
    this.tvFavoriteName = tvFavoriteName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoConversionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form with no parent, so the view is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root itself. Attaching is
    // decided by the check below.
    View root = inflater.inflate(R.layout.item_auto_conversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoConversionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported by name.
    int id;
    // There are five lookups in order: img_autopay, img_card_type, img_merchant, tv_account,
    // tv_favorite_name. For example, if only tv_account is missing, the first three succeed, the
    // break leaves id at R.id.tv_account, and that name appears in the exception.
    missingId: {
      id = R.id.img_autopay;
      ImageView imgAutopay = ViewBindings.findChildViewById(rootView, id);
      if (imgAutopay == null) {
        break missingId;
      }

      id = R.id.img_card_type;
      ImageView imgCardType = ViewBindings.findChildViewById(rootView, id);
      if (imgCardType == null) {
        break missingId;
      }

      id = R.id.img_merchant;
      // The result is assigned to a RoundedImageView. If the img_merchant view in the layout has
      // another type, this assignment throws ClassCastException instead of reaching the null
      // check.
      RoundedImageView imgMerchant = ViewBindings.findChildViewById(rootView, id);
      if (imgMerchant == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_favorite_name;
      TextView tvFavoriteName = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteName == null) {
        break missingId;
      }

      return new ItemAutoConversionBinding((ConstraintLayout) rootView, imgAutopay, imgCardType,
          imgMerchant, tvAccount, tvFavoriteName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
