/*
 * Binds the merchant row of the history filter to typed view references. inflate builds the tree
 * from the layout resource and hands its root to bind, which looks up the four required children
 * by id and throws if any is absent, so a returned object never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedImageView;

public final class ItemHistoryFilterMerchantBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose LinearLayout return type relies on the cast in bind
   * succeeding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final RoundedImageView imgMerchantLogo;

  @NonNull
  public final TextView tvMerchant;

  @NonNull
  public final View viewLineDivider;

  private ItemHistoryFilterMerchantBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCheck, @NonNull RoundedImageView imgMerchantLogo,
      @NonNull TextView tvMerchant, @NonNull View viewLineDivider) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.imgMerchantLogo = imgMerchantLogo;
    this.tvMerchant = tvMerchant;
    this.viewLineDivider = viewLineDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryFilterMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryFilterMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than
    // parent; parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_history_filter_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryFilterMerchantBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the first missing view; e.g. with
      // img_check found but img_merchant_logo absent, the message names img_merchant_logo.
      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_merchant_logo;
      RoundedImageView imgMerchantLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgMerchantLogo == null) {
        break missingId;
      }

      id = R.id.tv_merchant;
      TextView tvMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchant == null) {
        break missingId;
      }

      id = R.id.view_line_divider;
      View viewLineDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewLineDivider == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; another root type would throw
      // ClassCastException here.
      return new ItemHistoryFilterMerchantBinding((LinearLayout) rootView, imgCheck, imgMerchantLogo,
          tvMerchant, viewLineDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
