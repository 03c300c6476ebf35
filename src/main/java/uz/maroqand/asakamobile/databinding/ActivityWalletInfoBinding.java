/*
 * Binds the activity_wallet_info layout, whose root is a MotionLayout, to twenty-three typed,
 * non-null view references. An inflate overload reads the layout and passes the root to bind. bind
 * searches the root's descendants for each required id in a fixed order, stops at the first absent
 * one and throws with its resource name. Only a complete set of views reaches the private
 * constructor, so a held instance never has a null field.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class ActivityWalletInfoBinding implements ViewBinding {
  /**
   * The layout's top view, typed as MotionLayout. It is not looked up by id but taken from the
   * root passed to bind and cast.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final TextView btnActions;

  @NonNull
  public final TextView btnMonitoring;

  @NonNull
  public final TextView btnOperations;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final TabLayout dotsIndicator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwitchCompat switchShowBalance;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtAccountName;

  @NonNull
  public final TextView txtBin;

  @NonNull
  public final TextView txtCardMainTitle;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtOwnerName;

  @NonNull
  public final TextView txtTitleAccount;

  @NonNull
  public final TextView txtTitleAccountName;

  @NonNull
  public final TextView txtTitleBin;

  @NonNull
  public final TextView txtTitleCurrency;

  @NonNull
  public final TextView txtTitleOwnerName;

  @NonNull
  public final TextView txtTitleWalletInfo;

  @NonNull
  public final LinearLayout viewActions;

  @NonNull
  public final RoundedCornersLayout viewCardInfo;

  @NonNull
  public final RelativeLayout viewCardMain;

  @NonNull
  public final ViewPager2 walletViewPager;

  /**
   * Only bind calls this, after every lookup has succeeded. The arguments arrive in the order the
   * fields are declared and are stored one to one.
   */
  private ActivityWalletInfoBinding(@NonNull MotionLayout rootView, @NonNull TextView btnActions,
      @NonNull TextView btnMonitoring, @NonNull TextView btnOperations,
      @NonNull ImageView btnToolbarBack, @NonNull TabLayout dotsIndicator,
      @NonNull ProgressBar progressBar, @NonNull SwitchCompat switchShowBalance,
      @NonNull TextView txtAccount, @NonNull TextView txtAccountName, @NonNull TextView txtBin,
      @NonNull TextView txtCardMainTitle, @NonNull TextView txtCurrency,
      @NonNull TextView txtOwnerName, @NonNull TextView txtTitleAccount,
      @NonNull TextView txtTitleAccountName, @NonNull TextView txtTitleBin,
      @NonNull TextView txtTitleCurrency, @NonNull TextView txtTitleOwnerName,
      @NonNull TextView txtTitleWalletInfo, @NonNull LinearLayout viewActions,
      @NonNull RoundedCornersLayout viewCardInfo, @NonNull RelativeLayout viewCardMain,
      @NonNull ViewPager2 walletViewPager) {
    this.rootView = rootView;
    this.btnActions = btnActions;
    this.btnMonitoring = btnMonitoring;
    this.btnOperations = btnOperations;
    this.btnToolbarBack = btnToolbarBack;
    this.dotsIndicator = dotsIndicator;
    this.progressBar = progressBar;
    this.switchShowBalance = switchShowBalance;
    this.txtAccount = txtAccount;
    this.txtAccountName = txtAccountName;
    this.txtBin = txtBin;
    this.txtCardMainTitle = txtCardMainTitle;
    this.txtCurrency = txtCurrency;
    this.txtOwnerName = txtOwnerName;
    this.txtTitleAccount = txtTitleAccount;
    this.txtTitleAccountName = txtTitleAccountName;
    this.txtTitleBin = txtTitleBin;
    this.txtTitleCurrency = txtTitleCurrency;
    this.txtTitleOwnerName = txtTitleOwnerName;
    this.txtTitleWalletInfo = txtTitleWalletInfo;
    this.viewActions = viewActions;
    this.viewCardInfo = viewCardInfo;
    this.viewCardMain = viewCardMain;
    this.walletViewPager = walletViewPager;
  }

  /**
   * Satisfies ViewBinding with the narrower MotionLayout return type, so callers can use
   * MotionLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root's layout_ attributes
   * have no parent to produce layout params from.
   */
  @NonNull
  public static ActivityWalletInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. parent, when given, only supplies layout params, and
    // attaching happens separately below, so bind always receives this same root view.
    View root = inflater.inflate(R.layout.activity_wallet_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.btn_actions;
      // findChildViewById is generic, so the view found under each id is cast to the local's
      // declared type here. A view of another class throws ClassCastException instead of taking
      // the missing-id path.
      TextView btnActions = ViewBindings.findChildViewById(rootView, id);
      if (btnActions == null) {
        break missingId;
      }

      id = R.id.btn_monitoring;
      TextView btnMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (btnMonitoring == null) {
        break missingId;
      }

      id = R.id.btn_operations;
      TextView btnOperations = ViewBindings.findChildViewById(rootView, id);
      if (btnOperations == null) {
        break missingId;
      }

      // The same id constant is also looked up by ActivityWalletBinding and
      // ActivityWebViewZkBinding. The search covers only rootView's subtree, so only this layout's
      // view can match.
      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      TabLayout dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.switch_show_balance;
      SwitchCompat switchShowBalance = ViewBindings.findChildViewById(rootView, id);
      if (switchShowBalance == null) {
        break missingId;
      }

      id = R.id.txt_account;
      TextView txtAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtAccount == null) {
        break missingId;
      }

      id = R.id.txt_account_name;
      TextView txtAccountName = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountName == null) {
        break missingId;
      }

      id = R.id.txt_bin;
      TextView txtBin = ViewBindings.findChildViewById(rootView, id);
      if (txtBin == null) {
        break missingId;
      }

      id = R.id.txt_card_main_title;
      TextView txtCardMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCardMainTitle == null) {
        break missingId;
      }

      id = R.id.txt_currency;
      TextView txtCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrency == null) {
        break missingId;
      }

      id = R.id.txt_owner_name;
      TextView txtOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (txtOwnerName == null) {
        break missingId;
      }

      id = R.id.txt_title_account;
      TextView txtTitleAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAccount == null) {
        break missingId;
      }

      id = R.id.txt_title_account_name;
      TextView txtTitleAccountName = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAccountName == null) {
        break missingId;
      }

      id = R.id.txt_title_bin;
      TextView txtTitleBin = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBin == null) {
        break missingId;
      }

      id = R.id.txt_title_currency;
      TextView txtTitleCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleCurrency == null) {
        break missingId;
      }

      id = R.id.txt_title_owner_name;
      TextView txtTitleOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleOwnerName == null) {
        break missingId;
      }

      id = R.id.txt_title_wallet_info;
      TextView txtTitleWalletInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleWalletInfo == null) {
        break missingId;
      }

      id = R.id.view_actions;
      LinearLayout viewActions = ViewBindings.findChildViewById(rootView, id);
      if (viewActions == null) {
        break missingId;
      }

      id = R.id.view_card_info;
      RoundedCornersLayout viewCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewCardInfo == null) {
        break missingId;
      }

      id = R.id.view_card_main;
      RelativeLayout viewCardMain = ViewBindings.findChildViewById(rootView, id);
      if (viewCardMain == null) {
        break missingId;
      }

      // Last check. If only wallet_view_pager is absent, all twenty-two earlier lookups have
      // already run and the exception names wallet_view_pager.
      id = R.id.wallet_view_pager;
      ViewPager2 walletViewPager = ViewBindings.findChildViewById(rootView, id);
      if (walletViewPager == null) {
        break missingId;
      }

      // The cast needs a MotionLayout at the top of the layout. A different root class throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityWalletInfoBinding((MotionLayout) rootView, btnActions, btnMonitoring,
          btnOperations, btnToolbarBack, dotsIndicator, progressBar, switchShowBalance, txtAccount,
          txtAccountName, txtBin, txtCardMainTitle, txtCurrency, txtOwnerName, txtTitleAccount,
          txtTitleAccountName, txtTitleBin, txtTitleCurrency, txtTitleOwnerName, txtTitleWalletInfo,
          viewActions, viewCardInfo, viewCardMain, walletViewPager);
    }
    // getResourceName turns the int id into its full resource name, so the message identifies the
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
