/*
 * Binds the item_uz_agro_insurance_history layout, holding a bank logo, a status view and four
 * text views under a FrameLayout root. The inflate overloads inflate the layout and delegate to
 * bind. bind resolves six ids in a fixed order and throws on the first absent one, naming it. The
 * status view is typed as a plain View, so that id accepts any view class, while the other lookups
 * require their declared widget types.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import uz.maroqand.asakamobile.R;

/** A view binding class for the layout {@code item_uz_agro_insurance_history.xml}. */
public final class ItemUzAgroInsuranceHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires the root to be a FrameLayout.
   */
  private final FrameLayout rootView;

  public final ShapeableImageView imgBankLogo;

  /**
   * Typed only as View, so any view class placed under img_status satisfies bind.
   */
  public final View imgStatus;

  public final TextView tvInsuranceAmount;

  public final TextView tvReceiverName;

  public final TextView tvTransactionTime;

  public final TextView tvType;

  private ItemUzAgroInsuranceHistoryBinding(FrameLayout rootView,
      ShapeableImageView imgBankLogo, View imgStatus, TextView tvInsuranceAmount,
      TextView tvReceiverName, TextView tvTransactionTime, TextView tvType) {
    this.rootView = rootView;
    this.imgBankLogo = imgBankLogo;
    this.imgStatus = imgStatus;
    this.tvInsuranceAmount = tvInsuranceAmount;
    this.tvReceiverName = tvReceiverName;
    this.tvTransactionTime = tvTransactionTime;
    this.tvType = tvType;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemUzAgroInsuranceHistoryBinding inflate(LayoutInflater inflater) {
    // Inflates detached, with no parent layout params applied to the root.
    return inflate(inflater, null, false);
  }

  public static ItemUzAgroInsuranceHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the item view. Attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.item_uz_agro_insurance_history, parent, false);
    // Requires a non-null parent when true, because addView is called on parent without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUzAgroInsuranceHistoryBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_bank_logo;
      // Assigning to ShapeableImageView casts the found view, so a plain ImageView under this id
      // throws ClassCastException instead of breaking out.
      ShapeableImageView imgBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBankLogo == null) {
        break missingId;
      }

      id = R.id.img_status;
      // Only a null result breaks out here. The View type accepts anything found.
      View imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tv_insurance_amount;
      TextView tvInsuranceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceAmount == null) {
        break missingId;
      }

      id = R.id.tv_receiver_name;
      TextView tvReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverName == null) {
        break missingId;
      }

      id = R.id.tv_transaction_time;
      TextView tvTransactionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // All six children were resolved by this point, and the root is cast to FrameLayout, which
      // throws for any other root type.
      return new ItemUzAgroInsuranceHistoryBinding((FrameLayout) rootView, imgBankLogo, imgStatus,
          tvInsuranceAmount, tvReceiverName, tvTransactionTime, tvType);
    }
    // Example: if the logo, status and amount views exist but tv_receiver_name does not, id is
    // R.id.tv_receiver_name and the two remaining ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
