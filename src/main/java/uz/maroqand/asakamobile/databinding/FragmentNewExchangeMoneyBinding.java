/*
 * Turns the fragment_new_exchange_money layout into typed view references. The inflate overloads
 * build the view tree from that resource and hand its top view to bind, and a caller can also call
 * bind directly on a view it already holds. bind looks up thirty-one required child views by id in
 * a fixed order and stops at the first one it doesn't find. It reports that id by resource name in
 * a NullPointerException, so a returned instance holds a found view in every child-view field. The
 * constructor is private and only bind calls it.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.component.card_selector.CustomCardSelector;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

/**
 * One instance exists per bound root, and its view fields are final, so callers read the views
 * directly but can't replace them after bind.
 */
public final class FragmentNewExchangeMoneyBinding implements ViewBinding {
  /**
   * Private and read through getRoot; its declared type is LinearLayout, which is why bind casts
   * the view it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAutoConversion;

  @NonNull
  public final TextView btnDetails;

  @NonNull
  public final TextView btnIdentify;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final TextView containerUsd;

  @NonNull
  public final TextView containerUzs;

  @NonNull
  public final LinearLayout currencyContainer;

  /**
   * This field and the next share the CustomCardSelector type and are told apart only by their
   * ids, custom_card_selection and custom_card_selection_second, so they hold two separate views.
   */
  @NonNull
  public final CustomCardSelector customCardSelection;

  @NonNull
  public final CustomCardSelector customCardSelectionSecond;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final EditText etSetExchangeAmount;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgCurrencyFlag;

  @NonNull
  public final LinearLayout layoutPaymentType;

  @NonNull
  public final TextView toCardTxt;

  @NonNull
  public final TextView tvCurrencyAcronymName;

  @NonNull
  public final TextView tvCurrencyName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExchangeSum;

  @NonNull
  public final TextView tvInputTitle;

  @NonNull
  public final TextView tvPurchaseAmount;

  @NonNull
  public final TextView tvSaleAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitleExchangeSum;

  @NonNull
  public final TextView tvTitlePurchase;

  @NonNull
  public final TextView tvTitleSale;

  /**
   * This field and viewScrollContainer are both NestedScrollView and differ only by id
   * (view_identification versus view_scroll_container).
   */
  @NonNull
  public final NestedScrollView viewIdentification;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  @NonNull
  public final NestedScrollView viewScrollContainer;

  private FragmentNewExchangeMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnAutoConversion, @NonNull TextView btnDetails,
      @NonNull TextView btnIdentify, @NonNull TextView btnNext, @NonNull ImageView btnToolbarBack,
      @NonNull TextView containerUsd, @NonNull TextView containerUzs,
      @NonNull LinearLayout currencyContainer, @NonNull CustomCardSelector customCardSelection,
      @NonNull CustomCardSelector customCardSelectionSecond, @NonNull ImageView divider,
      @NonNull EditText etSetExchangeAmount, @NonNull ImageView imgArrow,
      @NonNull ImageView imgCurrencyFlag, @NonNull LinearLayout layoutPaymentType,
      @NonNull TextView toCardTxt, @NonNull TextView tvCurrencyAcronymName,
      @NonNull TextView tvCurrencyName, @NonNull TextView tvDescription,
      @NonNull TextView tvExchangeSum, @NonNull TextView tvInputTitle,
      @NonNull TextView tvPurchaseAmount, @NonNull TextView tvSaleAmount,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1, @NonNull TextView tvTitleExchangeSum,
      @NonNull TextView tvTitlePurchase, @NonNull TextView tvTitleSale,
      @NonNull NestedScrollView viewIdentification,
      @NonNull RoundedCornersLayout viewRoundedContainer,
      @NonNull NestedScrollView viewScrollContainer) {
    // These are plain assignments with no checks of their own; all validation happens in bind
    // before this runs.
    this.rootView = rootView;
    this.btnAutoConversion = btnAutoConversion;
    this.btnDetails = btnDetails;
    this.btnIdentify = btnIdentify;
    this.btnNext = btnNext;
    this.btnToolbarBack = btnToolbarBack;
    this.containerUsd = containerUsd;
    this.containerUzs = containerUzs;
    this.currencyContainer = currencyContainer;
    this.customCardSelection = customCardSelection;
    this.customCardSelectionSecond = customCardSelectionSecond;
    this.divider = divider;
    this.etSetExchangeAmount = etSetExchangeAmount;
    this.imgArrow = imgArrow;
    this.imgCurrencyFlag = imgCurrencyFlag;
    this.layoutPaymentType = layoutPaymentType;
    this.toCardTxt = toCardTxt;
    this.tvCurrencyAcronymName = tvCurrencyAcronymName;
    this.tvCurrencyName = tvCurrencyName;
    this.tvDescription = tvDescription;
    this.tvExchangeSum = tvExchangeSum;
    this.tvInputTitle = tvInputTitle;
    this.tvPurchaseAmount = tvPurchaseAmount;
    this.tvSaleAmount = tvSaleAmount;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitleExchangeSum = tvTitleExchangeSum;
    this.tvTitlePurchase = tvTitlePurchase;
    this.tvTitleSale = tvTitleSale;
    this.viewIdentification = viewIdentification;
    this.viewRoundedContainer = viewRoundedContainer;
    this.viewScrollContainer = viewScrollContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same top view that bind received, typed as LinearLayout; every child-view field
    // refers to a view beneath it.
    return rootView;
  }

  @NonNull
  public static FragmentNewExchangeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so LayoutInflater ignores the root's own layout attributes
    // and the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewExchangeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent is passed only so the
    // root's layout attributes become layout params for it, and inflate then returns the layout's
    // own root rather than the parent; attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_new_exchange_money, parent, false);
    // Passing true requires a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a view is missing, the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNewExchangeMoneyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id just tried,
    // which skips the return. Falling out of the block leads only to the throw below.
    missingId: {
      id = R.id.btn_auto_conversion;
      // findChildViewById looks for a view with this id below rootView and gives null when none
      // matches. Its generic return type means the assignment itself casts to ImageView, so a view
      // of another class under this id fails here with ClassCastException rather than reaching the
      // null check.
      ImageView btnAutoConversion = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoConversion == null) {
        break missingId;
      }

      id = R.id.btn_details;
      TextView btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.btn_identify;
      TextView btnIdentify = ViewBindings.findChildViewById(rootView, id);
      if (btnIdentify == null) {
        break missingId;
      }

      // Lookup order decides which id the exception names. For example, if both btn_next and
      // divider were missing, the break at btn_next happens first and the message names btn_next,
      // not divider.
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.container_usd;
      TextView containerUsd = ViewBindings.findChildViewById(rootView, id);
      if (containerUsd == null) {
        break missingId;
      }

      id = R.id.container_uzs;
      TextView containerUzs = ViewBindings.findChildViewById(rootView, id);
      if (containerUzs == null) {
        break missingId;
      }

      id = R.id.currency_container;
      LinearLayout currencyContainer = ViewBindings.findChildViewById(rootView, id);
      if (currencyContainer == null) {
        break missingId;
      }

      id = R.id.custom_card_selection;
      CustomCardSelector customCardSelection = ViewBindings.findChildViewById(rootView, id);
      if (customCardSelection == null) {
        break missingId;
      }

      id = R.id.custom_card_selection_second;
      CustomCardSelector customCardSelectionSecond = ViewBindings.findChildViewById(rootView, id);
      if (customCardSelectionSecond == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_set_exchange_amount;
      EditText etSetExchangeAmount = ViewBindings.findChildViewById(rootView, id);
      if (etSetExchangeAmount == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_currency_flag;
      ImageView imgCurrencyFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrencyFlag == null) {
        break missingId;
      }

      id = R.id.layout_payment_type;
      LinearLayout layoutPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentType == null) {
        break missingId;
      }

      id = R.id.to_card_txt;
      TextView toCardTxt = ViewBindings.findChildViewById(rootView, id);
      if (toCardTxt == null) {
        break missingId;
      }

      id = R.id.tv_currency_acronym_name;
      TextView tvCurrencyAcronymName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyAcronymName == null) {
        break missingId;
      }

      id = R.id.tv_currency_name;
      TextView tvCurrencyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyName == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_exchange_sum;
      TextView tvExchangeSum = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeSum == null) {
        break missingId;
      }

      id = R.id.tv_input_title;
      TextView tvInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTitle == null) {
        break missingId;
      }

      id = R.id.tv_purchase_amount;
      TextView tvPurchaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseAmount == null) {
        break missingId;
      }

      id = R.id.tv_sale_amount;
      TextView tvSaleAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleAmount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_exchange_sum;
      TextView tvTitleExchangeSum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleExchangeSum == null) {
        break missingId;
      }

      id = R.id.tv_title_purchase;
      TextView tvTitlePurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePurchase == null) {
        break missingId;
      }

      id = R.id.tv_title_sale;
      TextView tvTitleSale = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSale == null) {
        break missingId;
      }

      id = R.id.view_identification;
      NestedScrollView viewIdentification = ViewBindings.findChildViewById(rootView, id);
      if (viewIdentification == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      id = R.id.view_scroll_container;
      NestedScrollView viewScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollContainer == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups returned views. The cast throws
      // ClassCastException if bind was handed a root that is not a LinearLayout, and the arguments
      // must stay in the constructor's parameter order.
      return new FragmentNewExchangeMoneyBinding((LinearLayout) rootView, btnAutoConversion,
          btnDetails, btnIdentify, btnNext, btnToolbarBack, containerUsd, containerUzs,
          currencyContainer, customCardSelection, customCardSelectionSecond, divider,
          etSetExchangeAmount, imgArrow, imgCurrencyFlag, layoutPaymentType, toCardTxt,
          tvCurrencyAcronymName, tvCurrencyName, tvDescription, tvExchangeSum, tvInputTitle,
          tvPurchaseAmount, tvSaleAmount, tvTitle, tvTitle1, tvTitleExchangeSum, tvTitlePurchase,
          tvTitleSale, viewIdentification, viewRoundedContainer, viewScrollContainer);
    }
    // id is still the one whose lookup failed, and getResourceName turns it into the full name in
    // package:type/entry form, ending in id/btn_next for example. The local String missingId
    // shares its name with the block label, which is legal because Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a plain NullPointerException for a missing view, whose message is the fixed
    // prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
