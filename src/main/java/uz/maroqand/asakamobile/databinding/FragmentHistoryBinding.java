/*
 * Wraps the history screen's inflated layout in an object that holds a typed reference to each
 * required view, so callers reach them through fields instead of repeated id lookups. Both inflate
 * methods inflate the layout and hand its root to bind. bind resolves every child by id in a fixed
 * order, casts the root itself, and only then calls the private constructor. A binding therefore
 * exists only when every lookup succeeds; the first missing id aborts with a NullPointerException
 * naming that id, and the fields never change after construction.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentHistoryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as layoutHistoryRoot, since
   * bind passes the one rootView for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnGraph;

  @NonNull
  public final ImageView btnGraphNextMonth;

  @NonNull
  public final ImageView btnGraphPrevMonth;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final FloatingActionButton fabSearch;

  /**
   * Refers to the root view itself rather than to a descendant, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout layoutHistoryRoot;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final RoundedCornersLayout roundedCornersLayout2;

  @NonNull
  public final RecyclerView rvBarGraph;

  @NonNull
  public final TabLayout tabHistory;

  @NonNull
  public final TextView tvDatePeriod;

  @NonNull
  public final TextView tvTotalAmountUsd;

  @NonNull
  public final TextView tvTotalAmountUzs;

  @NonNull
  public final ConstraintLayout viewContent;

  @NonNull
  public final LinearLayout viewDateSum;

  @NonNull
  public final FrameLayout viewGraph;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewTopViewBackground;

  /**
   * Private so that instances come only from bind, after every view has been found; it just stores
   * the references.
   */
  private FragmentHistoryBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnGraph,
      @NonNull ImageView btnGraphNextMonth, @NonNull ImageView btnGraphPrevMonth,
      @NonNull ImageView btnToolbarBack, @NonNull FloatingActionButton fabSearch,
      @NonNull FrameLayout layoutHistoryRoot, @NonNull ProgressBar pbLoader,
      @NonNull RoundedCornersLayout roundedCornersLayout2, @NonNull RecyclerView rvBarGraph,
      @NonNull TabLayout tabHistory, @NonNull TextView tvDatePeriod,
      @NonNull TextView tvTotalAmountUsd, @NonNull TextView tvTotalAmountUzs,
      @NonNull ConstraintLayout viewContent, @NonNull LinearLayout viewDateSum,
      @NonNull FrameLayout viewGraph, @NonNull ViewPager2 viewPager,
      @NonNull View viewTopViewBackground) {
    this.rootView = rootView;
    this.btnGraph = btnGraph;
    this.btnGraphNextMonth = btnGraphNextMonth;
    this.btnGraphPrevMonth = btnGraphPrevMonth;
    this.btnToolbarBack = btnToolbarBack;
    this.fabSearch = fabSearch;
    this.layoutHistoryRoot = layoutHistoryRoot;
    this.pbLoader = pbLoader;
    this.roundedCornersLayout2 = roundedCornersLayout2;
    this.rvBarGraph = rvBarGraph;
    this.tabHistory = tabHistory;
    this.tvDatePeriod = tvDatePeriod;
    this.tvTotalAmountUsd = tvTotalAmountUsd;
    this.tvTotalAmountUzs = tvTotalAmountUzs;
    this.viewContent = viewContent;
    this.viewDateSum = viewDateSum;
    this.viewGraph = viewGraph;
    this.viewPager = viewPager;
    this.viewTopViewBackground = viewTopViewBackground;
  }

  /**
   * Returns the FrameLayout that was passed to bind, which is the view to insert into a hierarchy
   * when inflate was called without attaching.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * detached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root; with true it would return
    // parent instead, and bind would then search the wrong view, so attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout; a root of another type makes the cast fail with
   * ClassCastException once the five lookups before it have succeeded.
   */
  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with its id, which is then reported.
    int id;
    // Lookups run in the order written and stop at the first null, so only the earliest missing id
    // is reported; for example, a layout lacking both fab_search and tab_history fails on
    // fab_search.
    missingId: {
      id = R.id.btn_graph;
      ImageView btnGraph = ViewBindings.findChildViewById(rootView, id);
      if (btnGraph == null) {
        break missingId;
      }

      id = R.id.btn_graph_next_month;
      ImageView btnGraphNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnGraphNextMonth == null) {
        break missingId;
      }

      id = R.id.btn_graph_prev_month;
      ImageView btnGraphPrevMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnGraphPrevMonth == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.fab_search;
      FloatingActionButton fabSearch = ViewBindings.findChildViewById(rootView, id);
      if (fabSearch == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only the root's
      // descendants and would not return the root itself.
      FrameLayout layoutHistoryRoot = (FrameLayout) rootView;

      id = R.id.pb_loader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.roundedCornersLayout2;
      RoundedCornersLayout roundedCornersLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (roundedCornersLayout2 == null) {
        break missingId;
      }

      id = R.id.rv_bar_graph;
      RecyclerView rvBarGraph = ViewBindings.findChildViewById(rootView, id);
      if (rvBarGraph == null) {
        break missingId;
      }

      id = R.id.tab_history;
      TabLayout tabHistory = ViewBindings.findChildViewById(rootView, id);
      if (tabHistory == null) {
        break missingId;
      }

      id = R.id.tv_date_period;
      TextView tvDatePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvDatePeriod == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_usd;
      TextView tvTotalAmountUsd = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountUsd == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_uzs;
      TextView tvTotalAmountUzs = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountUzs == null) {
        break missingId;
      }

      id = R.id.view_content;
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_date_sum;
      LinearLayout viewDateSum = ViewBindings.findChildViewById(rootView, id);
      if (viewDateSum == null) {
        break missingId;
      }

      id = R.id.view_graph;
      FrameLayout viewGraph = ViewBindings.findChildViewById(rootView, id);
      if (viewGraph == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_top_view_background;
      View viewTopViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewTopViewBackground == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which keeps the @NonNull promise on each
      // field.
      return new FragmentHistoryBinding((FrameLayout) rootView, btnGraph, btnGraphNextMonth,
          btnGraphPrevMonth, btnToolbarBack, fabSearch, layoutHistoryRoot, pbLoader,
          roundedCornersLayout2, rvBarGraph, tabHistory, tvDatePeriod, tvTotalAmountUsd,
          tvTotalAmountUzs, viewContent, viewDateSum, viewGraph, viewPager, viewTopViewBackground);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/name, such
    // as one ending in id/pb_loader.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that want to handle a failed bind must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
