/*
 * Binds twelve views of the dialog_card_number_and_cvv layout under a ConstraintLayout root. These
 * are a bottom app bar, a floating action button, a CoordinatorLayout, a positive button text, a
 * title, card number, expiry and CVV values with caption texts for expiry and CVV, a guideline and
 * a background view. Both inflate methods build the tree and end in bind. bind searches for each
 * id in a fixed order and builds the binding only when none is missing; otherwise it throws with
 * the name of the first absent id. Fields are final and public, so callers read and change the
 * views directly, for example setting text on tvCardNumber.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import uz.maroqand.asakamobile.R;

public final class DialogCardNumberAndCvvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final FloatingActionButton fabDialog;

  /**
   * Guideline is a ConstraintLayout helper view with no drawing of its own. bind still requires
   * it, so removing its id from the layout makes binding fail for the whole dialog.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CoordinatorLayout topView;

  @NonNull
  public final TextView tvCardCvv;

  @NonNull
  public final TextView tvCardExpired;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCardExpired;

  @NonNull
  public final TextView tvTitleCvv;

  /**
   * Typed as plain View, so any widget carrying view_bg satisfies the lookup, and no type mismatch
   * can fail for this field.
   */
  @NonNull
  public final View viewBg;

  /**
   * Private, so instances come only from bind, after each of the twelve lookups has returned
   * non-null.
   */
  private DialogCardNumberAndCvvBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull TextView btnPositive,
      @NonNull FloatingActionButton fabDialog, @NonNull Guideline guideline,
      @NonNull CoordinatorLayout topView, @NonNull TextView tvCardCvv,
      @NonNull TextView tvCardExpired, @NonNull TextView tvCardNumber, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleCardExpired, @NonNull TextView tvTitleCvv, @NonNull View viewBg) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.btnPositive = btnPositive;
    this.fabDialog = fabDialog;
    this.guideline = guideline;
    this.topView = topView;
    this.tvCardCvv = tvCardCvv;
    this.tvCardExpired = tvCardExpired;
    this.tvCardNumber = tvCardNumber;
    this.tvTitle = tvTitle;
    this.tvTitleCardExpired = tvTitleCardExpired;
    this.tvTitleCvv = tvTitleCvv;
    this.viewBg = viewBg;
  }

  /**
   * Returns the same ConstraintLayout on every call; all other fields are views found beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardNumberAndCvvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_* attributes are not applied
    // and the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardNumberAndCvvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The addView below does that, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_card_number_and_cvv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardNumberAndCvvBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Order matters for the error. If tv_card_cvv and view_bg are both missing, the message names
    // tv_card_cvv, because it is checked sixth and view_bg last.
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

      id = R.id.guideline;
      // Assigning the lookup result to Guideline throws ClassCastException if a different widget
      // type carries this id.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.top_view;
      CoordinatorLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_card_cvv;
      TextView tvCardCvv = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCvv == null) {
        break missingId;
      }

      id = R.id.tv_card_expired;
      TextView tvCardExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvCardExpired == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_card_expired;
      TextView tvTitleCardExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCardExpired == null) {
        break missingId;
      }

      id = R.id.tv_title_cvv;
      TextView tvTitleCvv = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCvv == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. Seven parameters are TextViews, so two of
      // them swapped would still compile and bind the wrong text to a field such as tvCardCvv.
      return new DialogCardNumberAndCvvBinding((ConstraintLayout) rootView, bottomAppBar,
          btnPositive, fabDialog, guideline, topView, tvCardCvv, tvCardExpired, tvCardNumber,
          tvTitle, tvTitleCardExpired, tvTitleCvv, viewBg);
    }
    // getResourceName yields the full package:id/entry name, so the message ends in something like
    // ":id/tv_card_expired".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
