/*
 * Inflates or wraps the item_card_for_selector layout and exposes twelve of its child views as
 * public final fields: two LinearLayouts, five ImageViews and five TextViews. Both inflate
 * overloads end in bind, which looks the twelve ids up in declared order and stops at the first
 * missing one, throwing with its resource name. Only when all are found does it call the private
 * constructor, so a binding never holds a null view. Nothing here sets text, images or visibility;
 * callers fill the views through the fields.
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

/**
 * The root ConstraintLayout is kept private and reached through getRoot, while the children are
 * public so callers can fill them directly.
 */
public final class ItemCardForSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a LinearLayout: the view with id frameLayout2 must be one, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout frameLayout2;

  @NonNull
  public final ImageView imgBankLogo;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final ImageView imgCardType;

  @NonNull
  public final ImageView imgCheckCard;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final TextView tvCardErrorMessage;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView txtBalanceUsd;

  @NonNull
  public final TextView txtBalanceUzs;

  @NonNull
  public final LinearLayout viewCardData;

  private ItemCardForSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout frameLayout2, @NonNull ImageView imgBankLogo,
      @NonNull ImageView imgCard, @NonNull ImageView imgCardType,
      @NonNull ImageView imgCheckCard, @NonNull ImageView imgStar,
      @NonNull TextView tvCardErrorMessage, @NonNull TextView tvCardName,
      @NonNull TextView tvCardNumber, @NonNull TextView txtBalanceUsd,
      @NonNull TextView txtBalanceUzs, @NonNull LinearLayout viewCardData) {
    this.rootView = rootView;
    this.frameLayout2 = frameLayout2;
    this.imgBankLogo = imgBankLogo;
    this.imgCard = imgCard;
    this.imgCardType = imgCardType;
    this.imgCheckCard = imgCheckCard;
    this.imgStar = imgStar;
    this.tvCardErrorMessage = tvCardErrorMessage;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.txtBalanceUsd = txtBalanceUsd;
    this.txtBalanceUzs = txtBalanceUzs;
    this.viewCardData = viewCardData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardForSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardForSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView instead of inflate keeps the return value the layout root.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_card_for_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardForSelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Leaving this labeled block is possible only by a break, because its last statement returns.
    // id then holds the lookup that failed.
    missingId: {
      id = R.id.frameLayout2;
      LinearLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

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

      id = R.id.img_star;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.tv_card_error_message;
      TextView tvCardErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCardErrorMessage == null) {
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

      // Checked last, so it is named in the exception only when every other view was found.
      id = R.id.view_card_data;
      LinearLayout viewCardData = ViewBindings.findChildViewById(rootView, id);
      if (viewCardData == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view handed to bind is not a
      // ConstraintLayout.
      return new ItemCardForSelectorBinding((ConstraintLayout) rootView, frameLayout2, imgBankLogo,
          imgCard, imgCardType, imgCheckCard, imgStar, tvCardErrorMessage, tvCardName, tvCardNumber,
          txtBalanceUsd, txtBalanceUzs, viewCardData);
    }
    // For example, if the first eleven lookups succeed and view_card_data is missing, the message
    // ends with a name such as uz.maroqand.asakamobile:id/view_card_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
