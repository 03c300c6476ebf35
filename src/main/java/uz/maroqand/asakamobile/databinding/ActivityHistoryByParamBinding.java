/*
 * Binds the activity_history_by_param layout to typed references. inflate builds the tree and
 * passes its root to bind. bind looks up five children in a fixed order, including a TabLayout and
 * a ViewPager2. The FrameLayout root is stored twice, as rootView and as layoutHistoryRoot. The
 * first absent id stops the lookups and throws with that id's resource name, so a returned binding
 * always holds every view.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import uz.maroqand.asakamobile.R;

public final class ActivityHistoryByParamBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnToolbarBack;

  /**
   * The same FrameLayout object as rootView, not a child of it; bind takes it by casting the root
   * instead of looking it up by id.
   */
  @NonNull
  public final FrameLayout layoutHistoryRoot;

  @NonNull
  public final TabLayout tabHistory;

  @NonNull
  public final ConstraintLayout viewContent;

  @NonNull
  public final ViewPager2 viewPagerHistory;

  @NonNull
  public final View viewTopViewBackground;

  /**
   * Private; bind calls it only after all five lookups have returned non-null views.
   */
  private ActivityHistoryByParamBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnToolbarBack, @NonNull FrameLayout layoutHistoryRoot,
      @NonNull TabLayout tabHistory, @NonNull ConstraintLayout viewContent,
      @NonNull ViewPager2 viewPagerHistory, @NonNull View viewTopViewBackground) {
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

  @NonNull
  public static ActivityHistoryByParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryByParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens through the addView call below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_history_by_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryByParamBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // id is set before each lookup and the block is left on the first null, so the throw below
    // names the first missing view. For example, if view_pager_history is absent,
    // btn_toolbar_back, tab_history and view_content are found, id stays R.id.view_pager_history,
    // and view_top_view_background is never searched.
    missingId: {
      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      // No lookup here, because the root itself is this view; id is not changed, and a cast cannot
      // produce null, so this step never takes the missing-id path.
      FrameLayout layoutHistoryRoot = (FrameLayout) rootView;

      id = R.id.tab_history;
      // findChildViewById returns null when no view under rootView has this id; a view that is not
      // a TabLayout fails the cast on assignment instead.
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
      ViewPager2 viewPagerHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerHistory == null) {
        break missingId;
      }

      id = R.id.view_top_view_background;
      View viewTopViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewTopViewBackground == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again here, so rootView and
      // layoutHistoryRoot refer to one object.
      return new ActivityHistoryByParamBinding((FrameLayout) rootView, btnToolbarBack,
          layoutHistoryRoot, tabHistory, viewContent, viewPagerHistory, viewTopViewBackground);
    }
    // getResourceName gives the full package:id/entry name of the missing id for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
