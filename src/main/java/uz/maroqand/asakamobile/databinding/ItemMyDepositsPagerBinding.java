/*
 * Binds the item_my_deposits_pager layout: a FrameLayout root holding a TabLayout, two
 * LinearLayouts and a ViewPager2. inflate produces the views and bind wires the four children into
 * final fields. If an id cannot be found, bind throws a NullPointerException with the resource
 * name of the first one missing.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import uz.maroqand.asakamobile.R;

/**
 * Use the static factory methods to inflate views.
 */
public final class ItemMyDepositsPagerBinding implements ViewBinding {
  /**
   * Root handed to bind and returned by getRoot; bind's cast requires it to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * TabLayout for page indicator dots
   */
  @NonNull
  public final TabLayout dotsIndicator;

  /**
   * Linear layout displayed when there are no deposits
   */
  @NonNull
  public final LinearLayout viewEmptyMyDeposits;

  /**
   * Container layout for deposits
   */
  @NonNull
  public final LinearLayout viewMyDepositsContainer;

  /**
   * ViewPager2 for paging deposits
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ItemMyDepositsPagerBinding(@NonNull FrameLayout rootView,
      @NonNull TabLayout dotsIndicator, @NonNull LinearLayout viewEmptyMyDeposits,
      @NonNull LinearLayout viewMyDepositsContainer, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.viewEmptyMyDeposits = viewEmptyMyDeposits;
    this.viewMyDepositsContainer = viewMyDepositsContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDepositsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDepositsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Since attachToRoot is false, the parent, when given, only shapes the layout params; the
    // returned view is therefore the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_my_deposits_pager, parent, false);
    // A true flag with a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDepositsPagerBinding bind(@NonNull View rootView) {
    int id;
    // Failed lookups break out of this labeled block, so the return is reached only if all four
    // views exist.
    missingId: {
      id = R.id.dots_indicator;
      TabLayout dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.view_empty_my_deposits;
      // Returns null when no view under rootView has this id. The checks run in field order, so
      // the first missing one is reported.
      LinearLayout viewEmptyMyDeposits = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyMyDeposits == null) {
        break missingId;
      }

      id = R.id.view_my_deposits_container;
      LinearLayout viewMyDepositsContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewMyDepositsContainer == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ItemMyDepositsPagerBinding((FrameLayout) rootView, dotsIndicator,
          viewEmptyMyDeposits, viewMyDepositsContainer, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
