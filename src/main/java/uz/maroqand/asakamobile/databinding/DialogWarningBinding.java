/*
 * Gives typed access to the views of the dialog_warning layout. Either inflate overload inflates
 * the layout and hands the root to bind, which looks up eleven child views by id and only then
 * calls the private constructor, so every public field of a returned binding is non-null. A
 * missing id ends bind with a NullPointerException naming that resource, and a root that is not a
 * ConstraintLayout fails the final cast. All fields are final, so one binding stays tied to the
 * single view tree it was built from.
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

public final class DialogWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final TextView btnNegative;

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

  @NonNull
  public final View viewSeparator;

  /**
   * Private so that bind, after every lookup has succeeded, is the only way to build an instance;
   * the constructor itself stores the views without checking them.
   */
  private DialogWarningBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout actionView,
      @NonNull BottomAppBar bottomAppBar, @NonNull TextView btnNegative,
      @NonNull TextView btnPositive, @NonNull FloatingActionButton fabDialog,
      @NonNull RecyclerView rvButtons, @NonNull CoordinatorLayout topView,
      @NonNull TextView txtDialogMsg, @NonNull TextView txtDialogTitle,
      @NonNull LinearLayout viewActions, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.bottomAppBar = bottomAppBar;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.fabDialog = fabDialog;
    this.rvButtons = rvButtons;
    this.topView = topView;
    this.txtDialogMsg = txtDialogMsg;
    this.txtDialogTitle = txtDialogTitle;
    this.viewActions = viewActions;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params suited to that parent
    // without attaching the root; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_warning, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and lands on the error path with id still
    // holding the failed lookup; e.g. if btn_positive is absent, id is R.id.btn_positive and the
    // message names it, even when later views are missing too.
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

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new DialogWarningBinding((ConstraintLayout) rootView, actionView, bottomAppBar,
          btnNegative, btnPositive, fabDialog, rvButtons, topView, txtDialogMsg, txtDialogTitle,
          viewActions, viewSeparator);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
