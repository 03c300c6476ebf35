/*
 * Holds typed references into the dialog_transaction_info layout: a LinearLayout root and ten
 * required views, including two RecyclerViews (recycler_view and rv_buttons), a BottomAppBar and a
 * FloatingActionButton. inflate builds the tree and sends its root to bind; bind alone checks the
 * tree, looking each id up once in a fixed order and throwing on the first one not found. A
 * returned binding therefore has every field set, and because the fields are final they keep
 * pointing at the same view objects for the binding's lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import uz.maroqand.asakamobile.R;

public final class DialogTransactionInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot as the LinearLayout heading the whole tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final FloatingActionButton fabDialogLogo;

  @NonNull
  public final ImageView imgDialogLogo;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second RecyclerView, distinct from recyclerView; both must be present for bind to succeed.
   */
  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CoordinatorLayout viewFabBar;

  @NonNull
  public final ConstraintLayout viewMainInfoContainer;

  @NonNull
  public final LinearLayout viewRvContainer;

  /**
   * Only bind constructs instances, after all ten lookups succeeded.
   */
  private DialogTransactionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull FloatingActionButton fabDialogLogo,
      @NonNull ImageView imgDialogLogo, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvButtons, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull CoordinatorLayout viewFabBar, @NonNull ConstraintLayout viewMainInfoContainer,
      @NonNull LinearLayout viewRvContainer) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.fabDialogLogo = fabDialogLogo;
    this.imgDialogLogo = imgDialogLogo;
    this.recyclerView = recyclerView;
    this.rvButtons = rvButtons;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewFabBar = viewFabBar;
    this.viewMainInfoContainer = viewMainInfoContainer;
    this.viewRvContainer = viewRvContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransactionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from its XML attributes and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransactionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root; attaching, if asked
    // for, is done separately below.
    View root = inflater.inflate(R.layout.dialog_transaction_info, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransactionInfoBinding bind(@NonNull View rootView) {
    int id;
    // The lookups share one id variable and a labeled block; the first null result breaks out with
    // id still set to that view's id.
    missingId: {
      id = R.id.bottom_app_bar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.fab_dialog_logo;
      // Uses fab_dialog_logo, not the fab_dialog id read by the confirm, fail and success
      // bindings.
      FloatingActionButton fabDialogLogo = ViewBindings.findChildViewById(rootView, id);
      if (fabDialogLogo == null) {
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

      id = R.id.rv_buttons;
      // findChildViewById searches below rootView, so an rv_buttons view anywhere in the subtree
      // satisfies this lookup.
      RecyclerView rvButtons = ViewBindings.findChildViewById(rootView, id);
      if (rvButtons == null) {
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

      id = R.id.view_main_info_container;
      ConstraintLayout viewMainInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewMainInfoContainer == null) {
        break missingId;
      }

      id = R.id.view_rv_container;
      LinearLayout viewRvContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRvContainer == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException when the root passed to bind has
      // another type.
      return new DialogTransactionInfoBinding((LinearLayout) rootView, bottomAppBar, fabDialogLogo,
          imgDialogLogo, recyclerView, rvButtons, tvSubtitle, tvTitle, viewFabBar,
          viewMainInfoContainer, viewRvContainer);
    }
    // Builds the message from the resource name, for example package:id/view_rv_container when
    // that is the only view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
