/*
 * Wraps the view tree of the activity_demo layout, whose root is a MotionLayout, and exposes 27 of
 * its child views as final fields that are never null. Both inflate overloads inflate the layout
 * and pass the root to bind, and bind can also be called directly on a tree that is already
 * inflated. bind looks up each child by ID in a fixed order and stops at the first one that is
 * absent, throwing an exception that names it. Only when every lookup succeeds does it call the
 * private constructor. The object holds these references and no other state.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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
import uz.maroqand.asakamobile.widget.TransparentTextTextView;

/**
 * Built only through bind, so every instance has passed the full lookup and its fields can be read
 * without null checks.
 */
public final class ActivityDemoBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and handed out through getRoot, typed as MotionLayout
   * so callers need no cast.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final ImageView imgOffices;

  @NonNull
  public final ImageView imgSupport;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBarNews;

  @NonNull
  public final RecyclerView rvCredits;

  @NonNull
  public final RecyclerView rvDeposits;

  @NonNull
  public final RecyclerView rvExchangeRate;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final RelativeLayout topView;

  /**
   * Declared with the app's own view type, so bind accepts only a view of that class, or a
   * subclass of it, under tv_news_more.
   */
  @NonNull
  public final TransparentTextTextView tvNewsMore;

  @NonNull
  public final TextView tvTitleCredits;

  @NonNull
  public final TextView tvTitleDeposits;

  @NonNull
  public final TextView txtDescriptionInfo;

  @NonNull
  public final TextView txtDescriptionOffices;

  @NonNull
  public final TextView txtDescriptionSupport;

  @NonNull
  public final TextView txtExpectedTime;

  @NonNull
  public final TextView txtNews;

  @NonNull
  public final TextView txtTitleCardOrder;

  @NonNull
  public final TextView txtTitleInfo;

  @NonNull
  public final TextView txtTitleOffices;

  @NonNull
  public final TextView txtTitleSupport;

  @NonNull
  public final TextView txtTitleWallets;

  @NonNull
  public final ConstraintLayout viewInfoCenter;

  @NonNull
  public final ConstraintLayout viewOffices;

  @NonNull
  public final ConstraintLayout viewOrderCard;

  @NonNull
  public final ConstraintLayout viewSupport;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * references are stored as given without being checked again.
   */
  private ActivityDemoBinding(@NonNull MotionLayout rootView, @NonNull ImageView btnToolbarBack,
      @NonNull ImageView imgOffices, @NonNull ImageView imgSupport,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBarNews,
      @NonNull RecyclerView rvCredits, @NonNull RecyclerView rvDeposits,
      @NonNull RecyclerView rvExchangeRate, @NonNull RecyclerView rvNews,
      @NonNull RelativeLayout topView, @NonNull TransparentTextTextView tvNewsMore,
      @NonNull TextView tvTitleCredits, @NonNull TextView tvTitleDeposits,
      @NonNull TextView txtDescriptionInfo, @NonNull TextView txtDescriptionOffices,
      @NonNull TextView txtDescriptionSupport, @NonNull TextView txtExpectedTime,
      @NonNull TextView txtNews, @NonNull TextView txtTitleCardOrder,
      @NonNull TextView txtTitleInfo, @NonNull TextView txtTitleOffices,
      @NonNull TextView txtTitleSupport, @NonNull TextView txtTitleWallets,
      @NonNull ConstraintLayout viewInfoCenter, @NonNull ConstraintLayout viewOffices,
      @NonNull ConstraintLayout viewOrderCard, @NonNull ConstraintLayout viewSupport) {
    this.rootView = rootView;
    this.btnToolbarBack = btnToolbarBack;
    this.imgOffices = imgOffices;
    this.imgSupport = imgSupport;
    this.nestedScrollView = nestedScrollView;
    this.progressBarNews = progressBarNews;
    this.rvCredits = rvCredits;
    this.rvDeposits = rvDeposits;
    this.rvExchangeRate = rvExchangeRate;
    this.rvNews = rvNews;
    this.topView = topView;
    this.tvNewsMore = tvNewsMore;
    this.tvTitleCredits = tvTitleCredits;
    this.tvTitleDeposits = tvTitleDeposits;
    this.txtDescriptionInfo = txtDescriptionInfo;
    this.txtDescriptionOffices = txtDescriptionOffices;
    this.txtDescriptionSupport = txtDescriptionSupport;
    this.txtExpectedTime = txtExpectedTime;
    this.txtNews = txtNews;
    this.txtTitleCardOrder = txtTitleCardOrder;
    this.txtTitleInfo = txtTitleInfo;
    this.txtTitleOffices = txtTitleOffices;
    this.txtTitleSupport = txtTitleSupport;
    this.txtTitleWallets = txtTitleWallets;
    this.viewInfoCenter = viewInfoCenter;
    this.viewOffices = viewOffices;
    this.viewOrderCard = viewOrderCard;
    this.viewSupport = viewSupport;
  }

  /**
   * Returns the view that bind received, typed as MotionLayout; after inflate this is the root of
   * the freshly inflated layout.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a parent and stays
   * detached.
   */
  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from that
    // parent without adding the view, which leaves attaching to the caller's flag below.
    View root = inflater.inflate(R.layout.activity_demo, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step, so if a child view is missing the exception is thrown after
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these IDs, not just one from inflate;
   * ViewBindings.findChildViewById searches the descendants of rootView and returns null rather
   * than throwing when an ID is absent.
   */
  @NonNull
  public static ActivityDemoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, which skips the return and falls through to the
    // throw below; success leaves only through the return, so the code after the block runs only
    // on failure.
    missingId: {
      id = R.id.btn_toolbar_back;
      // The generic lookup result is cast to the declared type of the local on assignment, so a
      // view found under this ID but of another class throws ClassCastException instead of
      // breaking out.
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.img_offices;
      ImageView imgOffices = ViewBindings.findChildViewById(rootView, id);
      if (imgOffices == null) {
        break missingId;
      }

      id = R.id.img_support;
      ImageView imgSupport = ViewBindings.findChildViewById(rootView, id);
      if (imgSupport == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress_bar_news;
      ProgressBar progressBarNews = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNews == null) {
        break missingId;
      }

      id = R.id.rv_credits;
      RecyclerView rvCredits = ViewBindings.findChildViewById(rootView, id);
      if (rvCredits == null) {
        break missingId;
      }

      id = R.id.rv_deposits;
      RecyclerView rvDeposits = ViewBindings.findChildViewById(rootView, id);
      if (rvDeposits == null) {
        break missingId;
      }

      id = R.id.rv_exchange_rate;
      RecyclerView rvExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (rvExchangeRate == null) {
        break missingId;
      }

      id = R.id.rv_news;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.top_view;
      RelativeLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_news_more;
      // The found view must be a TransparentTextTextView or a subclass, or this assignment throws
      // ClassCastException.
      TransparentTextTextView tvNewsMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsMore == null) {
        break missingId;
      }

      id = R.id.tv_title_credits;
      TextView tvTitleCredits = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCredits == null) {
        break missingId;
      }

      id = R.id.tv_title_deposits;
      TextView tvTitleDeposits = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDeposits == null) {
        break missingId;
      }

      id = R.id.txt_description_info;
      TextView txtDescriptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionInfo == null) {
        break missingId;
      }

      id = R.id.txt_description_offices;
      TextView txtDescriptionOffices = ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionOffices == null) {
        break missingId;
      }

      id = R.id.txt_description_support;
      TextView txtDescriptionSupport = ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionSupport == null) {
        break missingId;
      }

      id = R.id.txt_expected_time;
      TextView txtExpectedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtExpectedTime == null) {
        break missingId;
      }

      id = R.id.txt_news;
      TextView txtNews = ViewBindings.findChildViewById(rootView, id);
      if (txtNews == null) {
        break missingId;
      }

      id = R.id.txt_title_card_order;
      TextView txtTitleCardOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleCardOrder == null) {
        break missingId;
      }

      id = R.id.txt_title_info;
      TextView txtTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleInfo == null) {
        break missingId;
      }

      id = R.id.txt_title_offices;
      TextView txtTitleOffices = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleOffices == null) {
        break missingId;
      }

      id = R.id.txt_title_support;
      TextView txtTitleSupport = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSupport == null) {
        break missingId;
      }

      id = R.id.txt_title_wallets;
      TextView txtTitleWallets = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleWallets == null) {
        break missingId;
      }

      id = R.id.view_info_center;
      ConstraintLayout viewInfoCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoCenter == null) {
        break missingId;
      }

      id = R.id.view_offices;
      ConstraintLayout viewOffices = ViewBindings.findChildViewById(rootView, id);
      if (viewOffices == null) {
        break missingId;
      }

      id = R.id.view_order_card;
      ConstraintLayout viewOrderCard = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderCard == null) {
        break missingId;
      }

      id = R.id.view_support;
      ConstraintLayout viewSupport = ViewBindings.findChildViewById(rootView, id);
      if (viewSupport == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a root that is not a
      // MotionLayout throws ClassCastException instead of the missing-view error.
      return new ActivityDemoBinding((MotionLayout) rootView, btnToolbarBack, imgOffices,
          imgSupport, nestedScrollView, progressBarNews, rvCredits, rvDeposits, rvExchangeRate,
          rvNews, topView, tvNewsMore, tvTitleCredits, tvTitleDeposits, txtDescriptionInfo,
          txtDescriptionOffices, txtDescriptionSupport, txtExpectedTime, txtNews, txtTitleCardOrder,
          txtTitleInfo, txtTitleOffices, txtTitleSupport, txtTitleWallets, viewInfoCenter,
          viewOffices, viewOrderCard, viewSupport);
    }
    // id still holds the last ID tried, which is the first missing view in the lookup order above;
    // for example, if btn_toolbar_back is present but img_offices is absent, the name is the full
    // resource name such as uz.maroqand.asakamobile:id/img_offices.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers that want to catch a missing-view failure
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
