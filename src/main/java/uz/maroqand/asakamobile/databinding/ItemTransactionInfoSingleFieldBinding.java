/*
 * Produces a typed holder for the item_transaction_info_single_field row, a ConstraintLayout with
 * a title TextView and an info TextView. Both inflate overloads funnel into bind. bind looks up
 * tv_info, then tv_title, and constructs the holder only when both exist.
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
 * Holds the views of R.layout.item_transaction_info_single_field under a ConstraintLayout root.
 * Every child view is required: bind throws, naming the first missing id, rather than return a
 * partial binding.
 */
public final class ItemTransactionInfoSingleFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private ItemTransactionInfoSingleFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionInfoSingleFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so no layout params are
    // generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionInfoSingleFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; it is added by hand when
    // asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_transaction_info_single_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionInfoSingleFieldBinding bind(@NonNull View rootView) {
    // Each id is set just before its lookup, so after a break it names the view that is missing.
    int id;
    missingId: {
      id = R.id.tv_info;
      // If tv_info is missing, the method stops here with id still set to R.id.tv_info; tv_title
      // is never checked, so one failure never reports both views.
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemTransactionInfoSingleFieldBinding((ConstraintLayout) rootView, tvInfo,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name; a missing title, for example, ends
    // in id/tv_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
