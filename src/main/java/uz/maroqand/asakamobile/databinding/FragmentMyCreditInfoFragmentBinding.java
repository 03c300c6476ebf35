/*
 * Binds the fragment_my_credit_info_fragment layout, whose root is a FrameLayout rather than a
 * ConstraintLayout. inflate turns the resource into a view tree and passes its root to bind, which
 * looks up twenty views by id in a fixed order. They include text and image buttons, a TabLayout,
 * a ViewPager2, a MotionLayout, a RecyclerView, a RoundedCornersLayout, several LinearLayouts and
 * TextViews, and one plain View. They are stored with the root in public final fields, and getRoot
 * returns the root. The first absent id ends binding with an exception, so a returned holder never
 * has a null field.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentMyCreditInfoFragmentBinding implements ViewBinding {
  /**
   * Declared as FrameLayout, so getRoot here returns FrameLayout, a narrower type than the View
   * that ViewBinding declares.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnGraph;

  @NonNull
  public final TextView btnHistory;

  @NonNull
  public final ImageView btnOfferLink;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final TabLayout dotsIndicator;

  @NonNull
  public final LinearLayout layoutOverdraft;

  @NonNull
  public final LinearLayout layoutOverdraftMySum;

  @NonNull
  public final FrameLayout offerContainer;

  @NonNull
  public final RecyclerView rvCreditInfo;

  @NonNull
  public final TextView tvMyBalance;

  @NonNull
  public final TextView tvMyBalanceTitle;

  @NonNull
  public final TextView tvOverdraft;

  @NonNull
  public final TextView tvTitleCreditInfo;

  @NonNull
  public final LinearLayout viewActions;

  @NonNull
  public final MotionLayout viewContent;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final RoundedCornersLayout viewRvContainer;

  /**
   * Typed as plain View, so bind accepts any view class with this id.
   */
  @NonNull
  public final View viewTopBg;

  /**
   * Takes twenty child views plus the root, in the same order bind looks them up; reordering the
   * parameters means updating the call in bind too.
   */
  private FragmentMyCreditInfoFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnClose, @NonNull TextView btnGraph, @NonNull TextView btnHistory,
      @NonNull ImageView btnOfferLink, @NonNull TextView btnPay,
      @NonNull ImageView btnToolbarBack, @NonNull TabLayout dotsIndicator,
      @NonNull LinearLayout layoutOverdraft, @NonNull LinearLayout layoutOverdraftMySum,
      @NonNull FrameLayout offerContainer, @NonNull RecyclerView rvCreditInfo,
      @NonNull TextView tvMyBalance, @NonNull TextView tvMyBalanceTitle,
      @NonNull TextView tvOverdraft, @NonNull TextView tvTitleCreditInfo,
      @NonNull LinearLayout viewActions, @NonNull MotionLayout viewContent,
      @NonNull ViewPager2 viewPager, @NonNull RoundedCornersLayout viewRvContainer,
      @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnGraph = btnGraph;
    this.btnHistory = btnHistory;
    this.btnOfferLink = btnOfferLink;
    this.btnPay = btnPay;
    this.btnToolbarBack = btnToolbarBack;
    this.dotsIndicator = dotsIndicator;
    this.layoutOverdraft = layoutOverdraft;
    this.layoutOverdraftMySum = layoutOverdraftMySum;
    this.offerContainer = offerContainer;
    this.rvCreditInfo = rvCreditInfo;
    this.tvMyBalance = tvMyBalance;
    this.tvMyBalanceTitle = tvMyBalanceTitle;
    this.tvOverdraft = tvOverdraft;
    this.tvTitleCreditInfo = tvTitleCreditInfo;
    this.viewActions = viewActions;
    this.viewContent = viewContent;
    this.viewPager = viewPager;
    this.viewRvContainer = viewRvContainer;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCreditInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCreditInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so it gets layout params from parent.
    // Attaching is the addView step below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_my_credit_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCreditInfoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // All twenty lookups have the same shape: set id, search, break on null. Because id is
    // overwritten before every search, after a break it names exactly the view that failed. For
    // example, if dots_indicator is missing, the lookup of layout_overdraft is never reached and
    // the message names dots_indicator.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_graph;
      TextView btnGraph = ViewBindings.findChildViewById(rootView, id);
      if (btnGraph == null) {
        break missingId;
      }

      id = R.id.btn_history;
      TextView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_offer_link;
      ImageView btnOfferLink = ViewBindings.findChildViewById(rootView, id);
      if (btnOfferLink == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      // The lookup is generic, so if the view with this id is not a TabLayout, the assignment
      // throws ClassCastException rather than taking the break.
      id = R.id.dots_indicator;
      TabLayout dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.layout_overdraft;
      LinearLayout layoutOverdraft = ViewBindings.findChildViewById(rootView, id);
      if (layoutOverdraft == null) {
        break missingId;
      }

      id = R.id.layout_overdraft_my_sum;
      LinearLayout layoutOverdraftMySum = ViewBindings.findChildViewById(rootView, id);
      if (layoutOverdraftMySum == null) {
        break missingId;
      }

      id = R.id.offer_container;
      FrameLayout offerContainer = ViewBindings.findChildViewById(rootView, id);
      if (offerContainer == null) {
        break missingId;
      }

      id = R.id.rv_credit_info;
      RecyclerView rvCreditInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvCreditInfo == null) {
        break missingId;
      }

      id = R.id.tv_my_balance;
      TextView tvMyBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBalance == null) {
        break missingId;
      }

      id = R.id.tv_my_balance_title;
      TextView tvMyBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_overdraft;
      TextView tvOverdraft = ViewBindings.findChildViewById(rootView, id);
      if (tvOverdraft == null) {
        break missingId;
      }

      id = R.id.tv_title_credit_info;
      TextView tvTitleCreditInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCreditInfo == null) {
        break missingId;
      }

      id = R.id.view_actions;
      LinearLayout viewActions = ViewBindings.findChildViewById(rootView, id);
      if (viewActions == null) {
        break missingId;
      }

      // MotionLayout comes from ConstraintLayout's motion package; the view with this id must be
      // one, or the assignment fails with ClassCastException.
      id = R.id.view_content;
      MotionLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // For the same reason, this must be an androidx ViewPager2, not the older ViewPager.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_rv_container;
      RoundedCornersLayout viewRvContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRvContainer == null) {
        break missingId;
      }

      // Declared as View, so this lookup fails only when no view carries the id.
      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the inflated root is of another type,
      // such as the ConstraintLayout roots used by the other bindings.
      return new FragmentMyCreditInfoFragmentBinding((FrameLayout) rootView, btnClose, btnGraph,
          btnHistory, btnOfferLink, btnPay, btnToolbarBack, dotsIndicator, layoutOverdraft,
          layoutOverdraftMySum, offerContainer, rvCreditInfo, tvMyBalance, tvMyBalanceTitle,
          tvOverdraft, tvTitleCreditInfo, viewActions, viewContent, viewPager, viewRvContainer,
          viewTopBg);
    }
    // Runs only after a break and turns the failing int id into its resource name for the message;
    // the cast and the constructor call above are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
