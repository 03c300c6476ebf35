/*
 * Holds typed references into the currency_widget layout under a RelativeLayout root: two
 * TextViews btnRefresh and timeCurrencyWidget, an ImageView, a ListView, and a LinearLayout,
 * emptyLsitCurrencyWidget, alongside tvEmptyWidget. Both inflate overloads inflate the layout and
 * pass it to bind. bind resolves six ids in order and builds the binding only when all of them are
 * present, otherwise it throws with the first missing id.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class CurrencyWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnRefresh;

  /**
   * emptyLsitCurrencyWidget is a LinearLayout container separate from the tvEmptyWidget TextView,
   * and bind requires both ids to be present.
   */
  @NonNull
  public final LinearLayout emptyLsitCurrencyWidget;

  @NonNull
  public final ImageView imgLogo;

  /**
   * listCurrency is a ListView whose rows come from whatever adapter the caller sets; nothing in
   * this class fills it.
   */
  @NonNull
  public final ListView listCurrency;

  @NonNull
  public final TextView timeCurrencyWidget;

  @NonNull
  public final TextView tvEmptyWidget;

  private CurrencyWidgetBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnRefresh,
      @NonNull LinearLayout emptyLsitCurrencyWidget, @NonNull ImageView imgLogo,
      @NonNull ListView listCurrency, @NonNull TextView timeCurrencyWidget,
      @NonNull TextView tvEmptyWidget) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.emptyLsitCurrencyWidget = emptyLsitCurrencyWidget;
    this.imgLogo = imgLogo;
    this.listCurrency = listCurrency;
    this.timeCurrencyWidget = timeCurrencyWidget;
    this.tvEmptyWidget = tvEmptyWidget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so root stays the
    // RelativeLayout that bind casts.
    View root = inflater.inflate(R.layout.currency_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btn_refresh;
      TextView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      // The id must match the layout's spelling exactly, empty_lsit_currency_widget. Renaming it
      // on one side only makes this lookup return null and bind throw.
      id = R.id.empty_lsit_currency_widget;
      LinearLayout emptyLsitCurrencyWidget = ViewBindings.findChildViewById(rootView, id);
      if (emptyLsitCurrencyWidget == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.list_currency;
      ListView listCurrency = ViewBindings.findChildViewById(rootView, id);
      if (listCurrency == null) {
        break missingId;
      }

      id = R.id.time_currency_widget;
      TextView timeCurrencyWidget = ViewBindings.findChildViewById(rootView, id);
      if (timeCurrencyWidget == null) {
        break missingId;
      }

      id = R.id.tv_empty_widget;
      TextView tvEmptyWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyWidget == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root must be a RelativeLayout, or this cast
      // throws ClassCastException.
      return new CurrencyWidgetBinding((RelativeLayout) rootView, btnRefresh,
          emptyLsitCurrencyWidget, imgLogo, listCurrency, timeCurrencyWidget, tvEmptyWidget);
    }
    // Example: with only img_logo missing, id still holds R.id.img_logo here, and the message ends
    // with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
