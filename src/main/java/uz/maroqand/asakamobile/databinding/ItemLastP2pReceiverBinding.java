/*
 * Connects the item_last_p2p_receiver layout: a ConstraintLayout root with three image views, two
 * text views, and a LinearLayout held as viewCardData. inflate produces the view tree and passes
 * the root to bind. bind resolves the six children by id in a fixed order and stops at the first
 * one missing. On success, the public final fields give callers direct access to every child, with
 * no further lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class ItemLastP2pReceiverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBankLogo;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final ImageView imgCardType;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  /**
   * Typed LinearLayout, so the view_card_data element must be a LinearLayout. Otherwise the typed
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout viewCardData;

  private ItemLastP2pReceiverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBankLogo, @NonNull ImageView imgCard, @NonNull ImageView imgCardType,
      @NonNull TextView tvCardName, @NonNull TextView tvCardNumber,
      @NonNull LinearLayout viewCardData) {
    this.rootView = rootView;
    this.imgBankLogo = imgBankLogo;
    this.imgCard = imgCard;
    this.imgCardType = imgCardType;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.viewCardData = viewCardData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLastP2pReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastP2pReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root without attaching it.
    // attachToParent set to true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_last_p2p_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastP2pReceiverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if img_bank_logo, img_card and img_card_type resolve but tv_card_name does not, id
    // equals R.id.tv_card_name at the break, so the message names it and the later lookups never
    // run.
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

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.view_card_data;
      LinearLayout viewCardData = ViewBindings.findChildViewById(rootView, id);
      if (viewCardData == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemLastP2pReceiverBinding((ConstraintLayout) rootView, imgBankLogo, imgCard,
          imgCardType, tvCardName, tvCardNumber, viewCardData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
