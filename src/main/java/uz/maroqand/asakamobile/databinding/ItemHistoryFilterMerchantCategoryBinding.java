/*
 * Binds the category row of the history filter to typed references for its check image, logo
 * image, category label and divider. Both inflate overloads funnel into bind, which resolves each
 * child by id in a fixed order and reports the first one it cannot find, so a binding is only
 * built with all four views present.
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

public final class ItemHistoryFilterMerchantCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgMerchantLogo;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final View viewLineDivider;

  private ItemHistoryFilterMerchantCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCheck, @NonNull ImageView imgMerchantLogo,
      @NonNull TextView tvCategory, @NonNull View viewLineDivider) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.imgMerchantLogo = imgMerchantLogo;
    this.tvCategory = tvCategory;
    this.viewLineDivider = viewLineDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryFilterMerchantCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryFilterMerchantCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated row rather than parent; the row is
    // attached afterwards only on request, and bind always works on the row itself.
    View root = inflater.inflate(R.layout.item_history_filter_merchant_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryFilterMerchantCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order of these steps decides which id the error reports when several views are
      // missing: with both tv_category and view_line_divider absent, only tv_category is named.
      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_merchant_logo;
      ImageView imgMerchantLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgMerchantLogo == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.view_line_divider;
      View viewLineDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewLineDivider == null) {
        break missingId;
      }

      return new ItemHistoryFilterMerchantCategoryBinding((LinearLayout) rootView, imgCheck,
          imgMerchantLogo, tvCategory, viewLineDivider);
    }
    // Only reached through a break, at which point id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
