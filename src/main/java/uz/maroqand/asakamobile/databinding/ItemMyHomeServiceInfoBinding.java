/*
 * Turns R.layout.item_my_home_service_info into a binding with two image views and three text
 * views as final fields, either by inflating it or by wrapping a view inflated elsewhere. The
 * one-argument inflate passes a null parent and no attaching to the three-argument one, which
 * inflates and then defers to bind. bind checks the five ids in field order, and the first lookup
 * that fails ends the search and supplies the exception message.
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
 * Holds the views of R.layout.item_my_home_service_info under a ConstraintLayout root. Every child
 * view is required: bind throws, naming the first missing id, rather than return a partial binding.
 */
public final class ItemMyHomeServiceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMerchantName;

  /**
   * Only bind calls this, after every lookup has returned a view, so each field is set exactly
   * once and is non-null.
   */
  private ItemMyHomeServiceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIcon, @NonNull ImageView imgMore, @NonNull TextView tvAccount,
      @NonNull TextView tvAmount, @NonNull TextView tvMerchantName) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgMore = imgMore;
    this.tvAccount = tvAccount;
    this.tvAmount = tvAmount;
    this.tvMerchantName = tvMerchantName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyHomeServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no parent-derived layout params until something
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyHomeServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; it is added by hand when
    // asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_my_home_service_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyHomeServiceInfoBinding bind(@NonNull View rootView) {
    // Each id is set just before its lookup, so after a break it names the view that is missing.
    int id;
    missingId: {
      id = R.id.img_icon;
      // findChildViewById looks among the root's descendants, not at the root itself.
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        // If img_icon was found but img_more is missing, id now holds img_more, and that is the
        // name the exception reports.
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      return new ItemMyHomeServiceInfoBinding((ConstraintLayout) rootView, imgIcon, imgMore,
          tvAccount, tvAmount, tvMerchantName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the package-qualified name, for example one
    // ending in id/img_more.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
