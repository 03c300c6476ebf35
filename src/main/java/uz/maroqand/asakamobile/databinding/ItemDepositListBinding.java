/*
 * Gives typed, ready-resolved access to the eleven child views of the item_deposit_list layout: a
 * frame, a shaped deposit image, seven text labels and two nested LinearLayouts. As in the other
 * bindings, inflate builds the tree from the layout resource and delegates to bind, and bind can
 * also wrap a root inflated by other code. bind resolves every child once and fails fast on the
 * first absent id, so code that fills a deposit row can use any field without a null check. The
 * root must be a LinearLayout.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import uz.maroqand.asakamobile.R;

public final class ItemDepositListBinding implements ViewBinding {
  /**
   * The row's top-level LinearLayout, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Typed as the Material ShapeableImageView rather than ImageView, so callers can use its shape
   * appearance methods directly.
   */
  @NonNull
  public final ShapeableImageView imgDeposit;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDepositName;

  @NonNull
  public final TextView tvDepositTerm;

  @NonNull
  public final TextView tvInterestRate;

  @NonNull
  public final TextView tvMinDepositAmount;

  @NonNull
  public final TextView tvTitleCurrencyType;

  @NonNull
  public final TextView tvTitleMinDepositAmount;

  @NonNull
  public final LinearLayout viewInfoContainer;

  @NonNull
  public final LinearLayout viewMinSum;

  private ItemDepositListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull ShapeableImageView imgDeposit, @NonNull TextView tvCurrency,
      @NonNull TextView tvDepositName, @NonNull TextView tvDepositTerm,
      @NonNull TextView tvInterestRate, @NonNull TextView tvMinDepositAmount,
      @NonNull TextView tvTitleCurrencyType, @NonNull TextView tvTitleMinDepositAmount,
      @NonNull LinearLayout viewInfoContainer, @NonNull LinearLayout viewMinSum) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imgDeposit = imgDeposit;
    this.tvCurrency = tvCurrency;
    this.tvDepositName = tvDepositName;
    this.tvDepositTerm = tvDepositTerm;
    this.tvInterestRate = tvInterestRate;
    this.tvMinDepositAmount = tvMinDepositAmount;
    this.tvTitleCurrencyType = tvTitleCurrencyType;
    this.tvTitleMinDepositAmount = tvTitleMinDepositAmount;
    this.viewInfoContainer = viewInfoContainer;
    this.viewMinSum = viewMinSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that getRoot is the deposit row itself. When
    // attachToParent is true, the row is added to parent here, and parent must then not be null.
    View root = inflater.inflate(R.layout.item_deposit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and fail.
    int id;
    missingId: {
      // Eleven lookups follow in a fixed order, starting with frameLayout and ending with
      // view_min_sum. The ids are searched under rootView, not on rootView itself.
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.img_deposit;
      // The generic result is cast on assignment, so a view with id img_deposit that is an
      // ordinary ImageView throws ClassCastException here rather than taking the missing-view
      // path.
      ShapeableImageView imgDeposit = ViewBindings.findChildViewById(rootView, id);
      if (imgDeposit == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_deposit_name;
      TextView tvDepositName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositName == null) {
        break missingId;
      }

      id = R.id.tv_deposit_term;
      TextView tvDepositTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositTerm == null) {
        break missingId;
      }

      id = R.id.tv_interest_rate;
      TextView tvInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestRate == null) {
        break missingId;
      }

      id = R.id.tv_min_deposit_amount;
      TextView tvMinDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMinDepositAmount == null) {
        break missingId;
      }

      id = R.id.tv_title_currency_type;
      TextView tvTitleCurrencyType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCurrencyType == null) {
        break missingId;
      }

      id = R.id.tv_title_min_deposit_amount;
      TextView tvTitleMinDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMinDepositAmount == null) {
        break missingId;
      }

      id = R.id.view_info_container;
      // viewInfoContainer and viewMinSum are looked up after the labels they may contain. The
      // order only decides which id is reported first; all eleven must exist for bind to return.
      LinearLayout viewInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoContainer == null) {
        break missingId;
      }

      id = R.id.view_min_sum;
      LinearLayout viewMinSum = ViewBindings.findChildViewById(rootView, id);
      if (viewMinSum == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, since seven of them share the
      // TextView type and a swap would still compile.
      return new ItemDepositListBinding((LinearLayout) rootView, frameLayout, imgDeposit,
          tvCurrency, tvDepositName, tvDepositTerm, tvInterestRate, tvMinDepositAmount,
          tvTitleCurrencyType, tvTitleMinDepositAmount, viewInfoContainer, viewMinSum);
    }
    // If, say, every view up to tv_interest_rate is present but tv_min_deposit_amount is not, id
    // still holds R.id.tv_min_deposit_amount, and the message ends in ":id/tv_min_deposit_amount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
