/*
 * Binds the dialog_alert layout to typed fields: tvTitle and tvMessage, three TextViews
 * btnPositive, btnNegative and btnNeutral, a plain View viewBg, and the same BottomAppBar,
 * FloatingActionButton and CoordinatorLayout ids that dialog_action uses. Both inflate overloads
 * inflate the layout and route it through bind, which is the only way to obtain an instance. bind
 * checks nine ids in order and either returns a complete binding or throws, naming the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import uz.maroqand.asakamobile.R;

public final class DialogAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  /**
   * bind requires all three of btnNegative, btnNeutral and btnPositive. A layout lacking any one
   * of them makes bind throw rather than leave that field empty.
   */
  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnNeutral;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final FloatingActionButton fabDialog;

  @NonNull
  public final CoordinatorLayout topView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewBg is typed as plain View, so any widget class may carry view_bg in the layout without the
   * lookup's cast failing.
   */
  @NonNull
  public final View viewBg;

  private DialogAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull TextView btnNegative,
      @NonNull TextView btnNeutral, @NonNull TextView btnPositive,
      @NonNull FloatingActionButton fabDialog, @NonNull CoordinatorLayout topView,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.btnNegative = btnNegative;
    this.btnNeutral = btnNeutral;
    this.btnPositive = btnPositive;
    this.fabDialog = fabDialog;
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
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. When attachToParent is true, the root is added by hand
    // below, so the returned binding still wraps the dialog's own ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Checked first, so if the layout lacks both bottom_app_bar and tv_title, the error names
      // bottom_app_bar and tv_title is never looked up.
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

      id = R.id.btn_neutral;
      TextView btnNeutral = ViewBindings.findChildViewById(rootView, id);
      if (btnNeutral == null) {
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
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // All nine views are non-null at this point, which matches the @NonNull fields. rootView
      // must be a ConstraintLayout, or the cast throws.
      return new DialogAlertBinding((ConstraintLayout) rootView, bottomAppBar, btnNegative,
          btnNeutral, btnPositive, fabDialog, topView, tvMessage, tvTitle, viewBg);
    }
    // Turns the last id assigned before the break into its full resource name for the message; for
    // example, it resolves R.id.view_bg when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
