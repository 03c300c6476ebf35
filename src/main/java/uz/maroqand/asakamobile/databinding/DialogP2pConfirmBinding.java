/*
 * Maps the dialog_p2p_confirm layout onto twenty typed fields: a bottom app bar with a floating
 * action button, negative and positive TextView buttons, a progress bar, a set of title and value
 * TextViews, a nested ConstraintLayout and a CoordinatorLayout, plus plain separator and line
 * views. Either inflate overload creates the tree and hands its root to bind. bind resolves every
 * child by id in alphabetical order of the field names before calling the private constructor. If
 * any lookup returns null, bind stops there and throws a NullPointerException carrying that id's
 * resource name, so a binding is either complete or not created at all.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import uz.maroqand.asakamobile.R;

public final class DialogP2pConfirmBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the layout root; unlike the children it is not looked up, only cast in
   * bind, and it is what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionView;

  /**
   * Material component types: bind's lookups assign straight into BottomAppBar and
   * FloatingActionButton, so the layout must declare those widgets or subclasses, or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final FloatingActionButton fabDialog;

  /**
   * Its id is R.id.lineReceiverAmount in camelCase, unlike the snake_case ids of the other views,
   * so the layout must keep that exact spelling for bind to find it.
   */
  @NonNull
  public final View lineReceiverAmount;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A CoordinatorLayout found under the root by its own lookup; it is a separate view, not the
   * root itself.
   */
  @NonNull
  public final CoordinatorLayout topView;

  @NonNull
  public final TextView txtCommission;

  @NonNull
  public final TextView txtDialogTitle;

  @NonNull
  public final TextView txtReceiverAmount;

  @NonNull
  public final TextView txtReceiverName;

  @NonNull
  public final TextView txtTitleCommission;

  @NonNull
  public final TextView txtTitleReceiverAmount;

  @NonNull
  public final TextView txtTitleReceiverName;

  @NonNull
  public final TextView txtTitleTotalAmount;

  @NonNull
  public final TextView txtTotalAmount;

  @NonNull
  public final ConstraintLayout viewInfo;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final View viewTopLine;

  /**
   * All twenty children are positional, and eleven of them share the TextView type, so swapping
   * two TextView arguments here or in bind's call still compiles and binds each field to the other
   * view.
   */
  private DialogP2pConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionView, @NonNull BottomAppBar bottomAppBar,
      @NonNull TextView btnNegative, @NonNull TextView btnPositive,
      @NonNull FloatingActionButton fabDialog, @NonNull View lineReceiverAmount,
      @NonNull ProgressBar progressBar, @NonNull CoordinatorLayout topView,
      @NonNull TextView txtCommission, @NonNull TextView txtDialogTitle,
      @NonNull TextView txtReceiverAmount, @NonNull TextView txtReceiverName,
      @NonNull TextView txtTitleCommission, @NonNull TextView txtTitleReceiverAmount,
      @NonNull TextView txtTitleReceiverName, @NonNull TextView txtTitleTotalAmount,
      @NonNull TextView txtTotalAmount, @NonNull ConstraintLayout viewInfo,
      @NonNull View viewSeparator, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.bottomAppBar = bottomAppBar;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.fabDialog = fabDialog;
    this.lineReceiverAmount = lineReceiverAmount;
    this.progressBar = progressBar;
    this.topView = topView;
    this.txtCommission = txtCommission;
    this.txtDialogTitle = txtDialogTitle;
    this.txtReceiverAmount = txtReceiverAmount;
    this.txtReceiverName = txtReceiverName;
    this.txtTitleCommission = txtTitleCommission;
    this.txtTitleReceiverAmount = txtTitleReceiverAmount;
    this.txtTitleReceiverName = txtTitleReceiverName;
    this.txtTitleTotalAmount = txtTitleTotalAmount;
    this.txtTotalAmount = txtTotalAmount;
    this.viewInfo = viewInfo;
    this.viewSeparator = viewSeparator;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogP2pConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params cannot be built from a container and the view
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogP2pConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the return value is the layout root and not
    // the parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_p2p_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogP2pConfirmBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Twenty lookups run in the same order as the fields; the first null jumps past the return to
    // the throw below, e.g. with fab_dialog and view_info both absent, id still holds
    // R.id.fab_dialog and only that name is reported.
    missingId: {
      id = R.id.action_view;
      LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.bottom_app_bar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.btn_negative;
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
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

      id = R.id.lineReceiverAmount;
      View lineReceiverAmount = ViewBindings.findChildViewById(rootView, id);
      if (lineReceiverAmount == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.top_view;
      CoordinatorLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txt_commission;
      TextView txtCommission = ViewBindings.findChildViewById(rootView, id);
      if (txtCommission == null) {
        break missingId;
      }

      id = R.id.txt_dialog_title;
      TextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      id = R.id.txt_receiver_amount;
      TextView txtReceiverAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiverAmount == null) {
        break missingId;
      }

      id = R.id.txt_receiver_name;
      TextView txtReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiverName == null) {
        break missingId;
      }

      id = R.id.txt_title_commission;
      TextView txtTitleCommission = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleCommission == null) {
        break missingId;
      }

      id = R.id.txt_title_receiver_amount;
      TextView txtTitleReceiverAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleReceiverAmount == null) {
        break missingId;
      }

      id = R.id.txt_title_receiver_name;
      TextView txtTitleReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleReceiverName == null) {
        break missingId;
      }

      id = R.id.txt_title_total_amount;
      TextView txtTitleTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleTotalAmount == null) {
        break missingId;
      }

      id = R.id.txt_total_amount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      id = R.id.view_info;
      ConstraintLayout viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // The root cast runs last, after all children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new DialogP2pConfirmBinding((ConstraintLayout) rootView, actionView, bottomAppBar,
          btnNegative, btnPositive, fabDialog, lineReceiverAmount, progressBar, topView,
          txtCommission, txtDialogTitle, txtReceiverAmount, txtReceiverName, txtTitleCommission,
          txtTitleReceiverAmount, txtTitleReceiverName, txtTitleTotalAmount, txtTotalAmount,
          viewInfo, viewSeparator, viewTopLine);
    }
    // getResourceName gives the package:type/entry name of the failed id, so the message
    // identifies the view without a numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
