/*
 * Wraps the fragment_card_order_payment layout in typed fields, including a nested
 * ViewPaymentMethodBinding for the view_payment_method child in place of a plain View. inflate
 * inflates the layout and passes the root to bind. bind looks up each id beneath that root and
 * wraps the view_payment_method view in its own binding. It returns an instance only when all nine
 * lookups succeed; otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentCardOrderPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final TextView tvCardAmount;

  @NonNull
  public final TextView tvDeliveryPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitlePaymentMethod;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Held as a nested binding: bind passes the view found under view_payment_method to
   * ViewPaymentMethodBinding.bind and stores the result here.
   */
  @NonNull
  public final ViewPaymentMethodBinding viewPaymentMethod;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  /**
   * Private; bind is the only caller and passes views and a nested binding that have already been
   * checked.
   */
  private FragmentCardOrderPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnPay, @NonNull ImageView btnToolbarBack, @NonNull TextView tvCardAmount,
      @NonNull TextView tvDeliveryPrice, @NonNull TextView tvTitle,
      @NonNull TextView tvTitlePaymentMethod, @NonNull TextView tvTotalAmount,
      @NonNull ViewPaymentMethodBinding viewPaymentMethod,
      @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.btnToolbarBack = btnToolbarBack;
    this.tvCardAmount = tvCardAmount;
    this.tvDeliveryPrice = tvDeliveryPrice;
    this.tvTitle = tvTitle;
    this.tvTitlePaymentMethod = tvTitlePaymentMethod;
    this.tvTotalAmount = tvTotalAmount;
    this.viewPaymentMethod = viewPaymentMethod;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout parameters and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; addView below does the
    // attaching, and a true attachToParent with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_card_order_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardOrderPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Checks run in a fixed order, so a layout missing both tv_delivery_price and tv_total_amount
    // breaks out at tv_delivery_price and reports only that id.
    missingId: {
      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.tv_card_amount;
      TextView tvCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAmount == null) {
        break missingId;
      }

      id = R.id.tv_delivery_price;
      TextView tvDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_payment_method;
      TextView tvTitlePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.view_payment_method;
      // Found as a plain View because only its nested binding is kept; if it is absent, the break
      // reports view_payment_method before any nested bind is tried.
      View viewPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentMethod == null) {
        break missingId;
      }
      // Runs before view_rounded_container is checked, so the nested binding has already been
      // built when that later lookup fails and this method throws.
      ViewPaymentMethodBinding binding_viewPaymentMethod = ViewPaymentMethodBinding.bind(viewPaymentMethod);

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after all
      // the lookups have passed.
      return new FragmentCardOrderPaymentBinding((ConstraintLayout) rootView, btnPay, btnToolbarBack,
          tvCardAmount, tvDeliveryPrice, tvTitle, tvTitlePaymentMethod, tvTotalAmount,
          binding_viewPaymentMethod, viewRoundedContainer);
    }
    // Reached only by a break, so id names the view whose lookup failed; getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
