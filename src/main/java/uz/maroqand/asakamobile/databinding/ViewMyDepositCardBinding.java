/*
 * Holds typed references to the deposit card layout: a root FrameLayout over a ShapeableImageView,
 * a ProgressBar and eight TextViews. Both inflate overloads parse the layout and hand the root to
 * bind, which finds each of the ten children by ID in a fixed order. A missing child stops the
 * lookups at once and raises NullPointerException carrying that child's resource name. Otherwise
 * the private constructor stores every reference. The fields are final, so an instance keeps
 * pointing at the tree it was bound to.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import uz.maroqand.asakamobile.R;

public final class ViewMyDepositCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the Material Components ShapeableImageView rather than a plain ImageView, so callers
   * can use its shape features without casting.
   */
  @NonNull
  public final ShapeableImageView imgDeposit;

  @NonNull
  public final ProgressBar pbDeposit;

  @NonNull
  public final TextView tvAssessedAmount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDealAmount;

  @NonNull
  public final TextView tvPercentPaid;

  @NonNull
  public final TextView tvResidualTime;

  @NonNull
  public final TextView tvTitleAssessedAmount;

  @NonNull
  public final TextView tvTitleResidualTime;

  @NonNull
  public final TextView tvTypeDeposit;

  /**
   * Private, so instances come only from bind, after all ten views have been found.
   */
  private ViewMyDepositCardBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView imgDeposit, @NonNull ProgressBar pbDeposit,
      @NonNull TextView tvAssessedAmount, @NonNull TextView tvCurrency,
      @NonNull TextView tvDealAmount, @NonNull TextView tvPercentPaid,
      @NonNull TextView tvResidualTime, @NonNull TextView tvTitleAssessedAmount,
      @NonNull TextView tvTitleResidualTime, @NonNull TextView tvTypeDeposit) {
    this.rootView = rootView;
    this.imgDeposit = imgDeposit;
    this.pbDeposit = pbDeposit;
    this.tvAssessedAmount = tvAssessedAmount;
    this.tvCurrency = tvCurrency;
    this.tvDealAmount = tvDealAmount;
    this.tvPercentPaid = tvPercentPaid;
    this.tvResidualTime = tvResidualTime;
    this.tvTitleAssessedAmount = tvTitleAssessedAmount;
    this.tvTitleResidualTime = tvTitleResidualTime;
    this.tvTypeDeposit = tvTypeDeposit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyDepositCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyDepositCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the root gets layout params of the parent's kind.
    // When attachToParent is true the root is added next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_my_deposit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyDepositCardBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup and read after the block only on failure, so it names
    // exactly the view that was not found. Example: if img_deposit and pb_deposit resolve but
    // tv_assessed_amount does not, the break leaves id at R.id.tv_assessed_amount.
    missingId: {
      id = R.id.img_deposit;
      ShapeableImageView imgDeposit = ViewBindings.findChildViewById(rootView, id);
      if (imgDeposit == null) {
        break missingId;
      }

      id = R.id.pb_deposit;
      ProgressBar pbDeposit = ViewBindings.findChildViewById(rootView, id);
      if (pbDeposit == null) {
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

      id = R.id.tv_percent_paid;
      TextView tvPercentPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentPaid == null) {
        break missingId;
      }

      id = R.id.tv_residual_time;
      TextView tvResidualTime = ViewBindings.findChildViewById(rootView, id);
      if (tvResidualTime == null) {
        break missingId;
      }

      id = R.id.tv_title_assessed_amount;
      TextView tvTitleAssessedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAssessedAmount == null) {
        break missingId;
      }

      id = R.id.tv_title_residual_time;
      TextView tvTitleResidualTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleResidualTime == null) {
        break missingId;
      }

      id = R.id.tv_type_deposit;
      TextView tvTypeDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDeposit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other type throws
      // ClassCastException.
      return new ViewMyDepositCardBinding((FrameLayout) rootView, imgDeposit, pbDeposit,
          tvAssessedAmount, tvCurrency, tvDealAmount, tvPercentPaid, tvResidualTime,
          tvTitleAssessedAmount, tvTitleResidualTime, tvTypeDeposit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
