/*
 * Turns the fragment_confirm_transaction_zk layout into an object whose fields point straight at
 * the root and at sixteen views inside it. Either inflate overload inflates the layout and hands
 * its root to bind, which looks up each required id in a fixed order and only then calls the
 * private constructor. If any id is absent, no object is built and a NullPointerException naming
 * that id is thrown instead. A binding that is returned therefore never holds a null view, and its
 * fields are final and set once.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentConfirmTransactionZkBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot. bind casts the passed view to
   * ConstraintLayout, so a layout whose root element is another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final TextView btnTransfer;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvExchangeRate;

  @NonNull
  public final LinearLayout tvExchangeRateLayout;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  private FragmentConfirmTransactionZkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull ImageView btnToolbarBack, @NonNull TextView btnTransfer,
      @NonNull LinearLayout layoutBtn, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvAgentName, @NonNull TextView tvAmount,
      @NonNull TextView tvCommission, @NonNull TextView tvCountry, @NonNull TextView tvExchangeRate,
      @NonNull LinearLayout tvExchangeRateLayout, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvReceiver, @NonNull TextView tvTotalAmount,
      @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnToolbarBack = btnToolbarBack;
    this.btnTransfer = btnTransfer;
    this.layoutBtn = layoutBtn;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.tvAgentName = tvAgentName;
    this.tvAmount = tvAmount;
    this.tvCommission = tvCommission;
    this.tvCountry = tvCountry;
    this.tvExchangeRate = tvExchangeRate;
    this.tvExchangeRateLayout = tvExchangeRateLayout;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvReceiver = tvReceiver;
    this.tvTotalAmount = tvTotalAmount;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  /**
   * Returns the exact view bind received, so the binding and this root share one view tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root is inflated on its own and the root element's
   * layout attributes are not resolved against any container.
   */
  @NonNull
  public static FragmentConfirmTransactionZkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmTransactionZkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attach false, even when attachToParent is true. Here parent only
    // supplies layout params, and bind sees the root before it is added.
    View root = inflater.inflate(R.layout.fragment_confirm_transaction_zk, parent, false);
    // Requires a non-null parent whenever attachToParent is true: addView is called on it
    // directly, and a null parent throws before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each id under rootView and stops at the first miss. Because the checks run in this
   * fixed order, a layout lacking both tv_amount and btn_cancel reports btn_cancel. Each lookup is
   * assigned to a local of a declared type. A view of the wrong class, such as a TextView under
   * tv_exchange_rate_layout where a LinearLayout is expected, fails with ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  public static FragmentConfirmTransactionZkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.btn_transfer;
      TextView btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_agent_name;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_exchange_rate;
      TextView tvExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRate == null) {
        break missingId;
      }

      id = R.id.tv_exchange_rate_layout;
      LinearLayout tvExchangeRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRateLayout == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_receiver;
      TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded, so every argument is non-null; the root
      // cast is the last step that can fail.
      return new FragmentConfirmTransactionZkBinding((ConstraintLayout) rootView, btnCancel,
          btnToolbarBack, btnTransfer, layoutBtn, nestedScrollView, progressBar, tvAgentName,
          tvAmount, tvCommission, tvCountry, tvExchangeRate, tvExchangeRateLayout, tvPhoneNumber,
          tvReceiver, tvTotalAmount, viewRoundedContainer);
    }
    // id still holds the value of the failed lookup, because each check assigns it before
    // searching. getResourceName turns it into a readable name ending in something like
    // :id/btn_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never get a partly bound object; the exception
    // type is NullPointerException even though the cause is a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
