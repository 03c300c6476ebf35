/*
 * Binds the transaction info row of the history list to typed references: a shaped merchant logo,
 * a status view, and texts for merchant name, account, amount and time under a FrameLayout root.
 * Both inflate overloads end in bind, which resolves the six ids in a fixed order and on the first
 * missing one abandons the rest and throws a NullPointerException carrying its resource name.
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

public final class ItemHistoryTransactionInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView imgMerchantLogo;

  /**
   * Typed as plain View, so only View methods are available here without a cast, whatever widget
   * the layout declares.
   */
  @NonNull
  public final View imgStatus;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvTransactionAccount;

  @NonNull
  public final TextView tvTransactionAmount;

  @NonNull
  public final TextView tvTransactionTime;

  private ItemHistoryTransactionInfoBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView imgMerchantLogo, @NonNull View imgStatus,
      @NonNull TextView tvMerchantName, @NonNull TextView tvTransactionAccount,
      @NonNull TextView tvTransactionAmount, @NonNull TextView tvTransactionTime) {
    this.rootView = rootView;
    this.imgMerchantLogo = imgMerchantLogo;
    this.imgStatus = imgStatus;
    this.tvMerchantName = tvMerchantName;
    this.tvTransactionAccount = tvTransactionAccount;
    this.tvTransactionAmount = tvTransactionAmount;
    this.tvTransactionTime = tvTransactionTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryTransactionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryTransactionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated row; a requested attachment is done
    // afterwards with addView.
    View root = inflater.inflate(R.layout.item_history_transaction_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryTransactionInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup result is assigned to the declared type without a check, so a view with this id
      // but another class fails with ClassCastException rather than the missing-view error.
      id = R.id.img_merchant_logo;
      ShapeableImageView imgMerchantLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgMerchantLogo == null) {
        break missingId;
      }

      id = R.id.img_status;
      View imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_transaction_account;
      TextView tvTransactionAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionAccount == null) {
        break missingId;
      }

      // Reaching this step means the four earlier lookups succeeded; e.g. with
      // tv_transaction_amount missing, id is left on that id and the views already found are
      // discarded.
      id = R.id.tv_transaction_amount;
      TextView tvTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionAmount == null) {
        break missingId;
      }

      id = R.id.tv_transaction_time;
      TextView tvTransactionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionTime == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; the six views follow the constructor's
      // parameter order, which matters because four are TextViews and could be swapped without a
      // compile error.
      return new ItemHistoryTransactionInfoBinding((FrameLayout) rootView, imgMerchantLogo,
          imgStatus, tvMerchantName, tvTransactionAccount, tvTransactionAmount, tvTransactionTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
