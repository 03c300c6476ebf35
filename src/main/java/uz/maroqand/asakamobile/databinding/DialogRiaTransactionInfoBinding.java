/*
 * Binds the views of the dialog_ria_transaction_info layout to typed fields, so callers can reach
 * them without their own id lookups. The two inflate methods build the view tree and pass its root
 * to bind. bind finds each of the nine required children by id in a fixed order and fails on the
 * first one that is absent. Every field is final and set once in the private constructor, so an
 * instance exists only after every view has been found. getRoot returns the LinearLayout at the
 * top of the tree.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class DialogRiaTransactionInfoBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chequeLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgButtonAction;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvButtonAction;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout viewContainer;

  @NonNull
  public final ConstraintLayout viewMainInfoContainer;

  /**
   * Only bind calls this, after every lookup has succeeded, so no public field can be null.
   */
  private DialogRiaTransactionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chequeLayout, @NonNull ImageView img,
      @NonNull ImageView imgButtonAction, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvButtonAction, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull FrameLayout viewContainer, @NonNull ConstraintLayout viewMainInfoContainer) {
    this.rootView = rootView;
    this.chequeLayout = chequeLayout;
    this.img = img;
    this.imgButtonAction = imgButtonAction;
    this.recyclerView = recyclerView;
    this.tvButtonAction = tvButtonAction;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewContainer = viewContainer;
    this.viewMainInfoContainer = viewMainInfoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from one and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogRiaTransactionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRiaTransactionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is off here, so the inflater can build the root's
    // layout params for that parent's type; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_ria_transaction_info, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRiaTransactionInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A break out of this labelled block skips the constructor call and lands on the error path
    // with id still holding the lookup that failed. The lookups run in field order, so if
    // cheque_layout and img are both absent, cheque_layout is the one reported.
    missingId: {
      id = R.id.cheque_layout;
      // The search covers the descendants of rootView at any depth, not rootView itself.
      LinearLayout chequeLayout = ViewBindings.findChildViewById(rootView, id);
      if (chequeLayout == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_button_action;
      ImageView imgButtonAction = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonAction == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_button_action;
      TextView tvButtonAction = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonAction == null) {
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

      id = R.id.view_container;
      FrameLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      id = R.id.view_main_info_container;
      ConstraintLayout viewMainInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewMainInfoContainer == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException rather than the
      // missing-view error.
      return new DialogRiaTransactionInfoBinding((LinearLayout) rootView, chequeLayout, img,
          imgButtonAction, recyclerView, tvButtonAction, tvSubtitle, tvTitle, viewContainer,
          viewMainInfoContainer);
    }
    // getResourceName gives the full package:type/entry form of the id, and that name is what
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
