/*
 * Binds the money-send screen's layout to typed view references. inflate builds the view tree from
 * R.layout.activity_money_send and hands it to bind, which looks up thirty-six child views by ID
 * and passes them to the private constructor. A binding object exists only if every lookup
 * succeeded, so callers can read its public fields without null checks. The first ID that is not
 * found ends the lookups and raises a NullPointerException naming that ID. The root must also be a
 * ConstraintLayout for the final cast to succeed.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the same
 * view objects for its whole life; inflating again yields a new binding with new views.
 */
public final class ActivityMoneySendBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed only through getRoot, whose return type is
   * narrowed from View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The clear and scan controls for the receiver card are ImageViews, so click listeners go on the
   * images themselves.
   */
  @NonNull
  public final ImageView btnReceiverCardClear;

  @NonNull
  public final ImageView btnReceiverCardScan;

  /**
   * Typed as a TextView although named as a button; only TextView methods are available through
   * this field without a cast.
   */
  @NonNull
  public final TextView btnRequest;

  /**
   * The sender card picker is a FrameLayout container, so its clickable area is the whole frame
   * and whatever it holds.
   */
  @NonNull
  public final FrameLayout btnSenderCardSelection;

  @NonNull
  public final ImageView btnToolbarBack;

  /**
   * The four EditText fields are user inputs; the binding only holds them and does no reading,
   * parsing or validation of their text.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etReceiverCardNumber;

  /**
   * A ConstraintLayout Group applies visibility changes to every view it references in the layout,
   * so one call can show or hide the whole sender-card block.
   */
  @NonNull
  public final Group groupSenderCard;

  @NonNull
  public final ImageView imgCardStatus;

  @NonNull
  public final ImageView imgSenderBankLogo;

  @NonNull
  public final ImageView imgSenderCard;

  @NonNull
  public final ImageView imgSenderCardSign;

  /**
   * Plain View with no more specific type, so only base View methods are reachable through this
   * field.
   */
  @NonNull
  public final View maskSenderCard;

  /**
   * Two separate progress indicators, one tied to the receiver card and one to the transfer, so
   * each can be shown or hidden without touching the other.
   */
  @NonNull
  public final ProgressBar progressBarReceiverCard;

  @NonNull
  public final ProgressBar progressBarTransfer;

  @NonNull
  public final TextView tvAmountToBeReceived;

  @NonNull
  public final TextView tvCommissionAmount;

  @NonNull
  public final TextView tvReceiverCardInfo;

  @NonNull
  public final TextView tvSenderCardBalance;

  @NonNull
  public final TextView tvSenderCardError;

  @NonNull
  public final TextView tvSenderCardName;

  @NonNull
  public final TextView tvSenderCardNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleAmount;

  @NonNull
  public final TextView tvTitleAmountToBeReceived;

  @NonNull
  public final TextView tvTitleCommissionAmount;

  @NonNull
  public final TextView tvTitleFirstName;

  @NonNull
  public final TextView tvTitleLastName;

  @NonNull
  public final TextView tvTitleReceiverCardNumber;

  @NonNull
  public final TextView tvTitleSenderCard;

  /**
   * Typed as the app's own RoundedCornersLayout, so the layout must declare that class, or a
   * subclass, at this ID for bind to succeed.
   */
  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  @NonNull
  public final NestedScrollView viewScrollContainer;

  @NonNull
  public final View viewSenderCard;

  @NonNull
  public final ImageView viewSenderCardType;

  /**
   * Private, so bind is the only way to obtain an instance, and bind calls it only after all
   * thirty-six lookups have returned non-null views.
   */
  private ActivityMoneySendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnReceiverCardClear, @NonNull ImageView btnReceiverCardScan,
      @NonNull TextView btnRequest, @NonNull FrameLayout btnSenderCardSelection,
      @NonNull ImageView btnToolbarBack, @NonNull EditText etAmount, @NonNull EditText etFirstName,
      @NonNull EditText etLastName, @NonNull EditText etReceiverCardNumber,
      @NonNull Group groupSenderCard, @NonNull ImageView imgCardStatus,
      @NonNull ImageView imgSenderBankLogo, @NonNull ImageView imgSenderCard,
      @NonNull ImageView imgSenderCardSign, @NonNull View maskSenderCard,
      @NonNull ProgressBar progressBarReceiverCard, @NonNull ProgressBar progressBarTransfer,
      @NonNull TextView tvAmountToBeReceived, @NonNull TextView tvCommissionAmount,
      @NonNull TextView tvReceiverCardInfo, @NonNull TextView tvSenderCardBalance,
      @NonNull TextView tvSenderCardError, @NonNull TextView tvSenderCardName,
      @NonNull TextView tvSenderCardNumber, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleAmount, @NonNull TextView tvTitleAmountToBeReceived,
      @NonNull TextView tvTitleCommissionAmount, @NonNull TextView tvTitleFirstName,
      @NonNull TextView tvTitleLastName, @NonNull TextView tvTitleReceiverCardNumber,
      @NonNull TextView tvTitleSenderCard, @NonNull RoundedCornersLayout viewRoundedContainer,
      @NonNull NestedScrollView viewScrollContainer, @NonNull View viewSenderCard,
      @NonNull ImageView viewSenderCardType) {
    // Arguments are positional and many share the TextView type, so reordering parameters here or
    // in bind's call would still compile but wire fields to the wrong views.
    this.rootView = rootView;
    this.btnReceiverCardClear = btnReceiverCardClear;
    this.btnReceiverCardScan = btnReceiverCardScan;
    this.btnRequest = btnRequest;
    this.btnSenderCardSelection = btnSenderCardSelection;
    this.btnToolbarBack = btnToolbarBack;
    this.etAmount = etAmount;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etReceiverCardNumber = etReceiverCardNumber;
    this.groupSenderCard = groupSenderCard;
    this.imgCardStatus = imgCardStatus;
    this.imgSenderBankLogo = imgSenderBankLogo;
    this.imgSenderCard = imgSenderCard;
    this.imgSenderCardSign = imgSenderCardSign;
    this.maskSenderCard = maskSenderCard;
    this.progressBarReceiverCard = progressBarReceiverCard;
    this.progressBarTransfer = progressBarTransfer;
    this.tvAmountToBeReceived = tvAmountToBeReceived;
    this.tvCommissionAmount = tvCommissionAmount;
    this.tvReceiverCardInfo = tvReceiverCardInfo;
    this.tvSenderCardBalance = tvSenderCardBalance;
    this.tvSenderCardError = tvSenderCardError;
    this.tvSenderCardName = tvSenderCardName;
    this.tvSenderCardNumber = tvSenderCardNumber;
    this.tvTitle = tvTitle;
    this.tvTitleAmount = tvTitleAmount;
    this.tvTitleAmountToBeReceived = tvTitleAmountToBeReceived;
    this.tvTitleCommissionAmount = tvTitleCommissionAmount;
    this.tvTitleFirstName = tvTitleFirstName;
    this.tvTitleLastName = tvTitleLastName;
    this.tvTitleReceiverCardNumber = tvTitleReceiverCardNumber;
    this.tvTitleSenderCard = tvTitleSenderCard;
    this.viewRoundedContainer = viewRoundedContainer;
    this.viewScrollContainer = viewScrollContainer;
    this.viewSenderCard = viewSenderCard;
    this.viewSenderCardType = viewSenderCardType;
  }

  /**
   * Returns the same root instance on every call; no view is created or looked up here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the inflated root gets no layout params from a container and
   * is not attached anywhere.
   */
  @NonNull
  public static ActivityMoneySendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then delegates to bind, so both inflate entry points share the same
   * lookups and the same failure behaviour.
   */
  @NonNull
  public static ActivityMoneySendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build the root's layout params from it.
    // Attaching is always left false here and done separately below, which keeps the returned view
    // as the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_money_send, parent, false);
    // When attachToParent is true the parent must be non-null, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may still throw if the inflated layout lacks any required ID.
    return bind(root);
  }

  /**
   * Can also be called on a view tree inflated elsewhere. It fails fast with a
   * NullPointerException rather than returning a partly filled binding.
   */
  @NonNull
  public static ActivityMoneySendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any failed lookup breaks out past the return below and goes straight to the
    // error path, with id still holding the ID that was not found.
    missingId: {
      // id is set before each lookup so that, if this lookup fails, the error message names it;
      // for example, a missing clear button reports btn_receiver_card_clear.
      id = R.id.btn_receiver_card_clear;
      // findChildViewById searches the views below rootView, not rootView itself. The result is
      // cast to the local's type, so a view of another class at this ID throws ClassCastException
      // instead of producing null.
      ImageView btnReceiverCardClear = ViewBindings.findChildViewById(rootView, id);
      if (btnReceiverCardClear == null) {
        break missingId;
      }

      id = R.id.btn_receiver_card_scan;
      ImageView btnReceiverCardScan = ViewBindings.findChildViewById(rootView, id);
      if (btnReceiverCardScan == null) {
        break missingId;
      }

      id = R.id.btn_request;
      TextView btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.btn_sender_card_selection;
      FrameLayout btnSenderCardSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnSenderCardSelection == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_receiver_card_number;
      EditText etReceiverCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etReceiverCardNumber == null) {
        break missingId;
      }

      // The Group is found like any other view, so it needs its own ID in the layout even though
      // it draws nothing itself.
      id = R.id.group_sender_card;
      Group groupSenderCard = ViewBindings.findChildViewById(rootView, id);
      if (groupSenderCard == null) {
        break missingId;
      }

      id = R.id.img_card_status;
      ImageView imgCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgCardStatus == null) {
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

      id = R.id.img_sender_card_sign;
      ImageView imgSenderCardSign = ViewBindings.findChildViewById(rootView, id);
      if (imgSenderCardSign == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several IDs are missing only the first one in this
      // sequence is reported.
      id = R.id.mask_sender_card;
      View maskSenderCard = ViewBindings.findChildViewById(rootView, id);
      if (maskSenderCard == null) {
        break missingId;
      }

      id = R.id.progress_bar_receiver_card;
      ProgressBar progressBarReceiverCard = ViewBindings.findChildViewById(rootView, id);
      if (progressBarReceiverCard == null) {
        break missingId;
      }

      id = R.id.progress_bar_transfer;
      ProgressBar progressBarTransfer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTransfer == null) {
        break missingId;
      }

      id = R.id.tv_amount_to_be_received;
      TextView tvAmountToBeReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountToBeReceived == null) {
        break missingId;
      }

      id = R.id.tv_commission_amount;
      TextView tvCommissionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionAmount == null) {
        break missingId;
      }

      id = R.id.tv_receiver_card_info;
      TextView tvReceiverCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverCardInfo == null) {
        break missingId;
      }

      id = R.id.tv_sender_card_balance;
      TextView tvSenderCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderCardBalance == null) {
        break missingId;
      }

      id = R.id.tv_sender_card_error;
      TextView tvSenderCardError = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderCardError == null) {
        break missingId;
      }

      id = R.id.tv_sender_card_name;
      TextView tvSenderCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderCardName == null) {
        break missingId;
      }

      id = R.id.tv_sender_card_number;
      TextView tvSenderCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_amount;
      TextView tvTitleAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAmount == null) {
        break missingId;
      }

      id = R.id.tv_title_amount_to_be_received;
      TextView tvTitleAmountToBeReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAmountToBeReceived == null) {
        break missingId;
      }

      id = R.id.tv_title_commission_amount;
      TextView tvTitleCommissionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCommissionAmount == null) {
        break missingId;
      }

      id = R.id.tv_title_first_name;
      TextView tvTitleFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFirstName == null) {
        break missingId;
      }

      id = R.id.tv_title_last_name;
      TextView tvTitleLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLastName == null) {
        break missingId;
      }

      id = R.id.tv_title_receiver_card_number;
      TextView tvTitleReceiverCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReceiverCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_title_sender_card;
      TextView tvTitleSenderCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSenderCard == null) {
        break missingId;
      }

      // The custom RoundedCornersLayout is checked the same way as the platform widgets; if it is
      // missing, the bind aborts like any other failed lookup.
      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      id = R.id.view_scroll_container;
      NestedScrollView viewScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollContainer == null) {
        break missingId;
      }

      id = R.id.view_sender_card;
      View viewSenderCard = ViewBindings.findChildViewById(rootView, id);
      if (viewSenderCard == null) {
        break missingId;
      }

      // Final check; reaching the return below means all thirty-six lookups succeeded.
      id = R.id.view_sender_card_type;
      ImageView viewSenderCardType = ViewBindings.findChildViewById(rootView, id);
      if (viewSenderCardType == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children were found; a root of a
      // different class throws ClassCastException here.
      return new ActivityMoneySendBinding((ConstraintLayout) rootView, btnReceiverCardClear,
          btnReceiverCardScan, btnRequest, btnSenderCardSelection, btnToolbarBack, etAmount,
          etFirstName, etLastName, etReceiverCardNumber, groupSenderCard, imgCardStatus,
          imgSenderBankLogo, imgSenderCard, imgSenderCardSign, maskSenderCard,
          progressBarReceiverCard, progressBarTransfer, tvAmountToBeReceived, tvCommissionAmount,
          tvReceiverCardInfo, tvSenderCardBalance, tvSenderCardError, tvSenderCardName,
          tvSenderCardNumber, tvTitle, tvTitleAmount, tvTitleAmountToBeReceived,
          tvTitleCommissionAmount, tvTitleFirstName, tvTitleLastName, tvTitleReceiverCardNumber,
          tvTitleSenderCard, viewRoundedContainer, viewScrollContainer, viewSenderCard,
          viewSenderCardType);
    }
    // Converts the numeric ID back to its resource name, in package:type/entry form, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException to match the NonNull contract of the fields; callers get an
    // exception, never a null or partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
