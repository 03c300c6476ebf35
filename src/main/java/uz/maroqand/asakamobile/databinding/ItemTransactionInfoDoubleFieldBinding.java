/*
 * Builds a holder for the item_transaction_info_double_field row: a ConstraintLayout with a title
 * and two value TextViews. inflate creates the view, attaches it if asked, then defers to bind.
 * bind resolves tv_primary, tv_secondary and tv_title in that order before it constructs anything.
 * Each field then stays fixed for the life of the binding.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

/**
 * Holds the views of R.layout.item_transaction_info_double_field under a ConstraintLayout root.
 * Every child view is required: bind throws, naming the first missing id, rather than return a
 * partial binding.
 */
public final class ItemTransactionInfoDoubleFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvSecondary;

  @NonNull
  public final TextView tvTitle;

  private ItemTransactionInfoDoubleFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPrimary, @NonNull TextView tvSecondary, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvPrimary = tvPrimary;
    this.tvSecondary = tvSecondary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Fits the case where no container exists yet; the root receives no layout params from
   * inflation.
   */
  @NonNull
  public static ItemTransactionInfoDoubleFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionInfoDoubleFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; it is added by hand when
    // asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_transaction_info_double_field, parent, false);
    // addView runs before bind, so the row is already inside parent even when bind then throws for
    // a missing child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionInfoDoubleFieldBinding bind(@NonNull View rootView) {
    // Each id is set just before its lookup, so after a break it names the view that is missing.
    int id;
    missingId: {
      // A miss on tv_primary leaves id at R.id.tv_primary, so the message names it, and the other
      // two views are never looked up.
      id = R.id.tv_primary;
      TextView tvPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimary == null) {
        break missingId;
      }

      id = R.id.tv_secondary;
      TextView tvSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTransactionInfoDoubleFieldBinding((ConstraintLayout) rootView, tvPrimary,
          tvSecondary, tvTitle);
    }
    // Reached only through a break; id then holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
