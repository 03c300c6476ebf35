/*
 * Gives typed access to the views of the fragment_filtered_history_graph layout, whose root is a
 * MotionLayout. Either inflate overload inflates the layout detached, optionally adds it to a
 * parent, and then calls bind. bind finds eleven views under the root by id, in a fixed order, and
 * passes them with the cast root to the private constructor. The first id that finds no view stops
 * the process, and a NullPointerException carrying that id's resource name is thrown.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.CircularChartView;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentFilteredHistoryGraphBinding implements ViewBinding {
  /**
   * Typed as MotionLayout, so bind requires the layout's root to be one. viewRoot is a separate
   * view found by id, not this root.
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
  public final TextView txtDate;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTotalExpense;

  @NonNull
  public final CircularChartView viewChart;

  @NonNull
  public final LinearLayout viewDate;

  @NonNull
  public final ConstraintLayout viewGraph;

  @NonNull
  public final RoundedCornersLayout viewRoot;

  /**
   * Reached only from bind once all eleven lookups have succeeded, so every public field is
   * non-null.
   */
  private FragmentFilteredHistoryGraphBinding(@NonNull MotionLayout rootView,
      @NonNull ImageView btnToolbarBack, @NonNull FloatingActionButton fabSearch,
      @NonNull RecyclerView rvExpenses, @NonNull TextView txtDate, @NonNull TextView txtTitle,
      @NonNull TextView txtTitle1, @NonNull TextView txtTotalExpense,
      @NonNull CircularChartView viewChart, @NonNull LinearLayout viewDate,
      @NonNull ConstraintLayout viewGraph, @NonNull RoundedCornersLayout viewRoot) {
    this.rootView = rootView;
    this.btnToolbarBack = btnToolbarBack;
    this.fabSearch = fabSearch;
    this.rvExpenses = rvExpenses;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
    this.txtTitle1 = txtTitle1;
    this.txtTotalExpense = txtTotalExpense;
    this.viewChart = viewChart;
    this.viewDate = viewDate;
    this.viewGraph = viewGraph;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root belongs to no
   * container.
   */
  @NonNull
  public static FragmentFilteredHistoryGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilteredHistoryGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call yields the layout's own root. Attaching is left
    // to the addView step, which throws a NullPointerException if attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_filtered_history_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilteredHistoryGraphBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each failed lookup jumps past the return to the throw below, so at most one missing view is
    // reported per call, even when several are absent.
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

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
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
      // The found view is assigned to the declared CircularChartView type. A view of another class
      // under view_chart throws a ClassCastException at this assignment rather than the
      // missing-view exception.
      CircularChartView viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      id = R.id.view_date;
      LinearLayout viewDate = ViewBindings.findChildViewById(rootView, id);
      if (viewDate == null) {
        break missingId;
      }

      id = R.id.view_graph;
      ConstraintLayout viewGraph = ViewBindings.findChildViewById(rootView, id);
      if (viewGraph == null) {
        break missingId;
      }

      id = R.id.view_root;
      RoundedCornersLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven lookups. A root that is not a MotionLayout
      // throws a ClassCastException even though every id was found.
      return new FragmentFilteredHistoryGraphBinding((MotionLayout) rootView, btnToolbarBack,
          fabSearch, rvExpenses, txtDate, txtTitle, txtTitle1, txtTotalExpense, viewChart, viewDate,
          viewGraph, viewRoot);
    }
    // id holds the last id tried, which is the one that failed. For example, if txt_title1 is
    // absent while txt_title exists, the message names txt_title1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
