/*
 * Binds the item_transaction_info_overall layout: a ConstraintLayout root with two TextViews and
 * two plain Views. bind fetches the children once and keeps them in final fields. inflate produces
 * the view tree and routes it through bind, so both entry points apply the same all-or-nothing
 * check.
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
 * Holds the views of R.layout.item_transaction_info_overall under a ConstraintLayout root. Every
 * child view is required: bind throws, naming the first missing id, rather than return a partial
 * binding.
 */
public final class ItemTransactionInfoOverallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOverallPaid;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so whatever widget class the layout uses for this id, the generic lookup
   * result is assignable without a cast failure.
   */
  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewTopLine;

  private ItemTransactionInfoOverallBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOverallPaid, @NonNull TextView tvTitle, @NonNull View viewBottomLine,
      @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.tvOverallPaid = tvOverallPaid;
    this.tvTitle = tvTitle;
    this.viewBottomLine = viewBottomLine;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionInfoOverallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionInfoOverallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; it is added by hand when
    // asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_transaction_info_overall, parent, false);
    // The view is added before bind runs, so a later missing-view exception still leaves it inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionInfoOverallBinding bind(@NonNull View rootView) {
    // Each id is set just before its lookup, so after a break it names the view that is missing.
    int id;
    missingId: {
      // Four lookups run in fixed order, the two text views first and then the lines; the first
      // null decides which id the message reports.
      id = R.id.tv_overall_paid;
      TextView tvOverallPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvOverallPaid == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // All four children are non-null at this point, which is what makes the constructor's
      // @NonNull parameters hold.
      return new ItemTransactionInfoOverallBinding((ConstraintLayout) rootView, tvOverallPaid,
          tvTitle, viewBottomLine, viewTopLine);
    }
    // getResourceName turns the int id into its package:id/name string, so the message shows, for
    // example, id/view_top_line rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
