/*
 * Gives typed access to the dialog_action layout: a ConstraintLayout root containing a
 * CoordinatorLayout, a BottomAppBar, a FloatingActionButton, a LinearLayout and a RecyclerView.
 * inflate builds the view tree and delegates to bind. bind checks five ids in order and constructs
 * the binding only once all are found; otherwise it throws, naming the first absent id. Each
 * instance is an immutable holder of references fixed at bind time.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public final class DialogActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final FloatingActionButton fabDialog;

  /**
   * rvButtons is a RecyclerView, so it shows nothing until the caller sets both a layout manager
   * and an adapter on it.
   */
  @NonNull
  public final RecyclerView rvButtons;

  /**
   * topView is looked up by id under the root rather than assumed to be a direct child, so the
   * layout's nesting can change without touching this class.
   */
  @NonNull
  public final CoordinatorLayout topView;

  private DialogActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionView, @NonNull BottomAppBar bottomAppBar,
      @NonNull FloatingActionButton fabDialog, @NonNull RecyclerView rvButtons,
      @NonNull CoordinatorLayout topView) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.bottomAppBar = bottomAppBar;
    this.fabDialog = fabDialog;
    this.rvButtons = rvButtons;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout parameters for the root; attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.dialog_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.action_view;
      LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      // bottom_app_bar and fab_dialog are the same ids the dialog_alert binding uses. Each bind
      // searches only under its own root, so the two layouts do not clash.
      id = R.id.bottom_app_bar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.fab_dialog;
      FloatingActionButton fabDialog = ViewBindings.findChildViewById(rootView, id);
      if (fabDialog == null) {
        break missingId;
      }

      id = R.id.rv_buttons;
      RecyclerView rvButtons = ViewBindings.findChildViewById(rootView, id);
      if (rvButtons == null) {
        break missingId;
      }

      id = R.id.top_view;
      CoordinatorLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. rootView must be a ConstraintLayout for this
      // cast to succeed.
      return new DialogActionBinding((ConstraintLayout) rootView, actionView, bottomAppBar,
          fabDialog, rvButtons, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
