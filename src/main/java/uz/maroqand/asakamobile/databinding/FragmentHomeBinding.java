/*
 * Holds typed references to the views of the fragment_home layout, so fragment code can reach them
 * without looking each one up again. Both inflate overloads inflate that layout and pass its root
 * to bind. bind finds every required child by id in a fixed order and hands them all to the
 * private constructor. The instance keeps the top FrameLayout as its root and exposes each child
 * as a final public field. If any child id is absent, no binding is built, and bind throws a
 * NullPointerException naming the first absent id.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.component.CustomSwipeRefresh;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

/**
 * Instances are built only through bind, so every public field holds a non-null view from one
 * inflated tree. The fields are final, so inflating again yields a new binding rather than
 * updating this one.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is filled from the view passed to bind after a cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar balanceLoader;

  @NonNull
  public final ImageView btnGetContact;

  @NonNull
  public final ImageView btnNotification;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView imgErrorLoaderBalance;

  @NonNull
  public final ImageView imgTotalBalanceSetting;

  @NonNull
  public final FrameLayout layoutAddCard;

  @NonNull
  public final LinearLayout layoutHints;

  @NonNull
  public final ConstraintLayout layoutP2pByPhone;

  @NonNull
  public final FrameLayout loaderContainer;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBarInputPhone;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final RecyclerView rvCredits;

  @NonNull
  public final RecyclerView rvExchangeRate;

  @NonNull
  public final RecyclerView rvHints;

  @NonNull
  public final RecyclerView rvLastP2pCard;

  @NonNull
  public final RecyclerView rvMyDeposits;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final RecyclerView rvSavedPayments;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final RecyclerView rvTransferService;

  @NonNull
  public final CustomSwipeRefresh swipeRefreshLayout;

  @NonNull
  public final TextView titleDeposits;

  @NonNull
  public final TextView tvLastP2pTitle;

  @NonNull
  public final TextView tvNotificationsCounter;

  @NonNull
  public final TextView tvRecoverInfo;

  @NonNull
  public final TextView tvTitleCredits;

  @NonNull
  public final TextView tvTotalBalance;

  @NonNull
  public final TextView tvTotalBalanceTitle;

  @NonNull
  public final TextView txtExchangeRate;

  @NonNull
  public final TextView txtNews;

  @NonNull
  public final TextView txtPhoneNumberCode;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final FrameLayout viewContactContainer;

  @NonNull
  public final View viewDivider;

  /**
   * Found by R.id.view_root among the children; it is a different object from the private rootView
   * field that getRoot returns.
   */
  @NonNull
  public final View viewRoot;

  @NonNull
  public final RoundedCornersLayout viewScrollViewContainer;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar balanceLoader,
      @NonNull ImageView btnGetContact, @NonNull ImageView btnNotification,
      @NonNull EditText etPhoneNumber, @NonNull ImageView imgErrorLoaderBalance,
      @NonNull ImageView imgTotalBalanceSetting, @NonNull FrameLayout layoutAddCard,
      @NonNull LinearLayout layoutHints, @NonNull ConstraintLayout layoutP2pByPhone,
      @NonNull FrameLayout loaderContainer, @NonNull MotionLayout motionLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBarInputPhone,
      @NonNull RecyclerView rvCards, @NonNull RecyclerView rvCredits,
      @NonNull RecyclerView rvExchangeRate, @NonNull RecyclerView rvHints,
      @NonNull RecyclerView rvLastP2pCard, @NonNull RecyclerView rvMyDeposits,
      @NonNull RecyclerView rvNews, @NonNull RecyclerView rvSavedPayments,
      @NonNull RecyclerView rvServices, @NonNull RecyclerView rvTransferService,
      @NonNull CustomSwipeRefresh swipeRefreshLayout, @NonNull TextView titleDeposits,
      @NonNull TextView tvLastP2pTitle, @NonNull TextView tvNotificationsCounter,
      @NonNull TextView tvRecoverInfo, @NonNull TextView tvTitleCredits,
      @NonNull TextView tvTotalBalance, @NonNull TextView tvTotalBalanceTitle,
      @NonNull TextView txtExchangeRate, @NonNull TextView txtNews,
      @NonNull TextView txtPhoneNumberCode, @NonNull View viewCenter,
      @NonNull FrameLayout viewContactContainer, @NonNull View viewDivider, @NonNull View viewRoot,
      @NonNull RoundedCornersLayout viewScrollViewContainer) {
    this.rootView = rootView;
    this.balanceLoader = balanceLoader;
    this.btnGetContact = btnGetContact;
    this.btnNotification = btnNotification;
    this.etPhoneNumber = etPhoneNumber;
    this.imgErrorLoaderBalance = imgErrorLoaderBalance;
    this.imgTotalBalanceSetting = imgTotalBalanceSetting;
    this.layoutAddCard = layoutAddCard;
    this.layoutHints = layoutHints;
    this.layoutP2pByPhone = layoutP2pByPhone;
    this.loaderContainer = loaderContainer;
    this.motionLayout = motionLayout;
    this.nestedScrollView = nestedScrollView;
    this.progressBarInputPhone = progressBarInputPhone;
    this.rvCards = rvCards;
    this.rvCredits = rvCredits;
    this.rvExchangeRate = rvExchangeRate;
    this.rvHints = rvHints;
    this.rvLastP2pCard = rvLastP2pCard;
    this.rvMyDeposits = rvMyDeposits;
    this.rvNews = rvNews;
    this.rvSavedPayments = rvSavedPayments;
    this.rvServices = rvServices;
    this.rvTransferService = rvTransferService;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleDeposits = titleDeposits;
    this.tvLastP2pTitle = tvLastP2pTitle;
    this.tvNotificationsCounter = tvNotificationsCounter;
    this.tvRecoverInfo = tvRecoverInfo;
    this.tvTitleCredits = tvTitleCredits;
    this.tvTotalBalance = tvTotalBalance;
    this.tvTotalBalanceTitle = tvTotalBalanceTitle;
    this.txtExchangeRate = txtExchangeRate;
    this.txtNews = txtNews;
    this.txtPhoneNumberCode = txtPhoneNumberCode;
    this.viewCenter = viewCenter;
    this.viewContactContainer = viewContactContainer;
    this.viewDivider = viewDivider;
    this.viewRoot = viewRoot;
    this.viewScrollViewContainer = viewScrollViewContainer;
  }

  /**
   * Returns the same view that was passed to bind; for a binding made by inflate it stays detached
   * unless attachToParent was true.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element's layout_ attributes are not turned into LayoutParams and
   * nothing is attached; the caller places getRoot() itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the layout root itself rather than
    // the parent, while a non-null parent still supplies matching LayoutParams. Attaching, when
    // asked for, happens through addView just below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception is thrown after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Looks up the children one at a time and writes each id into id before its lookup, so when a
   * check fails, the labeled break leaves id holding the absent view's id. Works on any view whose
   * subtree carries these ids, not only one made by inflate.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break.
    missingId: {
      // findChildViewById is generic, so the declared type on the left is an unchecked cast. If
      // the view under this id has another class, the assignment throws ClassCastException instead
      // of breaking out.
      id = R.id.balance_loader;
      ProgressBar balanceLoader = ViewBindings.findChildViewById(rootView, id);
      if (balanceLoader == null) {
        break missingId;
      }

      id = R.id.btn_get_contact;
      ImageView btnGetContact = ViewBindings.findChildViewById(rootView, id);
      if (btnGetContact == null) {
        break missingId;
      }

      id = R.id.btn_notification;
      ImageView btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.img_error_loader_balance;
      ImageView imgErrorLoaderBalance = ViewBindings.findChildViewById(rootView, id);
      if (imgErrorLoaderBalance == null) {
        break missingId;
      }

      id = R.id.img_total_balance_setting;
      ImageView imgTotalBalanceSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalBalanceSetting == null) {
        break missingId;
      }

      id = R.id.layout_add_card;
      FrameLayout layoutAddCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddCard == null) {
        break missingId;
      }

      id = R.id.layout_hints;
      LinearLayout layoutHints = ViewBindings.findChildViewById(rootView, id);
      if (layoutHints == null) {
        break missingId;
      }

      id = R.id.layout_p2p_by_phone;
      ConstraintLayout layoutP2pByPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutP2pByPhone == null) {
        break missingId;
      }

      id = R.id.loader_container;
      FrameLayout loaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (loaderContainer == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress_bar_input_phone;
      ProgressBar progressBarInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInputPhone == null) {
        break missingId;
      }

      // The order of checks decides what is reported: if both rv_cards and rv_news are absent, the
      // error names rv_cards because its check comes first.
      id = R.id.rv_cards;
      RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.rv_credits;
      RecyclerView rvCredits = ViewBindings.findChildViewById(rootView, id);
      if (rvCredits == null) {
        break missingId;
      }

      id = R.id.rv_exchange_rate;
      RecyclerView rvExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (rvExchangeRate == null) {
        break missingId;
      }

      id = R.id.rv_hints;
      RecyclerView rvHints = ViewBindings.findChildViewById(rootView, id);
      if (rvHints == null) {
        break missingId;
      }

      id = R.id.rv_last_p2p_card;
      RecyclerView rvLastP2pCard = ViewBindings.findChildViewById(rootView, id);
      if (rvLastP2pCard == null) {
        break missingId;
      }

      id = R.id.rv_my_deposits;
      RecyclerView rvMyDeposits = ViewBindings.findChildViewById(rootView, id);
      if (rvMyDeposits == null) {
        break missingId;
      }

      id = R.id.rv_news;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.rv_saved_payments;
      RecyclerView rvSavedPayments = ViewBindings.findChildViewById(rootView, id);
      if (rvSavedPayments == null) {
        break missingId;
      }

      id = R.id.rv_services;
      RecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
      if (rvServices == null) {
        break missingId;
      }

      id = R.id.rv_transfer_service;
      RecyclerView rvTransferService = ViewBindings.findChildViewById(rootView, id);
      if (rvTransferService == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      CustomSwipeRefresh swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_deposits;
      TextView titleDeposits = ViewBindings.findChildViewById(rootView, id);
      if (titleDeposits == null) {
        break missingId;
      }

      id = R.id.tv_last_p2p_title;
      TextView tvLastP2pTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLastP2pTitle == null) {
        break missingId;
      }

      id = R.id.tv_notifications_counter;
      TextView tvNotificationsCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationsCounter == null) {
        break missingId;
      }

      id = R.id.tv_recover_info;
      TextView tvRecoverInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRecoverInfo == null) {
        break missingId;
      }

      id = R.id.tv_title_credits;
      TextView tvTitleCredits = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCredits == null) {
        break missingId;
      }

      id = R.id.tv_total_balance;
      TextView tvTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBalance == null) {
        break missingId;
      }

      id = R.id.tv_total_balance_title;
      TextView tvTotalBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBalanceTitle == null) {
        break missingId;
      }

      id = R.id.txt_exchange_rate;
      TextView txtExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (txtExchangeRate == null) {
        break missingId;
      }

      id = R.id.txt_news;
      TextView txtNews = ViewBindings.findChildViewById(rootView, id);
      if (txtNews == null) {
        break missingId;
      }

      id = R.id.txt_phone_number_code;
      TextView txtPhoneNumberCode = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumberCode == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.view_contact_container;
      FrameLayout viewContactContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContactContainer == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_root;
      View viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      id = R.id.view_scroll_view_container;
      RoundedCornersLayout viewScrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollViewContainer == null) {
        break missingId;
      }

      // Reached only when all 39 lookups found their view. The cast needs the root passed to bind
      // to be a FrameLayout or a subclass, otherwise it throws ClassCastException.
      return new FragmentHomeBinding((FrameLayout) rootView, balanceLoader, btnGetContact,
          btnNotification, etPhoneNumber, imgErrorLoaderBalance, imgTotalBalanceSetting,
          layoutAddCard, layoutHints, layoutP2pByPhone, loaderContainer, motionLayout,
          nestedScrollView, progressBarInputPhone, rvCards, rvCredits, rvExchangeRate, rvHints,
          rvLastP2pCard, rvMyDeposits, rvNews, rvSavedPayments, rvServices, rvTransferService,
          swipeRefreshLayout, titleDeposits, tvLastP2pTitle, tvNotificationsCounter, tvRecoverInfo,
          tvTitleCredits, tvTotalBalance, tvTotalBalanceTitle, txtExchangeRate, txtNews,
          txtPhoneNumberCode, viewCenter, viewContactContainer, viewDivider, viewRoot,
          viewScrollViewContainer);
    }
    // Turns the numeric id left in id into its full resource name, of the form package:id/entry,
    // for example ending in id/rv_cards when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout that lacks a required id fails at bind time rather than
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
