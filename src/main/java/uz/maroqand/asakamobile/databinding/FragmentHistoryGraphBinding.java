/*
 * Binds the history graph layout, whose root is a MotionLayout, to typed fields. The inflate
 * methods inflate that layout and pass its root to bind. bind looks up each required descendant by
 * id in a fixed order, stops at the first missing one and throws a NullPointerException with its
 * resource name, and otherwise casts the root and calls the private constructor. The root is
 * reachable only through getRoot; viewRoot is a child found by id, not the root.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.CircularChartView;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentHistoryGraphBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot with its MotionLayout type, so callers can use it
   * as one without a cast.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final FloatingActionButton fabSearch;

  @NonNull
  public final RecyclerView rvExpenses;

  @NonNull
  public final TabLayout tabMonths;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTotalExpense;

  @NonNull
  public final CircularChartView viewChart;

  @NonNull
  public final ConstraintLayout viewGraph;

  @NonNull
  public final ViewPager2 viewPagerHistory;

  /**
   * Found among the root's descendants, so it is a child view and never the MotionLayout that
   * getRoot returns.
   */
  @NonNull
  public final RoundedCornersLayout viewRoot;

  /**
   * Each argument has already been checked for null in bind before this runs.
   */
  private FragmentHistoryGraphBinding(@NonNull MotionLayout rootView,
      @NonNull ImageView btnToolbarBack, @NonNull FloatingActionButton fabSearch,
      @NonNull RecyclerView rvExpenses, @NonNull TabLayout tabMonths, @NonNull TextView txtTitle,
      @NonNull TextView txtTitle1, @NonNull TextView txtTotalExpense,
      @NonNull CircularChartView viewChart, @NonNull ConstraintLayout viewGraph,
      @NonNull ViewPager2 viewPagerHistory, @NonNull RoundedCornersLayout viewRoot) {
    this.rootView = rootView;
    this.btnToolbarBack = btnToolbarBack;
    this.fabSearch = fabSearch;
    this.rvExpenses = rvExpenses;
    this.tabMonths = tabMonths;
    this.txtTitle = txtTitle;
    this.txtTitle1 = txtTitle1;
    this.txtTotalExpense = txtTotalExpense;
    this.viewChart = viewChart;
    this.viewGraph = viewGraph;
    this.viewPagerHistory = viewPagerHistory;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout's own root; true would return parent, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_history_graph, parent, false);
    // Attaching is done here instead; a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a MotionLayout; a root of another type fails the cast in the constructor call
   * with ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  public static FragmentHistoryGraphBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with its id, which is then reported.
    int id;
    // Eleven lookups run in order; for example, with tab_months absent, btn_toolbar_back,
    // fab_search and rv_expenses are found, id becomes R.id.tab_months, and the block is left with
    // that id.
    missingId: {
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

      id = R.id.rv_expenses;
      RecyclerView rvExpenses = ViewBindings.findChildViewById(rootView, id);
      if (rvExpenses == null) {
        break missingId;
      }

      id = R.id.tab_months;
      TabLayout tabMonths = ViewBindings.findChildViewById(rootView, id);
      if (tabMonths == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title1;
      TextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txt_total_expense;
      TextView txtTotalExpense = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalExpense == null) {
        break missingId;
      }

      id = R.id.view_chart;
      CircularChartView viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      id = R.id.view_graph;
      ConstraintLayout viewGraph = ViewBindings.findChildViewById(rootView, id);
      if (viewGraph == null) {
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

      // The root is cast only here, after all lookups, so a missing child is reported before a
      // wrong root type is.
      return new FragmentHistoryGraphBinding((MotionLayout) rootView, btnToolbarBack, fabSearch,
          rvExpenses, tabMonths, txtTitle, txtTitle1, txtTotalExpense, viewChart, viewGraph,
          viewPagerHistory, viewRoot);
    }
    // getResourceName converts the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
