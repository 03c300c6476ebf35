/*
 * Binds the required views of the fragment_amount_zk layout to typed fields, so callers reach them
 * without separate lookups. Both inflate methods build the view tree and then hand it to bind, and
 * bind can also be called directly on a tree that already exists. bind looks up each required
 * child by its R.id in a fixed order and builds an instance only when every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first missing ID. A built instance exposes
 * the root through getRoot and each child through a public final field, and holds no other state.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Holds one reference per required view, all fixed at construction. Instances come only from bind,
 * since the constructor is private.
 */
public final class FragmentAmountZkBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to ConstraintLayout there. It is private, so callers
   * reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once from the view bind found under the matching R.id. bind returns
   * no instance if any view is absent, so none of these fields is null on a built binding.
   */
  @NonNull
  public final ImageView btnArrowRight;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final TextView btnTransfer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView imgCardStatus;

  @NonNull
  public final ImageView imgSenderBankLogo;

  @NonNull
  public final ImageView imgSenderCard;

  @NonNull
  public final EditText inputAmount;

  @NonNull
  public final View line;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBarGet;

  @NonNull
  public final ProgressBar progressBarTransfer;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvAmountError;

  @NonNull
  public final TextView tvAvailableAmount;

  @NonNull
  public final TextView tvCurrencyGet;

  @NonNull
  public final TextView tvExchangeRate;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvMaxAmount;

  @NonNull
  public final TextView tvMinAmount;

  @NonNull
  public final TextView tvMonthlyLimit;

  @NonNull
  public final TextView tvSaleRate;

  @NonNull
  public final TextView tvTotal;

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
  public final RoundedCornersLayout viewRoundedContainer;

  @NonNull
  public final ConstraintLayout viewSender;

  @NonNull
  public final ImageView viewSenderCardType;

  /**
   * Only stores what it receives, because all checking happens in bind first. Its parameter order
   * must match the argument order of the single call in bind.
   */
  private FragmentAmountZkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnArrowRight, @NonNull ImageView btnToolbarBack,
      @NonNull TextView btnTransfer, @NonNull LinearLayout contentLayout,
      @NonNull ImageView imgCardStatus, @NonNull ImageView imgSenderBankLogo,
      @NonNull ImageView imgSenderCard, @NonNull EditText inputAmount, @NonNull View line,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBarGet,
      @NonNull ProgressBar progressBarTransfer, @NonNull TextView tvAgentName,
      @NonNull TextView tvAmountError, @NonNull TextView tvAvailableAmount,
      @NonNull TextView tvCurrencyGet, @NonNull TextView tvExchangeRate, @NonNull TextView tvFee,
      @NonNull TextView tvMaxAmount, @NonNull TextView tvMinAmount, @NonNull TextView tvMonthlyLimit,
      @NonNull TextView tvSaleRate, @NonNull TextView tvTotal, @NonNull TextView txtBalanceUsd,
      @NonNull TextView txtBalanceUzs, @NonNull TextView txtCardError,
      @NonNull TextView txtSenderCardName, @NonNull TextView txtSenderCardNumber,
      @NonNull RoundedCornersLayout viewRoundedContainer, @NonNull ConstraintLayout viewSender,
      @NonNull ImageView viewSenderCardType) {
    this.rootView = rootView;
    this.btnArrowRight = btnArrowRight;
    this.btnToolbarBack = btnToolbarBack;
    this.btnTransfer = btnTransfer;
    this.contentLayout = contentLayout;
    this.imgCardStatus = imgCardStatus;
    this.imgSenderBankLogo = imgSenderBankLogo;
    this.imgSenderCard = imgSenderCard;
    this.inputAmount = inputAmount;
    this.line = line;
    this.nestedScrollView = nestedScrollView;
    this.progressBarGet = progressBarGet;
    this.progressBarTransfer = progressBarTransfer;
    this.tvAgentName = tvAgentName;
    this.tvAmountError = tvAmountError;
    this.tvAvailableAmount = tvAvailableAmount;
    this.tvCurrencyGet = tvCurrencyGet;
    this.tvExchangeRate = tvExchangeRate;
    this.tvFee = tvFee;
    this.tvMaxAmount = tvMaxAmount;
    this.tvMinAmount = tvMinAmount;
    this.tvMonthlyLimit = tvMonthlyLimit;
    this.tvSaleRate = tvSaleRate;
    this.tvTotal = tvTotal;
    this.txtBalanceUsd = txtBalanceUsd;
    this.txtBalanceUzs = txtBalanceUzs;
    this.txtCardError = txtCardError;
    this.txtSenderCardName = txtSenderCardName;
    this.txtSenderCardNumber = txtSenderCardNumber;
    this.viewRoundedContainer = viewRoundedContainer;
    this.viewSender = viewSender;
    this.viewSenderCardType = viewSenderCardType;
  }

  /**
   * Returns the same object bind received, already typed as ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static FragmentAmountZkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmountZkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so LayoutInflater returns the layout's own root
    // rather than the parent. The parent is still passed so the root gets layout params suited to
    // it.
    View root = inflater.inflate(R.layout.fragment_amount_zk, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same checks as one supplied from outside.
    return bind(root);
  }

  /**
   * The view must be a ConstraintLayout that holds every required ID among its descendants. A
   * wrong root type ends in a ClassCastException, and a missing ID ends in a NullPointerException.
   */
  @NonNull
  public static FragmentAmountZkBinding bind(@NonNull View rootView) {
    // It is declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Any failed lookup breaks out of this block and skips every later lookup and the return.
    // Leaving the block therefore happens only on failure.
    missingId: {
      // The ID is stored before each lookup, which lets the error path name exactly this lookup.
      // For example, if btn_arrow_right exists but btn_toolbar_back does not, the break leaves id
      // equal to R.id.btn_toolbar_back.
      id = R.id.btn_arrow_right;
      // The generic result is cast to ImageView at this assignment. A view of another class under
      // this ID throws ClassCastException here instead of reaching the null check.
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
      TextView btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      id = R.id.input_amount;
      EditText inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      // Typed as plain View, so any view class under this ID is accepted and only its presence is
      // checked.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress_bar_get;
      ProgressBar progressBarGet = ViewBindings.findChildViewById(rootView, id);
      if (progressBarGet == null) {
        break missingId;
      }

      id = R.id.progress_bar_transfer;
      ProgressBar progressBarTransfer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTransfer == null) {
        break missingId;
      }

      id = R.id.tv_agent_name;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tv_amount_error;
      TextView tvAmountError = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountError == null) {
        break missingId;
      }

      id = R.id.tv_available_amount;
      TextView tvAvailableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableAmount == null) {
        break missingId;
      }

      id = R.id.tv_currency_get;
      TextView tvCurrencyGet = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyGet == null) {
        break missingId;
      }

      id = R.id.tv_exchange_rate;
      TextView tvExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRate == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_max_amount;
      TextView tvMaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAmount == null) {
        break missingId;
      }

      id = R.id.tv_min_amount;
      TextView tvMinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMinAmount == null) {
        break missingId;
      }

      id = R.id.tv_monthly_limit;
      TextView tvMonthlyLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyLimit == null) {
        break missingId;
      }

      id = R.id.tv_sale_rate;
      TextView tvSaleRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleRate == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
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

      id = R.id.view_rounded_container;
      // The layout must put a RoundedCornersLayout, or a subclass of it, under this ID for the
      // assignment to succeed.
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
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

      // Reached only after every lookup passed. The root is cast here, so a root that is not a
      // ConstraintLayout fails even when every child was found.
      return new FragmentAmountZkBinding((ConstraintLayout) rootView, btnArrowRight,
          btnToolbarBack, btnTransfer, contentLayout, imgCardStatus, imgSenderBankLogo,
          imgSenderCard, inputAmount, line, nestedScrollView, progressBarGet, progressBarTransfer,
          tvAgentName, tvAmountError, tvAvailableAmount, tvCurrencyGet, tvExchangeRate, tvFee,
          tvMaxAmount, tvMinAmount, tvMonthlyLimit, tvSaleRate, tvTotal, txtBalanceUsd,
          txtBalanceUzs, txtCardError, txtSenderCardName, txtSenderCardNumber, viewRoundedContainer,
          viewSender, viewSenderCardType);
    }
    // Converts the failed numeric ID back into its resource name, so the message says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned, so the caller gets either a complete instance or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
