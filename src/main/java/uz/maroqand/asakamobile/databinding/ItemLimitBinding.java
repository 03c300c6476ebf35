/*
 * Connects the item_limit layout: a ConstraintLayout root with the progress bar pbLimit and four
 * text views. inflate builds the views and hands the root to bind. bind checks the five children
 * in order and returns a holder, or throws an exception naming the first id that is absent.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class ItemLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed ProgressBar, so the pb_limit element must be a ProgressBar or a subclass. Otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ProgressBar pbLimit;

  @NonNull
  public final TextView tvLimitAmount;

  @NonNull
  public final TextView tvLimitTitle;

  @NonNull
  public final TextView tvPeriodicity;

  @NonNull
  public final TextView tvUsedAmount;

  private ItemLimitBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pbLimit,
      @NonNull TextView tvLimitAmount, @NonNull TextView tvLimitTitle,
      @NonNull TextView tvPeriodicity, @NonNull TextView tvUsedAmount) {
    this.rootView = rootView;
    this.pbLimit = pbLimit;
    this.tvLimitAmount = tvLimitAmount;
    this.tvLimitTitle = tvLimitTitle;
    this.tvPeriodicity = tvPeriodicity;
    this.tvUsedAmount = tvUsedAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params. addView attaches it, so attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLimitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if pb_limit, tv_limit_amount and tv_limit_title are found but tv_periodicity is
    // not, the block breaks with id equal to R.id.tv_periodicity, and tv_used_amount is never
    // looked up.
    missingId: {
      id = R.id.pb_limit;
      ProgressBar pbLimit = ViewBindings.findChildViewById(rootView, id);
      if (pbLimit == null) {
        break missingId;
      }

      id = R.id.tv_limit_amount;
      TextView tvLimitAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitAmount == null) {
        break missingId;
      }

      id = R.id.tv_limit_title;
      TextView tvLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTitle == null) {
        break missingId;
      }

      id = R.id.tv_periodicity;
      TextView tvPeriodicity = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodicity == null) {
        break missingId;
      }

      id = R.id.tv_used_amount;
      TextView tvUsedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedAmount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemLimitBinding((ConstraintLayout) rootView, pbLimit, tvLimitAmount, tvLimitTitle,
          tvPeriodicity, tvUsedAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
