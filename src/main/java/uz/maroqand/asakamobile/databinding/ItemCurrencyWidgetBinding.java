/*
 * Binds item_currency_widget: a LinearLayout root with an ImageView and six TextViews. inflate
 * inflates the layout and gives the root to bind. bind resolves the seven children one by one,
 * recording each id before its lookup so a failure can name it. The holder is built only when all
 * seven are found, with every field pointing into the same view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class ItemCurrencyWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFlag;

  /**
   * Each TextView field must match a TextView in the layout, since bind assigns its lookup result
   * to that type.
   */
  @NonNull
  public final TextView moneyCurrencyPurchase;

  @NonNull
  public final TextView moneyCurrencySale;

  @NonNull
  public final TextView nameCurrency;

  @NonNull
  public final TextView nameCurrencyLanguage;

  @NonNull
  public final TextView tvCurrencyPurchase;

  @NonNull
  public final TextView tvCurrencySale;

  private ItemCurrencyWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFlag,
      @NonNull TextView moneyCurrencyPurchase, @NonNull TextView moneyCurrencySale,
      @NonNull TextView nameCurrency, @NonNull TextView nameCurrencyLanguage,
      @NonNull TextView tvCurrencyPurchase, @NonNull TextView tvCurrencySale) {
    this.rootView = rootView;
    this.imgFlag = imgFlag;
    this.moneyCurrencyPurchase = moneyCurrencyPurchase;
    this.moneyCurrencySale = moneyCurrencySale;
    this.nameCurrency = nameCurrency;
    this.nameCurrencyLanguage = nameCurrencyLanguage;
    this.tvCurrencyPurchase = tvCurrencyPurchase;
    this.tvCurrencySale = tvCurrencySale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrencyWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrencyWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_currency_widget, parent, false);
    // A true attachToParent with a null parent fails at this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrencyWidgetBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // img_flag is checked first and tv_currency_sale last. With name_currency and tv_currency_sale
    // both missing, the first three lookups pass and the message names name_currency.
    missingId: {
      id = R.id.img_flag;
      // The generic lookup is assigned to ImageView, so a view of another class at img_flag raises
      // ClassCastException instead of the missing-view error.
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.money_currency_purchase;
      TextView moneyCurrencyPurchase = ViewBindings.findChildViewById(rootView, id);
      if (moneyCurrencyPurchase == null) {
        break missingId;
      }

      id = R.id.money_currency_sale;
      TextView moneyCurrencySale = ViewBindings.findChildViewById(rootView, id);
      if (moneyCurrencySale == null) {
        break missingId;
      }

      id = R.id.name_currency;
      TextView nameCurrency = ViewBindings.findChildViewById(rootView, id);
      if (nameCurrency == null) {
        break missingId;
      }

      id = R.id.name_currency_language;
      TextView nameCurrencyLanguage = ViewBindings.findChildViewById(rootView, id);
      if (nameCurrencyLanguage == null) {
        break missingId;
      }

      id = R.id.tv_currency_purchase;
      TextView tvCurrencyPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyPurchase == null) {
        break missingId;
      }

      id = R.id.tv_currency_sale;
      TextView tvCurrencySale = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencySale == null) {
        break missingId;
      }

      // All seven lookups succeeded to reach here. The cast requires the layout's root to be a
      // LinearLayout.
      return new ItemCurrencyWidgetBinding((LinearLayout) rootView, imgFlag, moneyCurrencyPurchase,
          moneyCurrencySale, nameCurrency, nameCurrencyLanguage, tvCurrencyPurchase,
          tvCurrencySale);
    }
    // id still holds the value from the lookup that broke out, and getResourceName turns it into
    // the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
