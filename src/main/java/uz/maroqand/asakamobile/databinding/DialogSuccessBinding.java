/*
 * Binds the dialog_success layout to typed fields for nine views beneath a ConstraintLayout root.
 * Among them are a CoordinatorLayout, a Material BottomAppBar and FloatingActionButton, a
 * RecyclerView of buttons, and the title and message texts. inflate creates the tree and passes
 * its root to bind, whose lookups run one after another and throw on the first id not found. A
 * binding is therefore either complete or never made, and its views are read through the final
 * fields and getRoot.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class DialogSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  /**
   * Typed as TextView, so the view found under btn_positive must be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final FloatingActionButton fabDialog;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final CoordinatorLayout topView;

  @NonNull
  public final TextView txtDialogMsg;

  @NonNull
  public final TextView txtDialogTitle;

  @NonNull
  public final LinearLayout viewActions;

  /**
   * bind is the sole caller, and it calls this only after all nine views are found.
   */
  private DialogSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionView, @NonNull BottomAppBar bottomAppBar,
      @NonNull TextView btnPositive, @NonNull FloatingActionButton fabDialog,
      @NonNull RecyclerView rvButtons, @NonNull CoordinatorLayout topView,
      @NonNull TextView txtDialogMsg, @NonNull TextView txtDialogTitle,
      @NonNull LinearLayout viewActions) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.bottomAppBar = bottomAppBar;
    this.btnPositive = btnPositive;
    this.fabDialog = fabDialog;
    this.rvButtons = rvButtons;
    this.topView = topView;
    this.txtDialogMsg = txtDialogMsg;
    this.txtDialogTitle = txtDialogTitle;
    this.viewActions = viewActions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, no layout params from one, and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, when given, only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.dialog_success, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Any break jumps past the constructor to the error path, where id names the failed lookup. If
    // bottom_app_bar and fab_dialog are both missing, only bottom_app_bar is reported.
    missingId: {
      id = R.id.action_view;
      LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.bottom_app_bar;
      // If a view with this id is of another class, the assignment throws ClassCastException
      // instead of reaching the missing-id path.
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

      id = R.id.txt_dialog_msg;
      TextView txtDialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogMsg == null) {
        break missingId;
      }

      id = R.id.txt_dialog_title;
      TextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      id = R.id.view_actions;
      LinearLayout viewActions = ViewBindings.findChildViewById(rootView, id);
      if (viewActions == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails.
      return new DialogSuccessBinding((ConstraintLayout) rootView, actionView, bottomAppBar,
          btnPositive, fabDialog, rvButtons, topView, txtDialogMsg, txtDialogTitle, viewActions);
    }
    // getResourceName returns the id's full name, and concat appends it to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
