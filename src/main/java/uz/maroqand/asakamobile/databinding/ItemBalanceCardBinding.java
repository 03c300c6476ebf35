/*
 * Binds the item_balance_card layout, whose ConstraintLayout root holds five ImageViews and five
 * TextViews, all required. inflate creates the root, optionally attaches it to a parent, and hands
 * it to bind. bind performs ten lookups in a fixed sequence and keeps each result as a local. Any
 * null sends control out of the labelled block to a single throw that reports the ID last
 * assigned. When all ten are found, they are passed to the private constructor, and the holder's
 * public fields give callers direct view access without further searching.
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

/**
 * The Class ItemBalanceCardBinding.
 */
public final class ItemBalanceCardBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Img bank logo.
   */
  @NonNull
  public final ImageView imgBankLogo;

  /**
   * The Img card.
   */
  @NonNull
  public final ImageView imgCard;

  /**
   * The Img card type.
   */
  @NonNull
  public final ImageView imgCardType;

  /**
   * The Img check card.
   */
  @NonNull
  public final ImageView imgCheckCard;

  /**
   * The Img is main.
   */
  @NonNull
  public final ImageView imgIsMain;

  /**
   * The Txt balance usd.
   */
  @NonNull
  public final TextView txtBalanceUsd;

  /**
   * The Txt balance uzs.
   */
  @NonNull
  public final TextView txtBalanceUzs;

  /**
   * The Txt card error.
   */
  @NonNull
  public final TextView txtCardError;

  /**
   * The Txt card name.
   */
  @NonNull
  public final TextView txtCardName;

  /**
   * The Txt card number.
   */
  @NonNull
  public final TextView txtCardNumber;

  /**
   * Every argument has passed the null check in bind, so all ten public fields, plus the root, are
   * non-null once constructed.
   */
  private ItemBalanceCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBankLogo, @NonNull ImageView imgCard, @NonNull ImageView imgCardType,
      @NonNull ImageView imgCheckCard, @NonNull ImageView imgIsMain,
      @NonNull TextView txtBalanceUsd, @NonNull TextView txtBalanceUzs,
      @NonNull TextView txtCardError, @NonNull TextView txtCardName, @NonNull TextView txtCardNumber) {
    this.rootView = rootView;
    this.imgBankLogo = imgBankLogo;
    this.imgCard = imgCard;
    this.imgCardType = imgCardType;
    this.imgCheckCard = imgCheckCard;
    this.imgIsMain = imgIsMain;
    this.txtBalanceUsd = txtBalanceUsd;
    this.txtBalanceUzs = txtBalanceUzs;
    this.txtCardError = txtCardError;
    this.txtCardName = txtCardName;
    this.txtCardNumber = txtCardNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The view is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the return value is the item root rather than the parent.
    // That is the view bind must receive.
    View root = inflater.inflate(R.layout.item_balance_card, parent, false);
    // When true, the view is added to the parent here, so parent must be non-null in this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported by name.
    int id;
    // The lookups run from img_bank_logo through txt_card_number in the order below. If, say,
    // txt_balance_uzs is the first missing view, the seven lookups before it succeed, id equals
    // R.id.txt_balance_uzs at the break, the last three are skipped, and the message names
    // txt_balance_uzs. Reordering these steps changes which ID is reported when several are
    // missing.
    missingId: {
      id = R.id.img_bank_logo;
      ImageView imgBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBankLogo == null) {
        break missingId;
      }

      id = R.id.img_card;
      ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.img_card_type;
      ImageView imgCardType = ViewBindings.findChildViewById(rootView, id);
      if (imgCardType == null) {
        break missingId;
      }

      id = R.id.img_check_card;
      ImageView imgCheckCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckCard == null) {
        break missingId;
      }

      id = R.id.img_is_main;
      ImageView imgIsMain = ViewBindings.findChildViewById(rootView, id);
      if (imgIsMain == null) {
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

      id = R.id.txt_card_error;
      TextView txtCardError = ViewBindings.findChildViewById(rootView, id);
      if (txtCardError == null) {
        break missingId;
      }

      id = R.id.txt_card_name;
      TextView txtCardName = ViewBindings.findChildViewById(rootView, id);
      if (txtCardName == null) {
        break missingId;
      }

      id = R.id.txt_card_number;
      TextView txtCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNumber == null) {
        break missingId;
      }

      // Reached only after all ten checks pass. The root must be a ConstraintLayout, or the cast
      // throws.
      return new ItemBalanceCardBinding((ConstraintLayout) rootView, imgBankLogo, imgCard,
          imgCardType, imgCheckCard, imgIsMain, txtBalanceUsd, txtBalanceUzs, txtCardError,
          txtCardName, txtCardNumber);
    }
    // getResourceName gives the full resource name for the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
