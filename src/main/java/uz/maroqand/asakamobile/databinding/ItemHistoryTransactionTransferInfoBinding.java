/*
 * Binds the transfer row of the transaction history to typed references for a bank logo, a
 * payment-system image, a status view and four texts: receiver name, card number, time and
 * transfer amount. inflate creates the FrameLayout-rooted row and passes it to bind, which looks
 * up the seven ids one after another; the first lookup that returns null ends the search and turns
 * that id into the message of a NullPointerException. Since the constructor is private and only
 * bind calls it, every binding holds all seven views.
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

import com.google.android.material.imageview.ShapeableImageView;

import uz.maroqand.asakamobile.R;

public final class ItemHistoryTransactionTransferInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView imgBankLogo;

  @NonNull
  public final ImageView imgPaymentSystem;

  /**
   * Declared as View, so callers get only View methods on it without casting.
   */
  @NonNull
  public final View imgStatus;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvTransactionCardNumber;

  @NonNull
  public final TextView tvTransactionTime;

  @NonNull
  public final TextView tvTransactionTransferAmount;

  private ItemHistoryTransactionTransferInfoBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView imgBankLogo, @NonNull ImageView imgPaymentSystem,
      @NonNull View imgStatus, @NonNull TextView tvReceiverName,
      @NonNull TextView tvTransactionCardNumber, @NonNull TextView tvTransactionTime,
      @NonNull TextView tvTransactionTransferAmount) {
    this.rootView = rootView;
    this.imgBankLogo = imgBankLogo;
    this.imgPaymentSystem = imgPaymentSystem;
    this.imgStatus = imgStatus;
    this.tvReceiverName = tvReceiverName;
    this.tvTransactionCardNumber = tvTransactionCardNumber;
    this.tvTransactionTime = tvTransactionTime;
    this.tvTransactionTransferAmount = tvTransactionTransferAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryTransactionTransferInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryTransactionTransferInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the row itself; parent, when given, still
    // shapes the row's layout params, and attachment happens on the next lines.
    View root = inflater.inflate(R.layout.item_history_transaction_transfer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryTransactionTransferInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id changes before each of the seven lookups; e.g. a row with the bank logo, payment-system
      // image and status view but no tv_receiver_name breaks out on the fourth lookup and reports
      // tv_receiver_name.
      id = R.id.img_bank_logo;
      ShapeableImageView imgBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBankLogo == null) {
        break missingId;
      }

      id = R.id.img_payment_system;
      ImageView imgPaymentSystem = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentSystem == null) {
        break missingId;
      }

      id = R.id.img_status;
      View imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tv_receiver_name;
      TextView tvReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverName == null) {
        break missingId;
      }

      id = R.id.tv_transaction_card_number;
      TextView tvTransactionCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_transaction_time;
      TextView tvTransactionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionTime == null) {
        break missingId;
      }

      id = R.id.tv_transaction_transfer_amount;
      TextView tvTransactionTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionTransferAmount == null) {
        break missingId;
      }

      // All four text fields share the TextView type, so this argument list must follow the
      // constructor's parameter order exactly; a swap would compile and bind the wrong text views.
      // The root cast requires a FrameLayout.
      return new ItemHistoryTransactionTransferInfoBinding((FrameLayout) rootView, imgBankLogo,
          imgPaymentSystem, imgStatus, tvReceiverName, tvTransactionCardNumber, tvTransactionTime,
          tvTransactionTransferAmount);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
