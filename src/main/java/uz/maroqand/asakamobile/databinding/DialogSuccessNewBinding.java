/*
 * Binds the dialog_success_new layout, which needs six views under a ConstraintLayout root: an
 * action area, a positive button text, a RecyclerView of buttons, title and message texts, and a
 * second LinearLayout of actions. These ids are a subset of those DialogSuccessBinding looks for,
 * without the app bar, the floating button and the coordinator, and the shared views have the same
 * field names there. inflate creates the tree, and bind fills the fields, throwing on the first id
 * it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class DialogSuccessNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final TextView txtDialogMsg;

  @NonNull
  public final TextView txtDialogTitle;

  @NonNull
  public final LinearLayout viewActions;

  /**
   * Called only from bind, once every lookup has returned a view.
   */
  private DialogSuccessNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionView, @NonNull TextView btnPositive,
      @NonNull RecyclerView rvButtons, @NonNull TextView txtDialogMsg,
      @NonNull TextView txtDialogTitle, @NonNull LinearLayout viewActions) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.btnPositive = btnPositive;
    this.rvButtons = rvButtons;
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
  public static DialogSuccessNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.dialog_success_new, parent, false);
    // A true flag with a null parent fails at addView, so a parent must be passed whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessNewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The first failed lookup breaks out with id still set to it. For example, if only
    // view_actions is absent, the five earlier lookups succeed and the message names view_actions.
    missingId: {
      id = R.id.action_view;
      LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.rv_buttons;
      RecyclerView rvButtons = ViewBindings.findChildViewById(rootView, id);
      if (rvButtons == null) {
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

      // Needs a ConstraintLayout root; a root of another class throws ClassCastException here.
      return new DialogSuccessNewBinding((ConstraintLayout) rootView, actionView, btnPositive,
          rvButtons, txtDialogMsg, txtDialogTitle, viewActions);
    }
    // Reached only through a break, so id always holds a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
