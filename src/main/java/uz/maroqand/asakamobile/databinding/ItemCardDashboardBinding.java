/*
 * Inflates or wraps the item_card_dashboard layout and exposes eight child views as public final
 * fields: two ImageViews, a LinearLayout and five TextViews. Both inflate overloads end in bind,
 * which checks the ids in a fixed order, card_img first. It builds the binding only when every one
 * is found; otherwise it throws naming the first absent id.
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
 * Fields are set once and non-null, since the private constructor is reached only from bind after
 * each lookup succeeds.
 */
public final class ItemCardDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardImg;

  @NonNull
  public final ImageView imgCardType;

  /**
   * layoutError and tvCardError are always bound alongside the balance views. This class sets no
   * visibility, so choosing which shows is up to the caller.
   */
  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final TextView tvCardError;

  @NonNull
  public final TextView txtBalanceUsd;

  @NonNull
  public final TextView txtBalanceUzs;

  @NonNull
  public final TextView txtCardName;

  @NonNull
  public final TextView txtCardNumber;

  private ItemCardDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardImg, @NonNull ImageView imgCardType,
      @NonNull LinearLayout layoutError, @NonNull TextView tvCardError,
      @NonNull TextView txtBalanceUsd, @NonNull TextView txtBalanceUzs,
      @NonNull TextView txtCardName, @NonNull TextView txtCardNumber) {
    this.rootView = rootView;
    this.cardImg = cardImg;
    this.imgCardType = imgCardType;
    this.layoutError = layoutError;
    this.tvCardError = tvCardError;
    this.txtBalanceUsd = txtBalanceUsd;
    this.txtBalanceUzs = txtBalanceUzs;
    this.txtCardName = txtCardName;
    this.txtCardNumber = txtCardNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView returns the layout root itself rather than the
    // parent. Passing attachToParent true with a null parent throws NullPointerException in
    // addView.
    View root = inflater.inflate(R.layout.item_card_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block ends in a return, so the code after it runs only after a break, with id
    // set to the lookup that returned null.
    missingId: {
      id = R.id.card_img;
      ImageView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.img_card_type;
      ImageView imgCardType = ViewBindings.findChildViewById(rootView, id);
      if (imgCardType == null) {
        break missingId;
      }

      id = R.id.layout_error;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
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

      // Throws ClassCastException if the bound view is not a ConstraintLayout.
      return new ItemCardDashboardBinding((ConstraintLayout) rootView, cardImg, imgCardType,
          layoutError, tvCardError, txtBalanceUsd, txtBalanceUzs, txtCardName, txtCardNumber);
    }
    // With layout_error absent but card_img and img_card_type present, the message ends with the
    // name of layout_error, such as uz.maroqand.asakamobile:id/layout_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
