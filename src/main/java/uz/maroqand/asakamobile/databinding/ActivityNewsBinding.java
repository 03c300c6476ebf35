/*
 * Binds the activity_news layout, with a ConstraintLayout root, to six typed view references.
 * These cover the toolbar buttons, a title, a frame container, a tab strip and a view pager.
 * Inflating and binding are separate steps: inflate creates the tree and passes it to bind, and
 * bind is also usable on its own. Lookups run in a fixed order, and the first one that fails
 * decides the error.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import uz.maroqand.asakamobile.R;

public final class ActivityNewsBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. It is kept private, and callers reach it only through that
   * method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TabLayout tabNews;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPagerNews;

  /**
   * Only bind calls this, after all six lookups have succeeded.
   */
  private ActivityNewsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnSettings,
      @NonNull ImageView btnToolbarBack, @NonNull FrameLayout container,
      @NonNull TabLayout tabNews, @NonNull TextView tvTitle, @NonNull ViewPager viewPagerNews) {
    this.rootView = rootView;
    this.btnSettings = btnSettings;
    this.btnToolbarBack = btnToolbarBack;
    this.container = container;
    this.tabNews = tabNews;
    this.tvTitle = tvTitle;
    this.viewPagerNews = viewPagerNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is created unattached and added
    // below, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only the first missing view is reported. If both tab_news and tv_title are absent, the
    // exception names tab_news, because lookups stop at the first break.
    missingId: {
      id = R.id.btn_settings;
      ImageView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tab_news;
      TabLayout tabNews = ViewBindings.findChildViewById(rootView, id);
      if (tabNews == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager_news;
      ViewPager viewPagerNews = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerNews == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and fails with ClassCastException
      // otherwise.
      return new ActivityNewsBinding((ConstraintLayout) rootView, btnSettings, btnToolbarBack,
          container, tabNews, tvTitle, viewPagerNews);
    }
    // Reached only through a break, so id always holds a real lookup id at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
