/*
 * Wraps R.layout.item_my_home_service_transaction and exposes its icon and four text views,
 * including the status text, as final fields set once. Control flows from either inflate overload
 * into bind, or straight into bind for a view inflated elsewhere. bind runs five id lookups in
 * order and builds the object only if none comes back null. Callers can rely on every public field
 * being non-null for the binding's whole life, since nothing reassigns them.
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

import uz.maroqand.asakamobile.R;

/**
 * Holds the views of R.layout.item_my_home_service_transaction under a ConstraintLayout root. Every
 * child view is required: bind throws, naming the first missing id, rather than return a partial
 * binding.
 */
public final class ItemMyHomeServiceTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvServiceAccount;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvStatus;

  private ItemMyHomeServiceTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIcon, @NonNull TextView tvAmount, @NonNull TextView tvServiceAccount,
      @NonNull TextView tvServiceName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvAmount = tvAmount;
    this.tvServiceAccount = tvServiceAccount;
    this.tvServiceName = tvServiceName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, which bind obtained by casting, so callers need
    // no cast of their own.
    return rootView;
  }

  @NonNull
  public static ItemMyHomeServiceTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller adds getRoot to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyHomeServiceTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; it is added by hand when
    // asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_my_home_service_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyHomeServiceTransactionBinding bind(@NonNull View rootView) {
    // Each id is set just before its lookup, so after a break it names the view that is missing.
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      // A view found at tv_amount that is not a TextView throws ClassCastException from this
      // assignment, not the missing-view error.
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_service_account;
      TextView tvServiceAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAccount == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemMyHomeServiceTransactionBinding((ConstraintLayout) rootView, imgIcon, tvAmount,
          tvServiceAccount, tvServiceName, tvStatus);
    }
    // A missing tv_status, the last lookup, yields a message whose name ends in id/tv_status,
    // after all four earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
