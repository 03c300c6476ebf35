/*
 * Gives typed access to the deposit history layout: a back button, two tab rows, a ViewPager2 and
 * a rounded container. Callers get an instance from either inflate overload or from bind on an
 * already inflated view. bind requires a ConstraintLayout root and every listed child; the first
 * absent child ends the lookup and is reported by resource name in a NullPointerException.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentDepositHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnToolbarBack;

  /**
   * Same object as the root view; bind fills it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout containerToInsets;

  @NonNull
  public final TabLayout tabMonths;

  @NonNull
  public final TabLayout tabTypes;

  @NonNull
  public final ViewPager2 viewPagerHistory;

  @NonNull
  public final RoundedCornersLayout viewRoot;

  private FragmentDepositHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnToolbarBack, @NonNull ConstraintLayout containerToInsets,
      @NonNull TabLayout tabMonths, @NonNull TabLayout tabTypes, @NonNull ViewPager2 viewPagerHistory,
      @NonNull RoundedCornersLayout viewRoot) {
    this.rootView = rootView;
    this.btnToolbarBack = btnToolbarBack;
    this.containerToInsets = containerToInsets;
    this.tabMonths = tabMonths;
    this.tabTypes = tabTypes;
    this.viewPagerHistory = viewPagerHistory;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only shapes the layout params; the view is added to
    // parent only when attachToParent is true, which needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_deposit_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its resource name is reported below.
    int id;
    // Checked in the order back button, tab_months, tab_types, pager, view_root; id tracks the
    // current step, so the earliest absent one is named.
    missingId: {
      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a ConstraintLayout.
      ConstraintLayout containerToInsets = (ConstraintLayout) rootView;

      id = R.id.tab_months;
      TabLayout tabMonths = ViewBindings.findChildViewById(rootView, id);
      if (tabMonths == null) {
        break missingId;
      }

      id = R.id.tab_types;
      TabLayout tabTypes = ViewBindings.findChildViewById(rootView, id);
      if (tabTypes == null) {
        break missingId;
      }

      id = R.id.view_pager_history;
      ViewPager2 viewPagerHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerHistory == null) {
        break missingId;
      }

      id = R.id.view_root;
      RoundedCornersLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      return new FragmentDepositHistoryBinding((ConstraintLayout) rootView, btnToolbarBack,
          containerToInsets, tabMonths, tabTypes, viewPagerHistory, viewRoot);
    }
    // For example, with tab_types absent the first two lookups pass, id ends as R.id.tab_types,
    // and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
