/*
 * Holds the three required child views of the item_amount_atm layout, under a LinearLayout root.
 * The inflate overloads create the tree and pass it to bind. bind looks up each child in a fixed
 * order and either returns a holder with all three views set or throws for the first child it
 * cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

/**
 * The Class ItemAmountAtmBinding.
 */
public final class ItemAmountAtmBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Item atm.
   */
  @NonNull
  public final TextView itemAtm;

  /**
   * The Item container.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  /**
   * The Tv uzs.
   */
  @NonNull
  public final TextView tvUzs;

  /**
   * The constructor is private, so bind is the only way to get an instance. bind null-checks every
   * view first, so each public field is non-null for the life of the holder.
   */
  private ItemAmountAtmBinding(@NonNull LinearLayout rootView, @NonNull TextView itemAtm,
      @NonNull ConstraintLayout itemContainer, @NonNull TextView tvUzs) {
    this.rootView = rootView;
    this.itemAtm = itemAtm;
    this.itemContainer = itemContainer;
    this.tvUzs = tvUzs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAmountAtmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmountAtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind expects. The manual addView then attaches it only on request.
    View root = inflater.inflate(R.layout.item_amount_atm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmountAtmBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported by name.
    int id;
    // If item_container is missing, the break happens while id still holds R.id.item_container.
    // The exception then names item_container, and tv_uzs is never looked up.
    missingId: {
      id = R.id.item_atm;
      TextView itemAtm = ViewBindings.findChildViewById(rootView, id);
      if (itemAtm == null) {
        break missingId;
      }

      id = R.id.item_container;
      ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.tv_uzs;
      TextView tvUzs = ViewBindings.findChildViewById(rootView, id);
      if (tvUzs == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view. The cast requires the layout's root to
      // be a LinearLayout.
      return new ItemAmountAtmBinding((LinearLayout) rootView, itemAtm, itemContainer, tvUzs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
