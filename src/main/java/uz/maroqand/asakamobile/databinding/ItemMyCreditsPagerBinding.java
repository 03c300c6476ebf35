/*
 * Binds the item_my_credits_pager layout, which holds a ViewPager2, a TabLayout and two
 * LinearLayouts under a FrameLayout root. inflate builds the layout and calls bind. bind looks up
 * the four children by id and fails with a NullPointerException naming the first one it cannot
 * find.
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
public final class ItemMyCreditsPagerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to FrameLayout before storing it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * TabLayout that shows the page indicator (dots)
   */
  @NonNull
  public final TabLayout dotsIndicator;

  /**
   * Linear layout displayed when there are no credits
   */
  @NonNull
  public final LinearLayout viewEmptyMyCredits;

  /**
   * Container layout for the credits view
   */
  @NonNull
  public final LinearLayout viewMyCreditsContainer;

  /**
   * ViewPager2 for swiping through credit pages
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ItemMyCreditsPagerBinding(@NonNull FrameLayout rootView,
      @NonNull TabLayout dotsIndicator, @NonNull LinearLayout viewEmptyMyCredits,
      @NonNull LinearLayout viewMyCreditsContainer, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.viewEmptyMyCredits = viewEmptyMyCredits;
    this.viewMyCreditsContainer = viewMyCreditsContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCreditsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCreditsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root itself, which is what bind
    // needs; a non-null parent only lends its layout params.
    View root = inflater.inflate(R.layout.item_my_credits_pager, parent, false);
    // parent must not be null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCreditsPagerBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the throw. The label and the local String share a
    // name but live in separate namespaces.
    missingId: {
      id = R.id.dots_indicator;
      TabLayout dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.view_empty_my_credits;
      LinearLayout viewEmptyMyCredits = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyMyCredits == null) {
        break missingId;
      }

      id = R.id.view_my_credits_container;
      LinearLayout viewMyCreditsContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewMyCreditsContainer == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // view_pager is checked last, so it is reported only when the three earlier views are all
      // present.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ItemMyCreditsPagerBinding((FrameLayout) rootView, dotsIndicator,
          viewEmptyMyCredits, viewMyCreditsContainer, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
