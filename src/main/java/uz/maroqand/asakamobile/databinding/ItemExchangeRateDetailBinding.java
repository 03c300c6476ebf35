/*
 * Binds the item_exchange_rate_detail layout, rooted in a ConstraintLayout, to typed fields for a
 * flag image, currency names, purchase and sale amounts with their titles, a divider image and a
 * guideline. Callers either inflate a new tree or pass an existing root to bind, and both routes
 * end in bind, which looks up the nine children in declaration order. The binding is built only
 * when every lookup succeeds. Otherwise a NullPointerException names the first absent id, so a
 * caller never sees a half-filled instance.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class ItemExchangeRateDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a required field, so a layout without guideline10 fails binding just like one missing
   * a visible view.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final ImageView imgCurrencyFlag;

  @NonNull
  public final TextView tvCurrencyAcronymName;

  @NonNull
  public final TextView tvCurrencyName;

  @NonNull
  public final TextView tvPurchaseAmount;

  @NonNull
  public final TextView tvSaleAmount;

  @NonNull
  public final TextView tvTitlePurchase;

  @NonNull
  public final TextView tvTitleSale;

  /**
   * Typed as ImageView, so the element under view_divider must be an ImageView or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView viewDivider;

  private ItemExchangeRateDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline10, @NonNull ImageView imgCurrencyFlag,
      @NonNull TextView tvCurrencyAcronymName, @NonNull TextView tvCurrencyName,
      @NonNull TextView tvPurchaseAmount, @NonNull TextView tvSaleAmount,
      @NonNull TextView tvTitlePurchase, @NonNull TextView tvTitleSale,
      @NonNull ImageView viewDivider) {
    this.rootView = rootView;
    this.guideline10 = guideline10;
    this.imgCurrencyFlag = imgCurrencyFlag;
    this.tvCurrencyAcronymName = tvCurrencyAcronymName;
    this.tvCurrencyName = tvCurrencyName;
    this.tvPurchaseAmount = tvPurchaseAmount;
    this.tvSaleAmount = tvSaleAmount;
    this.tvTitlePurchase = tvTitlePurchase;
    this.tvTitleSale = tvTitleSale;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeRateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeRateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new root, which bind needs;
    // with true it would return the parent instead. When attachToParent is true the root is added
    // by hand next, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_exchange_rate_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeRateDetailBinding bind(@NonNull View rootView) {
    // A missing view records its id and leaves the block to throw below.
    int id;
    missingId: {
      // Each lookup searches the views below rootView for the id and yields null when none
      // matches. That null is the only signal used to stop binding.
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, R.id.guideline10);
      if (guideline10 == null) {
        id = R.id.guideline10;
        break missingId;
      }

      ImageView imgCurrencyFlag = ViewBindings.findChildViewById(rootView, R.id.img_currency_flag);
      if (imgCurrencyFlag == null) {
        id = R.id.img_currency_flag;
        break missingId;
      }

      TextView tvCurrencyAcronymName = ViewBindings.findChildViewById(rootView, R.id.tv_currency_acronym_name);
      if (tvCurrencyAcronymName == null) {
        id = R.id.tv_currency_acronym_name;
        break missingId;
      }

      TextView tvCurrencyName = ViewBindings.findChildViewById(rootView, R.id.tv_currency_name);
      if (tvCurrencyName == null) {
        id = R.id.tv_currency_name;
        break missingId;
      }

      TextView tvPurchaseAmount = ViewBindings.findChildViewById(rootView, R.id.tv_purchase_amount);
      if (tvPurchaseAmount == null) {
        id = R.id.tv_purchase_amount;
        break missingId;
      }

      TextView tvSaleAmount = ViewBindings.findChildViewById(rootView, R.id.tv_sale_amount);
      if (tvSaleAmount == null) {
        id = R.id.tv_sale_amount;
        break missingId;
      }

      TextView tvTitlePurchase = ViewBindings.findChildViewById(rootView, R.id.tv_title_purchase);
      if (tvTitlePurchase == null) {
        id = R.id.tv_title_purchase;
        break missingId;
      }

      TextView tvTitleSale = ViewBindings.findChildViewById(rootView, R.id.tv_title_sale);
      if (tvTitleSale == null) {
        id = R.id.tv_title_sale;
        break missingId;
      }

      ImageView viewDivider = ViewBindings.findChildViewById(rootView, R.id.view_divider);
      if (viewDivider == null) {
        id = R.id.view_divider;
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all children were found.
      return new ItemExchangeRateDetailBinding((ConstraintLayout) rootView, guideline10,
          imgCurrencyFlag, tvCurrencyAcronymName, tvCurrencyName, tvPurchaseAmount, tvSaleAmount,
          tvTitlePurchase, tvTitleSale, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
