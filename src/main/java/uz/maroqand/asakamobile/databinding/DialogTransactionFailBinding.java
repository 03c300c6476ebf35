/*
 * Binds the dialog_transaction_fail layout: a ConstraintLayout root and ten required child views,
 * among them a BottomAppBar, a FloatingActionButton, a RecyclerView and the app's own
 * RoundedCornersLayout. inflate produces the tree and hands its root to bind, which resolves each
 * id once in a fixed order and returns a binding only when every view exists. The ids and view
 * types are the same as those in DialogTransactionSuccessBinding; only the layout resource
 * differs.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class DialogTransactionFailBinding implements ViewBinding {
  /**
   * Private; getRoot hands it out as the ConstraintLayout at the top of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final FloatingActionButton fabDialog;

  /**
   * Declared as a plain View, so the binding accepts a view of any type with id line_message.
   */
  @NonNull
  public final View lineMessage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Also typed as a plain View; any View subclass with id top_margin satisfies the lookup.
   */
  @NonNull
  public final View topMargin;

  @NonNull
  public final CoordinatorLayout topView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundedCornersLayout viewBg;

  /**
   * Private; bind is the only caller and supplies non-null views for all ten fields.
   */
  private DialogTransactionFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull TextView btnPositive,
      @NonNull FloatingActionButton fabDialog, @NonNull View lineMessage,
      @NonNull RecyclerView recyclerView, @NonNull View topMargin, @NonNull CoordinatorLayout topView,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle, @NonNull RoundedCornersLayout viewBg) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.btnPositive = btnPositive;
    this.fabDialog = fabDialog;
    this.lineMessage = lineMessage;
    this.recyclerView = recyclerView;
    this.topMargin = topMargin;
    this.topView = topView;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransactionFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransactionFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; parent, when given, only
    // provides layout params.
    View root = inflater.inflate(R.layout.dialog_transaction_fail, parent, false);
    if (attachToParent) {
      // NullPointerException here when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransactionFailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves the id of the first absent view behind,
    // and the lookups after it never run.
    missingId: {
      id = R.id.bottom_app_bar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.fab_dialog;
      FloatingActionButton fabDialog = ViewBindings.findChildViewById(rootView, id);
      if (fabDialog == null) {
        break missingId;
      }

      id = R.id.line_message;
      View lineMessage = ViewBindings.findChildViewById(rootView, id);
      if (lineMessage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_margin;
      View topMargin = ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      id = R.id.top_view;
      CoordinatorLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // The generic result is cast to RoundedCornersLayout at this assignment, so a view_bg of
      // another type throws ClassCastException instead of reaching the null check.
      RoundedCornersLayout viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // ClassCastException if bind was given a tree whose root is not a ConstraintLayout.
      return new DialogTransactionFailBinding((ConstraintLayout) rootView, bottomAppBar, btnPositive,
          fabDialog, lineMessage, recyclerView, topMargin, topView, tvMessage, tvTitle, viewBg);
    }
    // Only reachable through break; getResourceName yields a string like package:id/view_bg when
    // view_bg is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
