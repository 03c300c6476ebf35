/*
 * Gives typed access to the views of the add-card dialog layout: a FloatingActionButton, a plain
 * outer View, three ConstraintLayout containers, three ImageViews and four TextViews. The inflate
 * overloads inflate the layout resource and pass the root to bind, which callers may also use
 * directly on an inflated view. bind resolves twelve child ids in order and throws on the first
 * one not found, so the private constructor only sees complete sets. No field besides rootView
 * refers to the root, and the root is cast only once every child has been found.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import uz.maroqand.asakamobile.R;

/**
 * getRoot returns the ConstraintLayout that bind received as its root view.
 */
public final class FragmentDialogAddCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final ImageView imgExistingIcon;

  @NonNull
  public final ImageView imgOrderCard;

  @NonNull
  public final ImageView imgVirtualCardIcon;

  @NonNull
  public final TextView tvExistingDescription;

  @NonNull
  public final TextView tvExistingTitle;

  @NonNull
  public final TextView tvVirtualCardDescription;

  @NonNull
  public final TextView tvVirtualCardTitle;

  @NonNull
  public final ConstraintLayout viewExistingCard;

  @NonNull
  public final ConstraintLayout viewOrderCard;

  /**
   * Typed as plain View, so any view type carrying the view_outer id satisfies bind.
   */
  @NonNull
  public final View viewOuter;

  @NonNull
  public final ConstraintLayout viewVirtualCard;

  /**
   * Stores references only; bind does all the checking first.
   */
  private FragmentDialogAddCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabClose, @NonNull ImageView imgExistingIcon,
      @NonNull ImageView imgOrderCard, @NonNull ImageView imgVirtualCardIcon,
      @NonNull TextView tvExistingDescription, @NonNull TextView tvExistingTitle,
      @NonNull TextView tvVirtualCardDescription, @NonNull TextView tvVirtualCardTitle,
      @NonNull ConstraintLayout viewExistingCard, @NonNull ConstraintLayout viewOrderCard,
      @NonNull View viewOuter, @NonNull ConstraintLayout viewVirtualCard) {
    this.rootView = rootView;
    this.fabClose = fabClose;
    this.imgExistingIcon = imgExistingIcon;
    this.imgOrderCard = imgOrderCard;
    this.imgVirtualCardIcon = imgVirtualCardIcon;
    this.tvExistingDescription = tvExistingDescription;
    this.tvExistingTitle = tvExistingTitle;
    this.tvVirtualCardDescription = tvVirtualCardDescription;
    this.tvVirtualCardTitle = tvVirtualCardTitle;
    this.viewExistingCard = viewExistingCard;
    this.viewOrderCard = viewOrderCard;
    this.viewOuter = viewOuter;
    this.viewVirtualCard = viewVirtualCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the call returns the inflated root instead of the parent; any
    // given parent is still used for layout params.
    View root = inflater.inflate(R.layout.fragment_dialog_add_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogAddCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is set before its lookup so that the code after the block can name the missing
      // view.
      id = R.id.fab_close;
      // The result is assigned to a FloatingActionButton variable, so a view with this id but of
      // another type throws ClassCastException here instead of giving null.
      FloatingActionButton fabClose = ViewBindings.findChildViewById(rootView, id);
      if (fabClose == null) {
        break missingId;
      }

      id = R.id.img_existing_icon;
      ImageView imgExistingIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgExistingIcon == null) {
        break missingId;
      }

      id = R.id.img_order_card;
      ImageView imgOrderCard = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderCard == null) {
        break missingId;
      }

      id = R.id.img_virtual_card_icon;
      ImageView imgVirtualCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgVirtualCardIcon == null) {
        break missingId;
      }

      id = R.id.tv_existing_description;
      TextView tvExistingDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvExistingDescription == null) {
        break missingId;
      }

      id = R.id.tv_existing_title;
      TextView tvExistingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExistingTitle == null) {
        break missingId;
      }

      id = R.id.tv_virtual_card_description;
      TextView tvVirtualCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtualCardDescription == null) {
        break missingId;
      }

      id = R.id.tv_virtual_card_title;
      TextView tvVirtualCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtualCardTitle == null) {
        break missingId;
      }

      id = R.id.view_existing_card;
      ConstraintLayout viewExistingCard = ViewBindings.findChildViewById(rootView, id);
      if (viewExistingCard == null) {
        break missingId;
      }

      id = R.id.view_order_card;
      ConstraintLayout viewOrderCard = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderCard == null) {
        break missingId;
      }

      id = R.id.view_outer;
      View viewOuter = ViewBindings.findChildViewById(rootView, id);
      if (viewOuter == null) {
        break missingId;
      }

      id = R.id.view_virtual_card;
      ConstraintLayout viewVirtualCard = ViewBindings.findChildViewById(rootView, id);
      if (viewVirtualCard == null) {
        break missingId;
      }

      // The root is cast only here, after all twelve lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException only once every child has been found.
      return new FragmentDialogAddCardBinding((ConstraintLayout) rootView, fabClose, imgExistingIcon,
          imgOrderCard, imgVirtualCardIcon, tvExistingDescription, tvExistingTitle,
          tvVirtualCardDescription, tvVirtualCardTitle, viewExistingCard, viewOrderCard, viewOuter,
          viewVirtualCard);
    }
    // Example: if fab_close is found but img_existing_icon is not, id holds
    // R.id.img_existing_icon, and the message carries its resource name, of the form
    // package:id/img_existing_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
