/*
 * Gives callers typed fields for the views of the activity_humo_pay layout so they need no
 * repeated id lookups. Either inflate overload builds the view tree from that layout and passes
 * its root to bind. bind resolves twenty-eight children by id in a fixed order and stops at the
 * first one it cannot find, throwing with that view's resource name. On success the private
 * constructor stores the root and every child once. The fields point at views of that single tree,
 * so a fresh inflation needs a fresh binding.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.TransparentTextTextView;

/**
 * Final and with a private constructor, so the static inflate and bind factories are the only way
 * to get an instance, and they construct one only after every child lookup has returned non-null.
 */
public final class ActivityHumoPayBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; callers reach it through getRoot, which the
   * ViewBinding interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCard;

  @NonNull
  public final ImageView btnEmptyCard;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardView emptyCard;

  /**
   * Bound as a plain View, so only View methods are available through this field.
   */
  @NonNull
  public final View gradientView;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references, so this field shows or hides that whole set at once.
   */
  @NonNull
  public final Group groupProgressEmptyCard;

  @NonNull
  public final Group groupSignEmptyCard;

  @NonNull
  public final ImageView imgBankLogo;

  @NonNull
  public final ImageView imgCardType;

  @NonNull
  public final ImageView imgMainCard;

  @NonNull
  public final ImageView imgWalletSign;

  @NonNull
  public final TextView msgEmptyCard;

  @NonNull
  public final ProgressBar progressBarEmptyCard;

  @NonNull
  public final TextView progressMsgEmptyCard;

  @NonNull
  public final ImageView signEmptyCard;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCardStatus;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvExpireDate;

  /**
   * Typed as the app's TransparentTextTextView, so the element with id tv_overdraft_card_title
   * must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final TransparentTextTextView tvOverdraftCardTitle;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TransparentTextTextView tvVirtualCardTitle;

  @NonNull
  public final TextView tvWalletStatus;

  /**
   * Only bind calls this, after every lookup succeeded. Many parameters share a type, such as
   * ImageView or TextView, so swapping two arguments in the call would still compile but wire
   * views to the wrong fields.
   */
  private ActivityHumoPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView btnBack,
      @NonNull ImageView btnCard, @NonNull ImageView btnEmptyCard, @NonNull CardView card,
      @NonNull CardView emptyCard, @NonNull View gradientView,
      @NonNull Group groupProgressEmptyCard, @NonNull Group groupSignEmptyCard,
      @NonNull ImageView imgBankLogo, @NonNull ImageView imgCardType, @NonNull ImageView imgMainCard,
      @NonNull ImageView imgWalletSign, @NonNull TextView msgEmptyCard,
      @NonNull ProgressBar progressBarEmptyCard, @NonNull TextView progressMsgEmptyCard,
      @NonNull ImageView signEmptyCard, @NonNull TextView tvBalance, @NonNull TextView tvCardName,
      @NonNull TextView tvCardNumber, @NonNull TextView tvCardStatus, @NonNull TextView tvCardTitle,
      @NonNull TextView tvExpireDate, @NonNull TransparentTextTextView tvOverdraftCardTitle,
      @NonNull TextView tvTimer, @NonNull TextView tvTitle,
      @NonNull TransparentTextTextView tvVirtualCardTitle, @NonNull TextView tvWalletStatus) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnBack = btnBack;
    this.btnCard = btnCard;
    this.btnEmptyCard = btnEmptyCard;
    this.card = card;
    this.emptyCard = emptyCard;
    this.gradientView = gradientView;
    this.groupProgressEmptyCard = groupProgressEmptyCard;
    this.groupSignEmptyCard = groupSignEmptyCard;
    this.imgBankLogo = imgBankLogo;
    this.imgCardType = imgCardType;
    this.imgMainCard = imgMainCard;
    this.imgWalletSign = imgWalletSign;
    this.msgEmptyCard = msgEmptyCard;
    this.progressBarEmptyCard = progressBarEmptyCard;
    this.progressMsgEmptyCard = progressMsgEmptyCard;
    this.signEmptyCard = signEmptyCard;
    this.tvBalance = tvBalance;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvCardStatus = tvCardStatus;
    this.tvCardTitle = tvCardTitle;
    this.tvExpireDate = tvExpireDate;
    this.tvOverdraftCardTitle = tvOverdraftCardTitle;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
    this.tvVirtualCardTitle = tvVirtualCardTitle;
    this.tvWalletStatus = tvWalletStatus;
  }

  /**
   * Returns the ConstraintLayout given to bind; all public fields are descendants found under it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent. Without a parent the inflater has no container to build layout params from,
   * so the root's layout_ attributes in the XML are not applied.
   */
  @NonNull
  public static ActivityHumoPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater create layout params for the root that match the parent's
   * type, even though the inflater itself never attaches.
   */
  @NonNull
  public static ActivityHumoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false because, when told to attach, the inflater
    // returns the parent rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_humo_pay, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent makes addView throw a
    // NullPointerException after inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout passes every lookup and then fails with
   * ClassCastException at the constructor call.
   */
  @NonNull
  public static ActivityHumoPayBinding bind(@NonNull View rootView) {
      // Declared outside the labeled block so that, after a break, it still holds the id of the
      // lookup that returned null.
      int id;
    
      // Each break leaves this block and skips the constructor call, so the code after the block
      // runs only when a view is missing. Lookups run top to bottom, so with several ids absent
      // the first in this order is reported; a layout lacking both btn_card and tv_timer reports
      // btn_card.
      missingId: {
      id = R.id.animation_view;
      // findChildViewById searches the descendants of rootView by id. Its result is cast to the
      // local's declared type, so a view with the right id but an unrelated class throws
      // ClassCastException here instead of giving null.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }
  
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
  
      id = R.id.btn_card;
      ImageView btnCard = ViewBindings.findChildViewById(rootView, id);
      if (btnCard == null) {
        break missingId;
      }
  
      id = R.id.btn_empty_card;
      ImageView btnEmptyCard = ViewBindings.findChildViewById(rootView, id);
      if (btnEmptyCard == null) {
        break missingId;
      }
  
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }
  
      id = R.id.empty_card;
      CardView emptyCard = ViewBindings.findChildViewById(rootView, id);
      if (emptyCard == null) {
        break missingId;
      }
  
      id = R.id.gradient_view;
      // No cast beyond View is needed, so any view type with this id is accepted.
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }
  
      id = R.id.group_progress_empty_card;
      Group groupProgressEmptyCard = ViewBindings.findChildViewById(rootView, id);
      if (groupProgressEmptyCard == null) {
        break missingId;
      }
  
      id = R.id.group_sign_empty_card;
      Group groupSignEmptyCard = ViewBindings.findChildViewById(rootView, id);
      if (groupSignEmptyCard == null) {
        break missingId;
      }
  
      id = R.id.img_bank_logo;
      ImageView imgBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBankLogo == null) {
        break missingId;
      }
  
      id = R.id.img_card_type;
      ImageView imgCardType = ViewBindings.findChildViewById(rootView, id);
      if (imgCardType == null) {
        break missingId;
      }
  
      id = R.id.img_main_card;
      ImageView imgMainCard = ViewBindings.findChildViewById(rootView, id);
      if (imgMainCard == null) {
        break missingId;
      }
  
      id = R.id.img_wallet_sign;
      ImageView imgWalletSign = ViewBindings.findChildViewById(rootView, id);
      if (imgWalletSign == null) {
        break missingId;
      }
  
      id = R.id.msg_empty_card;
      TextView msgEmptyCard = ViewBindings.findChildViewById(rootView, id);
      if (msgEmptyCard == null) {
        break missingId;
      }
  
      id = R.id.progress_bar_empty_card;
      ProgressBar progressBarEmptyCard = ViewBindings.findChildViewById(rootView, id);
      if (progressBarEmptyCard == null) {
        break missingId;
      }
  
      id = R.id.progress_msg_empty_card;
      TextView progressMsgEmptyCard = ViewBindings.findChildViewById(rootView, id);
      if (progressMsgEmptyCard == null) {
        break missingId;
      }
  
      id = R.id.sign_empty_card;
      ImageView signEmptyCard = ViewBindings.findChildViewById(rootView, id);
      if (signEmptyCard == null) {
        break missingId;
      }
  
      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }
  
      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }
  
      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }
  
      id = R.id.tv_card_status;
      TextView tvCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCardStatus == null) {
        break missingId;
      }
  
      id = R.id.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }
  
      id = R.id.tv_expire_date;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }
  
      id = R.id.tv_overdraft_card_title;
      TransparentTextTextView tvOverdraftCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOverdraftCardTitle == null) {
        break missingId;
      }
  
      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }
  
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
  
      id = R.id.tv_virtual_card_title;
      TransparentTextTextView tvVirtualCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtualCardTitle == null) {
        break missingId;
      }
  
      id = R.id.tv_wallet_status;
      TextView tvWalletStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletStatus == null) {
        break missingId;
      }
  
      // Reached only when all twenty-eight lookups returned non-null.
      return new ActivityHumoPayBinding((ConstraintLayout) rootView, animationView, btnBack,
          btnCard, btnEmptyCard, card, emptyCard, gradientView, groupProgressEmptyCard,
          groupSignEmptyCard, imgBankLogo, imgCardType, imgMainCard, imgWalletSign, msgEmptyCard,
          progressBarEmptyCard, progressMsgEmptyCard, signEmptyCard, tvBalance, tvCardName,
          tvCardNumber, tvCardStatus, tvCardTitle, tvExpireDate, tvOverdraftCardTitle, tvTimer,
          tvTitle, tvVirtualCardTitle, tvWalletStatus);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message
    // identifies the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller catching other exception types will not
    // intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
