/*
 * Gives typed access to the fifteen required views of the dialog_card_transfer_type layout: a
 * BottomAppBar and FloatingActionButton, a CoordinatorLayout, two ConstraintLayouts, four
 * ImageViews and six TextViews, all under a LinearLayout root. Either inflate overload builds the
 * tree from the layout and delegates to bind, which resolves every child by ID in a fixed order
 * and stops at the first one it cannot find with a NullPointerException naming it. The fields are
 * final and set once, so a binding always reflects the view tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import uz.maroqand.asakamobile.R;

public final class DialogCardTransferTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  /**
   * btnFrom and btnTo are ConstraintLayouts rather than button widgets, so any click handling has
   * to be attached as a View listener on the whole container.
   */
  @NonNull
  public final ConstraintLayout btnFrom;

  /**
   * Typed as TextView, so only TextView and View methods are available on it without a cast.
   */
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ConstraintLayout btnTo;

  @NonNull
  public final FloatingActionButton fabDialog;

  @NonNull
  public final ImageView imgChecked1;

  @NonNull
  public final ImageView imgChecked2;

  @NonNull
  public final ImageView imgIcon1;

  @NonNull
  public final ImageView imgIcon2;

  @NonNull
  public final CoordinatorLayout topView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvTransferLeft;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  /**
   * Private, so instances come only from bind, which has already confirmed each argument is
   * non-null before it is stored here.
   */
  private DialogCardTransferTypeBinding(@NonNull LinearLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull ConstraintLayout btnFrom,
      @NonNull TextView btnNext, @NonNull ConstraintLayout btnTo,
      @NonNull FloatingActionButton fabDialog, @NonNull ImageView imgChecked1,
      @NonNull ImageView imgChecked2, @NonNull ImageView imgIcon1, @NonNull ImageView imgIcon2,
      @NonNull CoordinatorLayout topView, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvTransferLeft, @NonNull TextView tvType1, @NonNull TextView tvType2) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.btnFrom = btnFrom;
    this.btnNext = btnNext;
    this.btnTo = btnTo;
    this.fabDialog = fabDialog;
    this.imgChecked1 = imgChecked1;
    this.imgChecked2 = imgChecked2;
    this.imgIcon1 = imgIcon1;
    this.imgIcon2 = imgIcon2;
    this.topView = topView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvTransferLeft = tvTransferLeft;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardTransferTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is not in any
    // hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardTransferTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so LayoutInflater returns the layout root itself, which bind
    // needs, while parent still supplies layout params; the manual addView then attaches it only
    // when asked, and requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_card_transfer_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardTransferTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and the first absent view ends the block with id naming it,
    // so only one missing ID is reported even when several are absent; for example, if both tv1
    // and tv2 are missing, the message names tv1.
    missingId: {
      id = R.id.bottom_app_bar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.btn_from;
      ConstraintLayout btnFrom = ViewBindings.findChildViewById(rootView, id);
      if (btnFrom == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_to;
      ConstraintLayout btnTo = ViewBindings.findChildViewById(rootView, id);
      if (btnTo == null) {
        break missingId;
      }

      id = R.id.fab_dialog;
      FloatingActionButton fabDialog = ViewBindings.findChildViewById(rootView, id);
      if (fabDialog == null) {
        break missingId;
      }

      id = R.id.img_checked1;
      ImageView imgChecked1 = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked1 == null) {
        break missingId;
      }

      id = R.id.img_checked2;
      ImageView imgChecked2 = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked2 == null) {
        break missingId;
      }

      id = R.id.img_icon1;
      ImageView imgIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon1 == null) {
        break missingId;
      }

      id = R.id.img_icon2;
      ImageView imgIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon2 == null) {
        break missingId;
      }

      id = R.id.top_view;
      CoordinatorLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_transfer_left;
      TextView tvTransferLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferLeft == null) {
        break missingId;
      }

      id = R.id.tv_type1;
      TextView tvType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type2;
      TextView tvType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvType2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a different root type throws
      // ClassCastException here instead of a NullPointerException.
      return new DialogCardTransferTypeBinding((LinearLayout) rootView, bottomAppBar, btnFrom,
          btnNext, btnTo, fabDialog, imgChecked1, imgChecked2, imgIcon1, imgIcon2, topView, tv1,
          tv2, tvTransferLeft, tvType1, tvType2);
    }
    // Reached only through a break, so id is always the ID of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
