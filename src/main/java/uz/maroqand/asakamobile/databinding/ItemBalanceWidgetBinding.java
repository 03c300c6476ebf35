/*
 * Holds the single required TextView, overall_balance, of the item_balance_widget layout, whose
 * root is a LinearLayout. inflate produces the root and calls bind. bind either returns a holder
 * with that view or throws if the layout lacks it.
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

/**
 * The Class ItemBalanceWidgetBinding.
 */
public final class ItemBalanceWidgetBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Overall balance.
   */
  @NonNull
  public final TextView overallBalance;

  /**
   * Private, so only bind creates instances, and only after the overall_balance view has been
   * found.
   */
  private ItemBalanceWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView overallBalance) {
    this.rootView = rootView;
    this.overallBalance = overallBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root view itself comes back. It is added to the parent only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.item_balance_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceWidgetBinding bind(@NonNull View rootView) {
    // With a single view there is only one ID to report, so no ID is tracked. The check and the
    // throw sit together right below.
    TextView overallBalance = ViewBindings.findChildViewById(rootView, R.id.overall_balance);
    if (overallBalance == null) {
      // The resource name of overall_balance goes into the message, so a layout missing it fails
      // with that name rather than with a later null dereference.
      String missingId = rootView.getResources().getResourceName(R.id.overall_balance);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
    return new ItemBalanceWidgetBinding((LinearLayout) rootView, overallBalance);
  }
}
