/*
 * Holds the six child views of the item_my_deposit layout in final fields, along with its
 * FrameLayout root. Instances come only from bind, reached either directly with an inflated root
 * or through the inflate overloads. bind checks each id in turn and throws a NullPointerException
 * carrying the resource name of the first one absent.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

/**
 * Use the static factory methods to inflate views.
 */
public final class ItemMyDepositBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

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
   * Stores the views bind found. It does no checks of its own and is private, so no instance can
   * skip them.
   */
  private ItemMyDepositBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgDeposit,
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root rather than the parent. That
    // root is attached below only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_my_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDepositBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block and bypasses the constructor call; id then names
    // that view.
    missingId: {
      id = R.id.img_deposit;
      // Each findChildViewById call returns null when no view under rootView carries the id.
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

      id = R.id.tv_type_deposit;
      TextView tvTypeDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDeposit == null) {
        break missingId;
      }

      return new ItemMyDepositBinding((FrameLayout) rootView, imgDeposit, tvAssessedAmount,
          tvCurrency, tvDealAmount, tvTitleAssessedAmount, tvTypeDeposit);
    }
    // Example: with tv_currency absent but img_deposit and tv_assessed_amount present, the third
    // check fails and the message ends in id/tv_currency.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
