/*
 * Gives typed access to the views of the fragment_my_deposits layout, whose root must be a
 * FrameLayout. The views include text buttons, a TabLayout, a ViewPager2, a RecyclerView inside a
 * RoundedCornersLayout, and a MotionLayout. Both inflate methods delegate to bind, which checks
 * twelve child ids in a fixed order and takes the root itself as containerToInsets. Callers get a
 * binding only when every required view resolves; otherwise bind throws an exception that names
 * the first id it could not find.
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

/**
 * Each public field is final and set once by the private constructor, which is called only from
 * bind, so references stay fixed for the binding's lifetime.
 */
public final class FragmentMyDepositsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnActions;

  @NonNull
  public final TextView btnGraph;

  @NonNull
  public final TextView btnHistory;

  @NonNull
  public final TextView btnOperations;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final FrameLayout containerToInsets;

  @NonNull
  public final TabLayout dotsIndicator;

  @NonNull
  public final RecyclerView rvDepositInfo;

  @NonNull
  public final TextView tvTitleDepositInfo;

  @NonNull
  public final LinearLayout viewActions;

  @NonNull
  public final MotionLayout viewContent;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final RoundedCornersLayout viewRvContainer;

  private FragmentMyDepositsBinding(@NonNull FrameLayout rootView, @NonNull TextView btnActions,
      @NonNull TextView btnGraph, @NonNull TextView btnHistory, @NonNull TextView btnOperations,
      @NonNull ImageView btnToolbarBack, @NonNull FrameLayout containerToInsets,
      @NonNull TabLayout dotsIndicator, @NonNull RecyclerView rvDepositInfo,
      @NonNull TextView tvTitleDepositInfo, @NonNull LinearLayout viewActions,
      @NonNull MotionLayout viewContent, @NonNull ViewPager2 viewPager,
      @NonNull RoundedCornersLayout viewRvContainer) {
    this.rootView = rootView;
    this.btnActions = btnActions;
    this.btnGraph = btnGraph;
    this.btnHistory = btnHistory;
    this.btnOperations = btnOperations;
    this.btnToolbarBack = btnToolbarBack;
    this.containerToInsets = containerToInsets;
    this.dotsIndicator = dotsIndicator;
    this.rvDepositInfo = rvDepositInfo;
    this.tvTitleDepositInfo = tvTitleDepositInfo;
    this.viewActions = viewActions;
    this.viewContent = viewContent;
    this.viewPager = viewPager;
    this.viewRvContainer = viewRvContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDepositsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the root keeps no layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDepositsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root; if the parent were allowed
    // to attach here, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_my_deposits, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers pairing true with a
    // parent must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDepositsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup a single shared failure exit; after a break, id holds
    // the last id assigned, which is the first one in this order that was not found.
    missingId: {
      id = R.id.btn_actions;
      TextView btnActions = ViewBindings.findChildViewById(rootView, id);
      if (btnActions == null) {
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

      id = R.id.btn_operations;
      TextView btnOperations = ViewBindings.findChildViewById(rootView, id);
      if (btnOperations == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      // The root doubles as containerToInsets without a lookup, so this step cannot break and id
      // still holds btn_toolbar_back. The cast comes before dots_indicator is checked, so a
      // non-FrameLayout root throws ClassCastException even if later views are also absent.
      FrameLayout containerToInsets = (FrameLayout) rootView;

      id = R.id.dots_indicator;
      TabLayout dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.rv_deposit_info;
      RecyclerView rvDepositInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvDepositInfo == null) {
        break missingId;
      }

      id = R.id.tv_title_deposit_info;
      TextView tvTitleDepositInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDepositInfo == null) {
        break missingId;
      }

      id = R.id.view_actions;
      LinearLayout viewActions = ViewBindings.findChildViewById(rootView, id);
      if (viewActions == null) {
        break missingId;
      }

      id = R.id.view_content;
      // The generic lookup casts on assignment, so a view under view_content that is not a
      // MotionLayout throws ClassCastException, not the missing-view exception.
      MotionLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_rv_container;
      // RoundedCornersLayout is a project widget; the same cast-on-assignment rule applies to the
      // view found under view_rv_container.
      RoundedCornersLayout viewRvContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRvContainer == null) {
        break missingId;
      }

      // Only reached when all twelve lookups succeed; containerToInsets and the root argument are
      // the same object.
      return new FragmentMyDepositsBinding((FrameLayout) rootView, btnActions, btnGraph,
          btnHistory, btnOperations, btnToolbarBack, containerToInsets, dotsIndicator,
          rvDepositInfo, tvTitleDepositInfo, viewActions, viewContent, viewPager, viewRvContainer);
    }
    // The numeric id is resolved to its package:type/entry resource name, so the message is
    // readable; an id unknown to the resources would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
