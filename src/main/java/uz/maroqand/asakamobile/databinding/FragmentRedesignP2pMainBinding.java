/*
 * Gives typed access to the views of the fragment_redesign_p2p_main layout: three EditTexts, a
 * RecyclerView, a MaterialSpinnerView, a SwitchCompat, a LottieAnimationView, a
 * CustomCardSelector, a RoundedCornersLayout, and many ImageViews and TextViews. inflate builds
 * the tree and hands the root to bind. bind finds thirty-two required children by id, in
 * alphabetical order, and passes them to the private constructor only when none is missing. The
 * first missing id aborts bind with a NullPointerException naming it. Nothing here sets text,
 * listeners or adapters; the binding only holds references, and these never change after
 * construction.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.component.card_selector.CustomCardSelector;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;
import uz.maroqand.asakamobile.widget.spinner.MaterialSpinnerView;

public final class FragmentRedesignP2pMainBinding implements ViewBinding {
  /**
   * The view passed to bind, after the cast. It is the only held view not found by id and the only
   * one kept private behind getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Like every view field, it is assigned once and gets no listener from this class, so any click
   * handling must be set by the caller after bind returns.
   */
  @NonNull
  public final ImageView btnAutoTransfer;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView btnRequestTransfer;

  @NonNull
  public final ImageView btnShakePhone;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final CustomCardSelector customCardSelection;

  @NonNull
  public final ImageView imgClearAmount;

  @NonNull
  public final ImageView imgInputAction;

  @NonNull
  public final ImageView imgMagnet;

  @NonNull
  public final ImageView imgScanCard;

  @NonNull
  public final EditText inputAmount;

  @NonNull
  public final EditText inputCardOrPhone;

  @NonNull
  public final EditText inputP2pComment;

  /**
   * Only the reference is kept. No adapter or layout manager is set here, so the caller must
   * attach them before the list can show items.
   */
  @NonNull
  public final RecyclerView rvReceiverCards;

  @NonNull
  public final MaterialSpinnerView spinnerCurrencyChoose;

  @NonNull
  public final SwitchCompat switchCommission;

  @NonNull
  public final TextView tvAmountError;

  @NonNull
  public final TextView tvAmountToBeReceived;

  @NonNull
  public final TextView tvCommissionAmount;

  @NonNull
  public final TextView tvCommissionCheck;

  @NonNull
  public final TextView tvCurrencyChooseTitle;

  @NonNull
  public final TextView tvInputTitle;

  @NonNull
  public final TextView tvNoPercentLimit;

  @NonNull
  public final TextView tvNoPercentLimitCommission;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleAmount;

  @NonNull
  public final TextView tvTitleAmountToBeReceived;

  @NonNull
  public final TextView tvTitleCommissionAmount;

  @NonNull
  public final TextView tvTitleNoPercentLimit;

  @NonNull
  public final TextView tvTitleNoPercentLimitCommission;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  /**
   * Reachable only from bind, which has already checked all thirty-two children. The parameters
   * include fifteen TextViews, eight ImageViews and three EditTexts. Two same-typed arguments
   * swapped in the call in bind therefore compile without error and silently store the wrong
   * views.
   */
  private FragmentRedesignP2pMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView btnAutoTransfer,
      @NonNull TextView btnNext, @NonNull ImageView btnRequestTransfer,
      @NonNull ImageView btnShakePhone, @NonNull ImageView btnToolbarBack,
      @NonNull CustomCardSelector customCardSelection, @NonNull ImageView imgClearAmount,
      @NonNull ImageView imgInputAction, @NonNull ImageView imgMagnet,
      @NonNull ImageView imgScanCard, @NonNull EditText inputAmount,
      @NonNull EditText inputCardOrPhone, @NonNull EditText inputP2pComment,
      @NonNull RecyclerView rvReceiverCards, @NonNull MaterialSpinnerView spinnerCurrencyChoose,
      @NonNull SwitchCompat switchCommission, @NonNull TextView tvAmountError,
      @NonNull TextView tvAmountToBeReceived, @NonNull TextView tvCommissionAmount,
      @NonNull TextView tvCommissionCheck, @NonNull TextView tvCurrencyChooseTitle,
      @NonNull TextView tvInputTitle, @NonNull TextView tvNoPercentLimit,
      @NonNull TextView tvNoPercentLimitCommission, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleAmount, @NonNull TextView tvTitleAmountToBeReceived,
      @NonNull TextView tvTitleCommissionAmount, @NonNull TextView tvTitleNoPercentLimit,
      @NonNull TextView tvTitleNoPercentLimitCommission,
      @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnAutoTransfer = btnAutoTransfer;
    this.btnNext = btnNext;
    this.btnRequestTransfer = btnRequestTransfer;
    this.btnShakePhone = btnShakePhone;
    this.btnToolbarBack = btnToolbarBack;
    this.customCardSelection = customCardSelection;
    this.imgClearAmount = imgClearAmount;
    this.imgInputAction = imgInputAction;
    this.imgMagnet = imgMagnet;
    this.imgScanCard = imgScanCard;
    this.inputAmount = inputAmount;
    this.inputCardOrPhone = inputCardOrPhone;
    this.inputP2pComment = inputP2pComment;
    this.rvReceiverCards = rvReceiverCards;
    this.spinnerCurrencyChoose = spinnerCurrencyChoose;
    this.switchCommission = switchCommission;
    this.tvAmountError = tvAmountError;
    this.tvAmountToBeReceived = tvAmountToBeReceived;
    this.tvCommissionAmount = tvCommissionAmount;
    this.tvCommissionCheck = tvCommissionCheck;
    this.tvCurrencyChooseTitle = tvCurrencyChooseTitle;
    this.tvInputTitle = tvInputTitle;
    this.tvNoPercentLimit = tvNoPercentLimit;
    this.tvNoPercentLimitCommission = tvNoPercentLimitCommission;
    this.tvTitle = tvTitle;
    this.tvTitleAmount = tvTitleAmount;
    this.tvTitleAmountToBeReceived = tvTitleAmountToBeReceived;
    this.tvTitleCommissionAmount = tvTitleCommissionAmount;
    this.tvTitleNoPercentLimit = tvTitleNoPercentLimit;
    this.tvTitleNoPercentLimitCommission = tvTitleNoPercentLimitCommission;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  /**
   * Returns the same root object on every call, so changes made through it are shared by everyone
   * holding this binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root gets no parent layout params and the caller
   * decides where to add it.
   */
  @NonNull
  public static FragmentRedesignP2pMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedesignP2pMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than parent. With
    // true, bind would receive parent, and the cast to ConstraintLayout would apply to the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_redesign_p2p_main, parent, false);
    // Attaching needs a non-null parent. A null parent with attachToParent true throws
    // NullPointerException here, before bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, then searches below rootView; a null result breaks out of the block
   * with id still naming that view. For example, if img_magnet and tv_title are both missing, the
   * first nine lookups succeed and the tenth fails. The exception then names img_magnet, and
   * tv_title is never checked.
   */
  @NonNull
  public static FragmentRedesignP2pMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animation_view;
      // findChildViewById returns the type of the variable it is assigned to. A view with this id
      // but of another class therefore throws ClassCastException here instead of the missing-view
      // error, and the same holds for every lookup below.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_auto_transfer;
      ImageView btnAutoTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoTransfer == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_request_transfer;
      ImageView btnRequestTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestTransfer == null) {
        break missingId;
      }

      id = R.id.btn_shake_phone;
      ImageView btnShakePhone = ViewBindings.findChildViewById(rootView, id);
      if (btnShakePhone == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.custom_card_selection;
      CustomCardSelector customCardSelection = ViewBindings.findChildViewById(rootView, id);
      if (customCardSelection == null) {
        break missingId;
      }

      id = R.id.img_clear_amount;
      ImageView imgClearAmount = ViewBindings.findChildViewById(rootView, id);
      if (imgClearAmount == null) {
        break missingId;
      }

      id = R.id.img_input_action;
      ImageView imgInputAction = ViewBindings.findChildViewById(rootView, id);
      if (imgInputAction == null) {
        break missingId;
      }

      id = R.id.img_magnet;
      ImageView imgMagnet = ViewBindings.findChildViewById(rootView, id);
      if (imgMagnet == null) {
        break missingId;
      }

      id = R.id.img_scan_card;
      ImageView imgScanCard = ViewBindings.findChildViewById(rootView, id);
      if (imgScanCard == null) {
        break missingId;
      }

      id = R.id.input_amount;
      EditText inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.input_card_or_phone;
      EditText inputCardOrPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputCardOrPhone == null) {
        break missingId;
      }

      id = R.id.input_p2p_comment;
      EditText inputP2pComment = ViewBindings.findChildViewById(rootView, id);
      if (inputP2pComment == null) {
        break missingId;
      }

      id = R.id.rv_receiver_cards;
      RecyclerView rvReceiverCards = ViewBindings.findChildViewById(rootView, id);
      if (rvReceiverCards == null) {
        break missingId;
      }

      id = R.id.spinner_currency_choose;
      MaterialSpinnerView spinnerCurrencyChoose = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCurrencyChoose == null) {
        break missingId;
      }

      id = R.id.switch_commission;
      SwitchCompat switchCommission = ViewBindings.findChildViewById(rootView, id);
      if (switchCommission == null) {
        break missingId;
      }

      id = R.id.tv_amount_error;
      TextView tvAmountError = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountError == null) {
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

      id = R.id.tv_commission_check;
      TextView tvCommissionCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionCheck == null) {
        break missingId;
      }

      id = R.id.tv_currency_choose_title;
      TextView tvCurrencyChooseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyChooseTitle == null) {
        break missingId;
      }

      id = R.id.tv_input_title;
      TextView tvInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_percent_limit;
      TextView tvNoPercentLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPercentLimit == null) {
        break missingId;
      }

      id = R.id.tv_no_percent_limit_commission;
      TextView tvNoPercentLimitCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPercentLimitCommission == null) {
        break missingId;
      }

      // tv_title comes after the tv_no_percent lookups because the order follows the ids
      // alphabetically, not their place on screen. Adding a view means adding its field, lookup,
      // constructor parameter and constructor argument together, in matching positions.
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

      id = R.id.tv_title_no_percent_limit;
      TextView tvTitleNoPercentLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNoPercentLimit == null) {
        break missingId;
      }

      id = R.id.tv_title_no_percent_limit_commission;
      TextView tvTitleNoPercentLimitCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNoPercentLimitCommission == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      // Reached only after all thirty-two lookups succeed. A root that is not a ConstraintLayout
      // still throws ClassCastException here, after every child was found.
      return new FragmentRedesignP2pMainBinding((ConstraintLayout) rootView, animationView,
          btnAutoTransfer, btnNext, btnRequestTransfer, btnShakePhone, btnToolbarBack,
          customCardSelection, imgClearAmount, imgInputAction, imgMagnet, imgScanCard, inputAmount,
          inputCardOrPhone, inputP2pComment, rvReceiverCards, spinnerCurrencyChoose, switchCommission,
          tvAmountError, tvAmountToBeReceived, tvCommissionAmount, tvCommissionCheck, tvCurrencyChooseTitle,
          tvInputTitle, tvNoPercentLimit, tvNoPercentLimitCommission, tvTitle, tvTitleAmount,
          tvTitleAmountToBeReceived, tvTitleCommissionAmount, tvTitleNoPercentLimit,
          tvTitleNoPercentLimitCommission, viewRoundedContainer);
    }
    // id still holds the failed lookup, and getResourceName converts it into a readable resource
    // name so the message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
