/*
 * Binds the deposit information layout, whose FrameLayout root holds a header with an app bar, a
 * MotionLayout content area, tabs with a ViewPager2, text and image views, a progress bar and an
 * open-deposit button. inflate creates the view tree and passes it to bind, which runs twenty-one
 * id lookups in a fixed order and constructs the binding only when all succeed.
 * depositInfoRootLayout is not looked up; it is the root itself. Any absent child stops binding
 * with a NullPointerException naming the first absent id, so every public field of a returned
 * binding is set.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import uz.maroqand.asakamobile.R;

public final class FragmentDepositInfoBinding implements ViewBinding {
  /**
   * Exposed through getRoot; holds the same object as depositInfoRootLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnDepositCalculator;

  @NonNull
  public final Button btnOpenDeposit;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final AppBarLayout depositInfoAppBar;

  @NonNull
  public final FrameLayout depositInfoRootLayout;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgPointDepositTerm;

  @NonNull
  public final ImageView imgPointMinAmount;

  @NonNull
  public final ProgressBar pbCenter;

  @NonNull
  public final TextView tvDepositName;

  @NonNull
  public final TextView tvDepositNameCenterEndAnim;

  @NonNull
  public final TextView tvDepositTerm;

  @NonNull
  public final TextView tvHeaderInterestRate;

  @NonNull
  public final TextView tvMinDepositAmount;

  @NonNull
  public final TextView tvTitleDepositTerm;

  @NonNull
  public final TextView tvTitleMinDepositAmount;

  @NonNull
  public final MotionLayout viewContent;

  @NonNull
  public final LinearLayout viewDataContainer;

  @NonNull
  public final ConstraintLayout viewHeaderContainer;

  @NonNull
  public final ViewPager2 viewPagerDepositInfo;

  @NonNull
  public final TabLayout viewTabLayout;

  /**
   * The parameter order must match the single call in bind, since many neighbouring parameters
   * share a type and a swap would still compile.
   */
  private FragmentDepositInfoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnDepositCalculator, @NonNull Button btnOpenDeposit,
      @NonNull ImageView btnToolbarBack, @NonNull AppBarLayout depositInfoAppBar,
      @NonNull FrameLayout depositInfoRootLayout, @NonNull Guideline guideline3,
      @NonNull ImageView imgBackground, @NonNull ImageView imgPointDepositTerm,
      @NonNull ImageView imgPointMinAmount, @NonNull ProgressBar pbCenter,
      @NonNull TextView tvDepositName, @NonNull TextView tvDepositNameCenterEndAnim,
      @NonNull TextView tvDepositTerm, @NonNull TextView tvHeaderInterestRate,
      @NonNull TextView tvMinDepositAmount, @NonNull TextView tvTitleDepositTerm,
      @NonNull TextView tvTitleMinDepositAmount, @NonNull MotionLayout viewContent,
      @NonNull LinearLayout viewDataContainer, @NonNull ConstraintLayout viewHeaderContainer,
      @NonNull ViewPager2 viewPagerDepositInfo, @NonNull TabLayout viewTabLayout) {
    this.rootView = rootView;
    this.btnDepositCalculator = btnDepositCalculator;
    this.btnOpenDeposit = btnOpenDeposit;
    this.btnToolbarBack = btnToolbarBack;
    this.depositInfoAppBar = depositInfoAppBar;
    this.depositInfoRootLayout = depositInfoRootLayout;
    this.guideline3 = guideline3;
    this.imgBackground = imgBackground;
    this.imgPointDepositTerm = imgPointDepositTerm;
    this.imgPointMinAmount = imgPointMinAmount;
    this.pbCenter = pbCenter;
    this.tvDepositName = tvDepositName;
    this.tvDepositNameCenterEndAnim = tvDepositNameCenterEndAnim;
    this.tvDepositTerm = tvDepositTerm;
    this.tvHeaderInterestRate = tvHeaderInterestRate;
    this.tvMinDepositAmount = tvMinDepositAmount;
    this.tvTitleDepositTerm = tvTitleDepositTerm;
    this.tvTitleMinDepositAmount = tvTitleMinDepositAmount;
    this.viewContent = viewContent;
    this.viewDataContainer = viewDataContainer;
    this.viewHeaderContainer = viewHeaderContainer;
    this.viewPagerDepositInfo = viewPagerDepositInfo;
    this.viewTabLayout = viewTabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; it is added to parent afterwards only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_deposit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its resource name is reported below.
    int id;
    // id is reassigned before each lookup and read only after a break, so it always names the view
    // that failed.
    missingId: {
      id = R.id.btn_deposit_calculator;
      // The lookup's result type is inferred from the variable, so a view with this id but of
      // another class fails here with ClassCastException rather than being reported as absent.
      ImageView btnDepositCalculator = ViewBindings.findChildViewById(rootView, id);
      if (btnDepositCalculator == null) {
        break missingId;
      }

      id = R.id.btn_open_deposit;
      Button btnOpenDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenDeposit == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      // This id is camelCase in the layout, unlike the snake_case ids around it; the field name is
      // the same either way.
      id = R.id.depositInfoAppBar;
      AppBarLayout depositInfoAppBar = ViewBindings.findChildViewById(rootView, id);
      if (depositInfoAppBar == null) {
        break missingId;
      }

      // Throws ClassCastException unless the bound view is a FrameLayout.
      FrameLayout depositInfoRootLayout = (FrameLayout) rootView;

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_point_deposit_term;
      ImageView imgPointDepositTerm = ViewBindings.findChildViewById(rootView, id);
      if (imgPointDepositTerm == null) {
        break missingId;
      }

      id = R.id.img_point_min_amount;
      ImageView imgPointMinAmount = ViewBindings.findChildViewById(rootView, id);
      if (imgPointMinAmount == null) {
        break missingId;
      }

      id = R.id.pb_center;
      ProgressBar pbCenter = ViewBindings.findChildViewById(rootView, id);
      if (pbCenter == null) {
        break missingId;
      }

      id = R.id.tv_deposit_name;
      TextView tvDepositName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositName == null) {
        break missingId;
      }

      id = R.id.tv_deposit_name_center_end_anim;
      TextView tvDepositNameCenterEndAnim = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositNameCenterEndAnim == null) {
        break missingId;
      }

      id = R.id.tv_deposit_term;
      TextView tvDepositTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositTerm == null) {
        break missingId;
      }

      id = R.id.tv_header_interest_rate;
      TextView tvHeaderInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderInterestRate == null) {
        break missingId;
      }

      id = R.id.tv_min_deposit_amount;
      TextView tvMinDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMinDepositAmount == null) {
        break missingId;
      }

      id = R.id.tv_title_deposit_term;
      TextView tvTitleDepositTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDepositTerm == null) {
        break missingId;
      }

      id = R.id.tv_title_min_deposit_amount;
      TextView tvTitleMinDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMinDepositAmount == null) {
        break missingId;
      }

      id = R.id.view_content;
      // Typed as MotionLayout, so the view with id view_content must be a MotionLayout or a
      // subclass of it.
      MotionLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_data_container;
      LinearLayout viewDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewDataContainer == null) {
        break missingId;
      }

      id = R.id.view_header_container;
      ConstraintLayout viewHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderContainer == null) {
        break missingId;
      }

      id = R.id.view_pager_deposit_info;
      ViewPager2 viewPagerDepositInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerDepositInfo == null) {
        break missingId;
      }

      id = R.id.view_tab_layout;
      TabLayout viewTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewTabLayout == null) {
        break missingId;
      }

      return new FragmentDepositInfoBinding((FrameLayout) rootView, btnDepositCalculator,
          btnOpenDeposit, btnToolbarBack, depositInfoAppBar, depositInfoRootLayout, guideline3,
          imgBackground, imgPointDepositTerm, imgPointMinAmount, pbCenter, tvDepositName,
          tvDepositNameCenterEndAnim, tvDepositTerm, tvHeaderInterestRate, tvMinDepositAmount,
          tvTitleDepositTerm, tvTitleMinDepositAmount, viewContent, viewDataContainer,
          viewHeaderContainer, viewPagerDepositInfo, viewTabLayout);
    }
    // For example, if every view up to tv_deposit_term is found but tv_header_interest_rate is
    // absent, id holds R.id.tv_header_interest_rate and the message ends with its full resource
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
