/*
 * Binds the item_saved_payment layout: an autopay icon, a merchant image drawn by the app's
 * RoundedImageView, and account and name labels under a ConstraintLayout root. The inflate
 * overloads inflate the layout and call bind. bind resolves the four children in a fixed order and
 * produces an immutable holder only when all of them exist. A missing child stops the search and
 * raises an exception naming its id.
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

public final class ItemSavedPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAutopay;

  @NonNull
  public final RoundedImageView imgMerchant;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvFavoriteName;

  private ItemSavedPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAutopay, @NonNull RoundedImageView imgMerchant,
      @NonNull TextView tvAccount, @NonNull TextView tvFavoriteName) {
    this.rootView = rootView;
    this.imgAutopay = imgAutopay;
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
  public static ItemSavedPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item is returned detached and its root's layout params are not built
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavedPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item root for bind, and a given parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_saved_payment, parent, false);
    if (attachToParent) {
      // This throws when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavedPaymentBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Lookups stop at the first absent id. For example, if img_autopay is missing, img_merchant
    // and the two labels are never searched.
    missingId: {
      id = R.id.img_autopay;
      ImageView imgAutopay = ViewBindings.findChildViewById(rootView, id);
      if (imgAutopay == null) {
        break missingId;
      }

      id = R.id.img_merchant;
      // The generic lookup casts to RoundedImageView, so an ordinary ImageView under img_merchant
      // throws ClassCastException instead of returning null.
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

      // The root cast requires a ConstraintLayout top element, and getRoot returns it as that
      // type.
      return new ItemSavedPaymentBinding((ConstraintLayout) rootView, imgAutopay, imgMerchant,
          tvAccount, tvFavoriteName);
    }
    // id names the lookup that failed. For example, a missing tv_account gives a message with
    // R.id.tv_account's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
