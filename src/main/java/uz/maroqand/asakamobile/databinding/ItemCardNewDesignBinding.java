/*
 * Binds the item_card_new_design layout: a ConstraintLayout root with card_img, img_card_checked
 * and img_card_type images and text views for the card error, USD and UZS balances and card
 * number. Unlike ItemCardListBinding it has no bank logo, progress bar or status container.
 * inflate creates the views and passes them to bind, which resolves all seven ids in order and
 * returns a holder only when none is missing.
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

public final class ItemCardNewDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardImg;

  @NonNull
  public final ImageView imgCardChecked;

  @NonNull
  public final ImageView imgCardType;

  @NonNull
  public final TextView tvCardError;

  @NonNull
  public final TextView txtBalanceUsd;

  @NonNull
  public final TextView txtBalanceUzs;

  @NonNull
  public final TextView txtCardNumber;

  private ItemCardNewDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardImg, @NonNull ImageView imgCardChecked,
      @NonNull ImageView imgCardType, @NonNull TextView tvCardError,
      @NonNull TextView txtBalanceUsd, @NonNull TextView txtBalanceUzs,
      @NonNull TextView txtCardNumber) {
    this.rootView = rootView;
    this.cardImg = cardImg;
    this.imgCardChecked = imgCardChecked;
    this.imgCardType = imgCardType;
    this.tvCardError = tvCardError;
    this.txtBalanceUsd = txtBalanceUsd;
    this.txtBalanceUzs = txtBalanceUzs;
    this.txtCardNumber = txtCardNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardNewDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done here rather than by the inflater; asking to attach with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_card_new_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardNewDesignBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it identifies exactly the view that
    // was not found and the remaining lookups are skipped.
    missingId: {
      id = R.id.card_img;
      ImageView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.img_card_checked;
      ImageView imgCardChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgCardChecked == null) {
        break missingId;
      }

      id = R.id.img_card_type;
      ImageView imgCardType = ViewBindings.findChildViewById(rootView, id);
      if (imgCardType == null) {
        break missingId;
      }

      id = R.id.tv_card_error;
      TextView tvCardError = ViewBindings.findChildViewById(rootView, id);
      if (tvCardError == null) {
        break missingId;
      }

      id = R.id.txt_balance_usd;
      TextView txtBalanceUsd = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceUsd == null) {
        break missingId;
      }

      id = R.id.txt_balance_uzs;
      TextView txtBalanceUzs = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceUzs == null) {
        break missingId;
      }

      id = R.id.txt_card_number;
      TextView txtCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNumber == null) {
        break missingId;
      }

      // All seven references are non-null here; the cast demands a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new ItemCardNewDesignBinding((ConstraintLayout) rootView, cardImg, imgCardChecked,
          imgCardType, tvCardError, txtBalanceUsd, txtBalanceUzs, txtCardNumber);
    }
    // Example: with card_img and img_card_checked present but img_card_type missing, id is
    // R.id.img_card_type and its package-qualified resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
