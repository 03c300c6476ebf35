/*
 * Holds typed references to the views of the widget_balance layout, so callers do not have to look
 * them up by id. inflate builds the view tree from the layout and passes its root to bind. bind
 * finds each required child by id and either returns a binding over all of them or throws, naming
 * the first id it could not find. The root must be a RelativeLayout, because bind casts it and
 * reuses the same object as containerBalanceWidget.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

/**
 * A view binding for use in inflating views at runtime.
 */
public final class WidgetBalanceBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object that bind stores in containerBalanceWidget.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnRefreshBalance;

  /**
   * Not looked up by id: bind assigns the cast root view itself, so this and getRoot() are one
   * view.
   */
  @NonNull
  public final RelativeLayout containerBalanceWidget;

  @NonNull
  public final ListView listBalance;

  @NonNull
  public final TextView tvBalanceWidget;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView updateDate;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the public fields
   * is ever null.
   */
  private WidgetBalanceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnRefreshBalance, @NonNull RelativeLayout containerBalanceWidget,
      @NonNull ListView listBalance, @NonNull TextView tvBalanceWidget, @NonNull TextView tvUpdate,
      @NonNull TextView updateDate) {
    this.rootView = rootView;
    this.btnRefreshBalance = btnRefreshBalance;
    this.containerBalanceWidget = containerBalanceWidget;
    this.listBalance = listBalance;
    this.tvBalanceWidget = tvBalanceWidget;
    this.tvUpdate = tvUpdate;
    this.updateDate = updateDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout params written on the layout's root element are not
    // applied to the inflated view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterwards; passing parent
    // still lets the inflater build layout params for the root from that parent.
    View root = inflater.inflate(R.layout.widget_balance, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBalanceBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_refresh_balance;
      ImageView btnRefreshBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshBalance == null) {
        break missingId;
      }

      // Casts before the remaining lookups, so a root that is not a RelativeLayout throws
      // ClassCastException, but only after the refresh button has been found.
      RelativeLayout containerBalanceWidget = (RelativeLayout) rootView;

      id = R.id.list_balance;
      ListView listBalance = ViewBindings.findChildViewById(rootView, id);
      if (listBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_widget;
      TextView tvBalanceWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceWidget == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.update_date;
      TextView updateDate = ViewBindings.findChildViewById(rootView, id);
      if (updateDate == null) {
        break missingId;
      }

      return new WidgetBalanceBinding((RelativeLayout) rootView, btnRefreshBalance,
          containerBalanceWidget, listBalance, tvBalanceWidget, tvUpdate, updateDate);
    }
    // id still holds the last id assigned before the break, which is the one that failed: with
    // list_balance absent, the button is found, id becomes R.id.list_balance, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
