/*
 * Holds typed references to the views of the activity_transfer_to_account layout: the sender area,
 * the recipient's EditText fields, the amount input, balance and error texts, and the transfer
 * button. inflate produces the view tree and passes it to bind, and bind can also be called on an
 * existing view. bind looks up each required id beneath the root in alphabetical order of the id
 * names. If every lookup succeeds, it hands all twenty-eight children and the root to the private
 * constructor; if one fails, it throws naming that id. Every field is therefore non-null and final
 * once an instance exists, and getRoot returns the root passed to bind.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public final class ActivityTransferToAccountBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; it is kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnArrowRight;

  @NonNull
  public final ImageView btnToolbarBack;

  /**
   * Declared as a TextView, not a Button, so listeners and text changes go through the TextView
   * API.
   */
  @NonNull
  public final TextView btnTransfer;

  @NonNull
  public final EditText etDetails;

  @NonNull
  public final EditText etMfo;

  @NonNull
  public final EditText etNameOfRecipient;

  @NonNull
  public final EditText etReceiverAccount;

  @NonNull
  public final ImageView imgCardStatus;

  @NonNull
  public final ImageView imgReceiverCardClear;

  @NonNull
  public final ImageView imgReceiverCardLogo;

  @NonNull
  public final ImageView imgSenderBankLogo;

  @NonNull
  public final ImageView imgSenderCard;

  @NonNull
  public final EditText inputP2pAmount;

  /**
   * A scrolling child found by id; it is distinct from rootView, which is the view bind received.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBarTransfer;

  @NonNull
  public final TextView tvAmountError;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtBalanceUsd;

  @NonNull
  public final TextView txtBalanceUzs;

  @NonNull
  public final TextView txtCardError;

  @NonNull
  public final TextView txtSenderCardName;

  @NonNull
  public final TextView txtSenderCardNumber;

  @NonNull
  public final LinearLayout viewCardNumber;

  @NonNull
  public final ConstraintLayout viewReceiverNumber;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  @NonNull
  public final FrameLayout viewSelectSender;

  @NonNull
  public final ConstraintLayout viewSender;

  /**
   * Despite the view prefix this field is an ImageView, like the img fields.
   */
  @NonNull
  public final ImageView viewSenderCardType;

  /**
   * Parameters follow the field order and the argument order in bind; many neighbouring parameters
   * share a type, such as the ImageView and EditText runs, so swapping two of them compiles but
   * wires the wrong view to a field.
   */
  private ActivityTransferToAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnArrowRight, @NonNull ImageView btnToolbarBack,
      @NonNull TextView btnTransfer, @NonNull EditText etDetails, @NonNull EditText etMfo,
      @NonNull EditText etNameOfRecipient, @NonNull EditText etReceiverAccount,
      @NonNull ImageView imgCardStatus, @NonNull ImageView imgReceiverCardClear,
      @NonNull ImageView imgReceiverCardLogo, @NonNull ImageView imgSenderBankLogo,
      @NonNull ImageView imgSenderCard, @NonNull EditText inputP2pAmount,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBarTransfer,
      @NonNull TextView tvAmountError, @NonNull TextView tvTitle, @NonNull TextView txtBalanceUsd,
      @NonNull TextView txtBalanceUzs, @NonNull TextView txtCardError,
      @NonNull TextView txtSenderCardName, @NonNull TextView txtSenderCardNumber,
      @NonNull LinearLayout viewCardNumber, @NonNull ConstraintLayout viewReceiverNumber,
      @NonNull RoundedCornersLayout viewRoundedContainer, @NonNull FrameLayout viewSelectSender,
      @NonNull ConstraintLayout viewSender, @NonNull ImageView viewSenderCardType) {
    this.rootView = rootView;
    this.btnArrowRight = btnArrowRight;
    this.btnToolbarBack = btnToolbarBack;
    this.btnTransfer = btnTransfer;
    this.etDetails = etDetails;
    this.etMfo = etMfo;
    this.etNameOfRecipient = etNameOfRecipient;
    this.etReceiverAccount = etReceiverAccount;
    this.imgCardStatus = imgCardStatus;
    this.imgReceiverCardClear = imgReceiverCardClear;
    this.imgReceiverCardLogo = imgReceiverCardLogo;
    this.imgSenderBankLogo = imgSenderBankLogo;
    this.imgSenderCard = imgSenderCard;
    this.inputP2pAmount = inputP2pAmount;
    this.nestedScrollView = nestedScrollView;
    this.progressBarTransfer = progressBarTransfer;
    this.tvAmountError = tvAmountError;
    this.tvTitle = tvTitle;
    this.txtBalanceUsd = txtBalanceUsd;
    this.txtBalanceUzs = txtBalanceUzs;
    this.txtCardError = txtCardError;
    this.txtSenderCardName = txtSenderCardName;
    this.txtSenderCardNumber = txtSenderCardNumber;
    this.viewCardNumber = viewCardNumber;
    this.viewReceiverNumber = viewReceiverNumber;
    this.viewRoundedContainer = viewRoundedContainer;
    this.viewSelectSender = viewSelectSender;
    this.viewSender = viewSender;
    this.viewSenderCardType = viewSenderCardType;
  }

  /**
   * Returns the same ConstraintLayout instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout_ attributes are not applied against any
   * container and the view stays detached.
   */
  @NonNull
  public static ActivityTransferToAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails with a NullPointerException at addView, so
   * callers that attach must supply the parent.
   */
  @NonNull
  public static ActivityTransferToAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's root; a non-null
    // parent is used only to create fitting layout params. Attaching is done afterwards, only when
    // asked.
    View root = inflater.inflate(R.layout.activity_transfer_to_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // May throw if the inflated layout lacks any required id, so a layout edit that drops or
    // renames an id shows up here at inflation time.
    return bind(root);
  }

  /**
   * Because the ids are checked in alphabetical order, when several views are missing, the one
   * reported is the first in that order; for example, if both et_mfo and tv_title are absent, only
   * et_mfo is named.
   */
  @NonNull
  public static ActivityTransferToAccountBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup uses break to leave this block, skipping the return; id still holds the
    // failed id for the message below.
    missingId: {
      id = R.id.btn_arrow_right;
      ImageView btnArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (btnArrowRight == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.btn_transfer;
      // The generic lookup gives no type check of its own; if the layout gave btn_transfer a class
      // that is not a TextView, this assignment would throw ClassCastException rather than reach
      // the null check.
      TextView btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.et_details;
      EditText etDetails = ViewBindings.findChildViewById(rootView, id);
      if (etDetails == null) {
        break missingId;
      }

      id = R.id.et_mfo;
      EditText etMfo = ViewBindings.findChildViewById(rootView, id);
      if (etMfo == null) {
        break missingId;
      }

      id = R.id.et_name_of_recipient;
      EditText etNameOfRecipient = ViewBindings.findChildViewById(rootView, id);
      if (etNameOfRecipient == null) {
        break missingId;
      }

      id = R.id.et_receiver_account;
      EditText etReceiverAccount = ViewBindings.findChildViewById(rootView, id);
      if (etReceiverAccount == null) {
        break missingId;
      }

      id = R.id.img_card_status;
      ImageView imgCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgCardStatus == null) {
        break missingId;
      }

      id = R.id.img_receiver_card_clear;
      ImageView imgReceiverCardClear = ViewBindings.findChildViewById(rootView, id);
      if (imgReceiverCardClear == null) {
        break missingId;
      }

      id = R.id.img_receiver_card_logo;
      ImageView imgReceiverCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgReceiverCardLogo == null) {
        break missingId;
      }

      id = R.id.img_sender_bank_logo;
      ImageView imgSenderBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgSenderBankLogo == null) {
        break missingId;
      }

      id = R.id.img_sender_card;
      ImageView imgSenderCard = ViewBindings.findChildViewById(rootView, id);
      if (imgSenderCard == null) {
        break missingId;
      }

      id = R.id.input_p2p_amount;
      EditText inputP2pAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputP2pAmount == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress_bar_transfer;
      ProgressBar progressBarTransfer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTransfer == null) {
        break missingId;
      }

      id = R.id.tv_amount_error;
      TextView tvAmountError = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountError == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_balance_usd;
      TextView txtBalanceUsd = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceUsd == null) {
        break missingId;
      }

      id = R.id.txt_balance_uzs;
      TextView txtBalanceUzs = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceUzs == null) {
        break missingId;
      }

      id = R.id.txt_card_error;
      TextView txtCardError = ViewBindings.findChildViewById(rootView, id);
      if (txtCardError == null) {
        break missingId;
      }

      id = R.id.txt_sender_card_name;
      TextView txtSenderCardName = ViewBindings.findChildViewById(rootView, id);
      if (txtSenderCardName == null) {
        break missingId;
      }

      id = R.id.txt_sender_card_number;
      TextView txtSenderCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtSenderCardNumber == null) {
        break missingId;
      }

      id = R.id.view_card_number;
      LinearLayout viewCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewCardNumber == null) {
        break missingId;
      }

      id = R.id.view_receiver_number;
      ConstraintLayout viewReceiverNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewReceiverNumber == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      id = R.id.view_select_sender;
      FrameLayout viewSelectSender = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectSender == null) {
        break missingId;
      }

      id = R.id.view_sender;
      ConstraintLayout viewSender = ViewBindings.findChildViewById(rootView, id);
      if (viewSender == null) {
        break missingId;
      }

      id = R.id.view_sender_card_type;
      ImageView viewSenderCardType = ViewBindings.findChildViewById(rootView, id);
      if (viewSenderCardType == null) {
        break missingId;
      }

      // rootView is cast only here, after all the lookups have passed; a root that is not a
      // ConstraintLayout throws ClassCastException even though all children were found.
      return new ActivityTransferToAccountBinding((ConstraintLayout) rootView, btnArrowRight,
          btnToolbarBack, btnTransfer, etDetails, etMfo, etNameOfRecipient, etReceiverAccount,
          imgCardStatus, imgReceiverCardClear, imgReceiverCardLogo, imgSenderBankLogo, imgSenderCard,
          inputP2pAmount, nestedScrollView, progressBarTransfer, tvAmountError, tvTitle,
          txtBalanceUsd, txtBalanceUzs, txtCardError, txtSenderCardName, txtSenderCardNumber,
          viewCardNumber, viewReceiverNumber, viewRoundedContainer, viewSelectSender, viewSender,
          viewSenderCardType);
    }
    // Example: with et_mfo missing, the first four lookups pass, id becomes R.id.et_mfo, the break
    // jumps here, and the full resource name of et_mfo is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
