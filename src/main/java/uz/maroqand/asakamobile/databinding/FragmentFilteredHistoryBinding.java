/*
 * Holds typed references to the views of the fragment_filtered_history layout, whose root is a
 * FrameLayout. Both inflate overloads inflate the layout without attaching it and pass the root to
 * bind. bind looks up five views by id beneath the root, takes the root itself as
 * layoutHistoryRoot, and either builds the holder or throws a NullPointerException naming the
 * first missing id.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import uz.maroqand.asakamobile.R;

public final class FragmentFilteredHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as layoutHistoryRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnToolbarBack;

  /**
   * Filled from the root view itself rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout layoutHistoryRoot;

  @NonNull
  public final TabLayout tabHistory;

  @NonNull
  public final ConstraintLayout viewContent;

  @NonNull
  public final ViewPager viewPagerHistory;

  @NonNull
  public final View viewTopViewBackground;

  private FragmentFilteredHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnToolbarBack, @NonNull FrameLayout layoutHistoryRoot,
      @NonNull TabLayout tabHistory, @NonNull ConstraintLayout viewContent,
      @NonNull ViewPager viewPagerHistory, @NonNull View viewTopViewBackground) {
    this.rootView = rootView;
    this.btnToolbarBack = btnToolbarBack;
    this.layoutHistoryRoot = layoutHistoryRoot;
    this.tabHistory = tabHistory;
    this.viewContent = viewContent;
    this.viewPagerHistory = viewPagerHistory;
    this.viewTopViewBackground = viewTopViewBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): there is no parent and nothing is attached.
   */
  @NonNull
  public static FragmentFilteredHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilteredHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false this call returns the new root itself. When attachToParent is set,
    // the root is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_filtered_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilteredHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Leaving this block by break is the only way to reach the throw. The return at its end runs
    // only when all five lookups have found their views.
    missingId: {
      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      // Cast rather than looked up, since findChildViewById searches only the root's descendants.
      // A root of another type throws a ClassCastException here.
      FrameLayout layoutHistoryRoot = (FrameLayout) rootView;

      id = R.id.tab_history;
      TabLayout tabHistory = ViewBindings.findChildViewById(rootView, id);
      if (tabHistory == null) {
        break missingId;
      }

      id = R.id.view_content;
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_pager_history;
      ViewPager viewPagerHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerHistory == null) {
        break missingId;
      }

      id = R.id.view_top_view_background;
      // Declared as a plain View, so any view class carrying this id is accepted.
      View viewTopViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewTopViewBackground == null) {
        break missingId;
      }

      return new FragmentFilteredHistoryBinding((FrameLayout) rootView, btnToolbarBack,
          layoutHistoryRoot, tabHistory, viewContent, viewPagerHistory, viewTopViewBackground);
    }
    // id names the lookup that came back null. For example, when only tab_history is absent, the
    // message names tab_history, since btn_toolbar_back before it had already been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
