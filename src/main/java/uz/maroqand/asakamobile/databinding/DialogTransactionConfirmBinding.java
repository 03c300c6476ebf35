/*
 * Wraps the dialog_transaction_confirm layout, a LinearLayout root holding ten required views,
 * among them a BottomAppBar, a FloatingActionButton, a RecyclerView and a CardView, as typed final
 * fields. inflate builds the tree from the layout resource and forwards its root to bind; bind can
 * also be called on a tree that already exists. bind looks the ten views up once, in a fixed order
 * starting with bottom_app_bar, and builds the object only when all are present; otherwise it
 * throws, naming the first absent id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import uz.maroqand.asakamobile.R;

public final class DialogTransactionConfirmBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as the LinearLayout that heads the whole tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final FloatingActionButton fabDialog;

  @NonNull
  public final ImageView imgDialogLogo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CoordinatorLayout viewFabBar;

  @NonNull
  public final CardView viewLogoContainer;

  @NonNull
  public final ConstraintLayout viewMainInfoContainer;

  private DialogTransactionConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull TextView btnNext,
      @NonNull FloatingActionButton fabDialog, @NonNull ImageView imgDialogLogo,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull CoordinatorLayout viewFabBar, @NonNull CardView viewLogoContainer,
      @NonNull ConstraintLayout viewMainInfoContainer) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.btnNext = btnNext;
    this.fabDialog = fabDialog;
    this.imgDialogLogo = imgDialogLogo;
    this.recyclerView = recyclerView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewFabBar = viewFabBar;
    this.viewLogoContainer = viewLogoContainer;
    this.viewMainInfoContainer = viewMainInfoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransactionConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransactionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params, while attachToRoot false keeps the return value
    // equal to the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_transaction_confirm, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransactionConfirmBinding bind(@NonNull View rootView) {
    int id;
    // missingId labels a plain block, not a loop: any break jumps past the return straight to the
    // throw below.
    missingId: {
      id = R.id.bottom_app_bar;
      // findChildViewById returns a generic type, so a view that has this id but is not a
      // BottomAppBar fails this assignment with ClassCastException instead of returning null.
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.fab_dialog;
      FloatingActionButton fabDialog = ViewBindings.findChildViewById(rootView, id);
      if (fabDialog == null) {
        break missingId;
      }

      id = R.id.img_dialog_logo;
      ImageView imgDialogLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogLogo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_fab_bar;
      CoordinatorLayout viewFabBar = ViewBindings.findChildViewById(rootView, id);
      if (viewFabBar == null) {
        break missingId;
      }

      id = R.id.view_logo_container;
      CardView viewLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewLogoContainer == null) {
        break missingId;
      }

      id = R.id.view_main_info_container;
      ConstraintLayout viewMainInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewMainInfoContainer == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogTransactionConfirmBinding((LinearLayout) rootView, bottomAppBar, btnNext,
          fabDialog, imgDialogLogo, recyclerView, tvSubtitle, tvTitle, viewFabBar, viewLogoContainer,
          viewMainInfoContainer);
    }
    // id still holds the failed lookup, for example R.id.tv_title if only that view is absent, and
    // getResourceName renders it as package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
