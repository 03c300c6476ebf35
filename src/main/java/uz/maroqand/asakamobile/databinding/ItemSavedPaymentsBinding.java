/*
 * Holds the views of R.layout.item_saved_payments: two image views, one of them typed as the
 * widget package's RoundedImageView, and two text views. Inflation through either overload leads
 * to bind, which resolves the four ids in the order the fields are declared. It constructs the
 * binding only when every one is present. The instance shares nothing with others and keeps its
 * references for as long as it lives.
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
 * Holds the views of R.layout.item_saved_payments under a ConstraintLayout root. Every child view
 * is required: bind throws, naming the first missing id, rather than return a partial binding.
 */
public final class ItemSavedPaymentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAutopay;

  /**
   * Typed as RoundedImageView, so the view at img_merchant must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final RoundedImageView imgMerchant;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvFavoriteName;

  private ItemSavedPaymentsBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemSavedPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavedPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; it is added by hand when
    // asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_saved_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs on the inflated root whether or not it was attached, so both overload paths share the
    // same checks.
    return bind(root);
  }

  @NonNull
  public static ItemSavedPaymentsBinding bind(@NonNull View rootView) {
    // Each id is set just before its lookup, so after a break it names the view that is missing.
    int id;
    missingId: {
      id = R.id.img_autopay;
      ImageView imgAutopay = ViewBindings.findChildViewById(rootView, id);
      if (imgAutopay == null) {
        break missingId;
      }

      id = R.id.img_merchant;
      // The generic lookup infers RoundedImageView from this declaration, so a plain ImageView at
      // this id throws ClassCastException here.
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

      return new ItemSavedPaymentsBinding((ConstraintLayout) rootView, imgAutopay, imgMerchant,
          tvAccount, tvFavoriteName);
    }
    // When img_autopay and tv_favorite_name are both missing, only img_autopay is named, because
    // the search stops at its break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
