/*
 * Binds the item_exchange_rate layout, a LinearLayout holding four rate text views and their row
 * containers, to final fields so a caller can set values without calling findViewById. inflate
 * creates the views and hands the root to bind. bind checks each required child in a fixed order
 * and either builds the binding or throws, naming the first child it could not find. The fields
 * never change after construction, so a binding stays tied to the view tree it was made from.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class ItemExchangeRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtBuyingRate;

  @NonNull
  public final TextView txtCbRate;

  @NonNull
  public final TextView txtCurrencyType;

  @NonNull
  public final TextView txtSellingRate;

  @NonNull
  public final LinearLayout viewBuyingRate;

  @NonNull
  public final LinearLayout viewCbRate;

  /**
   * Holds the same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final LinearLayout viewMonitoring;

  @NonNull
  public final LinearLayout viewSellingRate;

  private ItemExchangeRateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtBuyingRate, @NonNull TextView txtCbRate,
      @NonNull TextView txtCurrencyType, @NonNull TextView txtSellingRate,
      @NonNull LinearLayout viewBuyingRate, @NonNull LinearLayout viewCbRate,
      @NonNull LinearLayout viewMonitoring, @NonNull LinearLayout viewSellingRate) {
    this.rootView = rootView;
    this.txtBuyingRate = txtBuyingRate;
    this.txtCbRate = txtCbRate;
    this.txtCurrencyType = txtCurrencyType;
    this.txtSellingRate = txtSellingRate;
    this.viewBuyingRate = viewBuyingRate;
    this.viewCbRate = viewCbRate;
    this.viewMonitoring = viewMonitoring;
    this.viewSellingRate = viewSellingRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to add the root to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is left to the check
    // below so that bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_exchange_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeRateBinding bind(@NonNull View rootView) {
    // A missing view records its id and leaves the block to throw below.
    int id;
    missingId: {
      // Checks run in field order and stop at the first miss. If both txt_cb_rate and view_cb_rate
      // are absent, only txt_cb_rate appears in the message.
      TextView txtBuyingRate = ViewBindings.findChildViewById(rootView, R.id.txt_buying_rate);
      if (txtBuyingRate == null) {
        id = R.id.txt_buying_rate;
        break missingId;
      }

      TextView txtCbRate = ViewBindings.findChildViewById(rootView, R.id.txt_cb_rate);
      if (txtCbRate == null) {
        id = R.id.txt_cb_rate;
        break missingId;
      }

      TextView txtCurrencyType = ViewBindings.findChildViewById(rootView, R.id.txt_currency_type);
      if (txtCurrencyType == null) {
        id = R.id.txt_currency_type;
        break missingId;
      }

      TextView txtSellingRate = ViewBindings.findChildViewById(rootView, R.id.txt_selling_rate);
      if (txtSellingRate == null) {
        id = R.id.txt_selling_rate;
        break missingId;
      }

      LinearLayout viewBuyingRate = ViewBindings.findChildViewById(rootView, R.id.view_buying_rate);
      if (viewBuyingRate == null) {
        id = R.id.view_buying_rate;
        break missingId;
      }

      LinearLayout viewCbRate = ViewBindings.findChildViewById(rootView, R.id.view_cb_rate);
      if (viewCbRate == null) {
        id = R.id.view_cb_rate;
        break missingId;
      }

      // The root itself fills viewMonitoring with no lookup, so this step cannot fail to find a
      // view. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout viewMonitoring = (LinearLayout) rootView;

      LinearLayout viewSellingRate = ViewBindings.findChildViewById(rootView, R.id.view_selling_rate);
      if (viewSellingRate == null) {
        id = R.id.view_selling_rate;
        break missingId;
      }

      return new ItemExchangeRateBinding((LinearLayout) rootView, txtBuyingRate, txtCbRate,
          txtCurrencyType, txtSellingRate, viewBuyingRate, viewCbRate, viewMonitoring,
          viewSellingRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
