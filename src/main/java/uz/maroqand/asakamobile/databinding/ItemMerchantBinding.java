/*
 * Connects the item_merchant layout: a ConstraintLayout root holding a RoundedImageView from the
 * app's widget package and a text view for the merchant name. inflate builds the tree and hands
 * the root to bind, which resolves both children and throws an exception naming the first id it
 * cannot find.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedImageView;

public final class ItemMerchantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as RoundedImageView, so the img_merchant element must be that class or a subclass. A
   * plain ImageView there fails the typed assignment in bind.
   */
  @NonNull
  public final RoundedImageView imgMerchant;

  @NonNull
  public final TextView tvMerchantName;

  private ItemMerchantBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgMerchant, @NonNull TextView tvMerchantName) {
    this.rootView = rootView;
    this.imgMerchant = imgMerchant;
    this.tvMerchantName = tvMerchantName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. attachToParent set to true needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.item_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if img_merchant is absent, the break happens before tv_merchant_name is looked up,
    // and the exception names img_merchant.
    missingId: {
      id = R.id.img_merchant;
      RoundedImageView imgMerchant = ViewBindings.findChildViewById(rootView, id);
      if (imgMerchant == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemMerchantBinding((ConstraintLayout) rootView, imgMerchant, tvMerchantName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
