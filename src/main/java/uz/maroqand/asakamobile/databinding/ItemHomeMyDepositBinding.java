/*
 * Connects the item_home_my_deposit layout to typed view fields. inflate builds the view tree from
 * the layout and passes its root to bind. bind looks up six required children by id and wraps
 * them, with the FrameLayout root, in one holder whose fields are final. Callers either inflate
 * new views or call bind on a root they already have, then use the image view and the five text
 * views through the public fields.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import uz.maroqand.asakamobile.R;

public final class ItemHomeMyDepositBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView imgDeposit;

  @NonNull
  public final TextView tvAssessedAmount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDealAmount;

  @NonNull
  public final TextView tvTitleAssessedAmount;

  @NonNull
  public final TextView tvTypeDeposit;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private ItemHomeMyDepositBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView imgDeposit, @NonNull TextView tvAssessedAmount,
      @NonNull TextView tvCurrency, @NonNull TextView tvDealAmount,
      @NonNull TextView tvTitleAssessedAmount, @NonNull TextView tvTypeDeposit) {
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
  public static ItemHomeMyDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMyDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to addView below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_my_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMyDepositBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.img_deposit;
      ShapeableImageView imgDeposit = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all six lookups succeed. The cast throws ClassCastException if rootView
      // is not a FrameLayout.
      return new ItemHomeMyDepositBinding((FrameLayout) rootView, imgDeposit, tvAssessedAmount,
          tvCurrency, tvDealAmount, tvTitleAssessedAmount, tvTypeDeposit);
    }
    // Example: if img_deposit and tv_assessed_amount are found but tv_currency is not, id equals
    // R.id.tv_currency at the break, so the message names that resource and the two views already
    // found are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
