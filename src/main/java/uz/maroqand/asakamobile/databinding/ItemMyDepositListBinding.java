/*
 * Binds the item_my_deposit_list layout, whose root is a CardView, to six typed fields that use
 * the same ids and types as ItemMyDepositBinding. The inflate methods create the layout and pass
 * its root to bind. bind finds each child by id, stops at the first missing one with a
 * NullPointerException naming it, and otherwise builds the binding.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

/**
 * Use the static factory methods to inflate views.
 */
public final class ItemMyDepositListBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts it to CardView, so a layout with another root type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Image view displaying the deposit’s icon or related image
   */
  @NonNull
  public final ImageView imgDeposit;

  /**
   * Text view showing the assessed amount of the deposit
   */
  @NonNull
  public final TextView tvAssessedAmount;

  /**
   * Text view showing the currency associated with the deposit
   */
  @NonNull
  public final TextView tvCurrency;

  /**
   * Text view showing the deal amount
   */
  @NonNull
  public final TextView tvDealAmount;

  /**
   * Title text view for the assessed amount
   */
  @NonNull
  public final TextView tvTitleAssessedAmount;

  /**
   * Text view displaying the type of deposit
   */
  @NonNull
  public final TextView tvTypeDeposit;

  /**
   * Called only from bind, once all six views are known to be non-null.
   */
  private ItemMyDepositListBinding(@NonNull CardView rootView, @NonNull ImageView imgDeposit,
      @NonNull TextView tvAssessedAmount, @NonNull TextView tvCurrency,
      @NonNull TextView tvDealAmount, @NonNull TextView tvTitleAssessedAmount,
      @NonNull TextView tvTypeDeposit) {
    this.rootView = rootView;
    this.imgDeposit = imgDeposit;
    this.tvAssessedAmount = tvAssessedAmount;
    this.tvCurrency = tvCurrency;
    this.tvDealAmount = tvDealAmount;
    this.tvTitleAssessedAmount = tvTitleAssessedAmount;
    this.tvTypeDeposit = tvTypeDeposit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDepositListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the card is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDepositListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the card as the returned view. Adding it to the
    // parent is done separately and only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_deposit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDepositListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks here and jumps to the throw while id still holds the missing view's
    // id.
    missingId: {
      id = R.id.img_deposit;
      ImageView imgDeposit = ViewBindings.findChildViewById(rootView, id);
      if (imgDeposit == null) {
        break missingId;
      }

      id = R.id.tv_assessed_amount;
      TextView tvAssessedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessedAmount == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_deal_amount;
      TextView tvDealAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDealAmount == null) {
        break missingId;
      }

      id = R.id.tv_title_assessed_amount;
      TextView tvTitleAssessedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAssessedAmount == null) {
        break missingId;
      }

      // This is the last check; reaching the constructor means every lookup above returned a view.
      id = R.id.tv_type_deposit;
      TextView tvTypeDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDeposit == null) {
        break missingId;
      }

      return new ItemMyDepositListBinding((CardView) rootView, imgDeposit, tvAssessedAmount,
          tvCurrency, tvDealAmount, tvTitleAssessedAmount, tvTypeDeposit);
    }
    // Converts the id to its resource name for the message, for example a name ending in
    // id/tv_type_deposit when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
