/*
 * Gives typed access to the card selector layout: a root ConstraintLayout holding a nested
 * ConstraintLayout, two ImageViews, a RecyclerView and three TextViews. Callers get an instance
 * from inflate, which parses the layout and defers to bind, or by calling bind on a view they
 * already have. bind looks up the seven children one by one and throws as soon as one is missing,
 * so a partly filled binding is never returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class ViewCustomCardSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by ID below the root; it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout addCardLayout;

  @NonNull
  public final ImageView cardImg;

  @NonNull
  public final ImageView imgCardType;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvNotSupported;

  @NonNull
  public final TextView tvTitle;

  private ViewCustomCardSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addCardLayout, @NonNull ImageView cardImg,
      @NonNull ImageView imgCardType, @NonNull RecyclerView rvCards, @NonNull TextView tv,
      @NonNull TextView tvNotSupported, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addCardLayout = addCardLayout;
    this.cardImg = cardImg;
    this.imgCardType = imgCardType;
    this.rvCards = rvCards;
    this.tv = tv;
    this.tvNotSupported = tvNotSupported;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomCardSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomCardSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root even though the root is not attached here.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_custom_card_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomCardSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID it is about to search for, and a null result breaks out of this
    // block with that ID for the error lines after it. If rvCards were missing, the first three
    // lookups pass, id ends at R.id.rv_cards, and the message names that resource.
    missingId: {
      id = R.id.add_card_layout;
      ConstraintLayout addCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (addCardLayout == null) {
        break missingId;
      }

      id = R.id.card_img;
      ImageView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.img_card_type;
      ImageView imgCardType = ViewBindings.findChildViewById(rootView, id);
      if (imgCardType == null) {
        break missingId;
      }

      id = R.id.rv_cards;
      RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_not_supported;
      TextView tvNotSupported = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSupported == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all seven children found. The root itself must be a ConstraintLayout or
      // the cast throws.
      return new ViewCustomCardSelectorBinding((ConstraintLayout) rootView, addCardLayout, cardImg,
          imgCardType, rvCards, tv, tvNotSupported, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
