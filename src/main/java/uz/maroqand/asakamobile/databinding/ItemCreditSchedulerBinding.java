/*
 * Binds item_credit_scheduler: a LinearLayout root with an ImageView, five TextViews, two inner
 * LinearLayouts and a FrameLayout. inflate inflates the layout and hands its root to bind. bind
 * resolves all nine children in declaration order and only then constructs the holder. If any id
 * is absent, no holder is created and the NullPointerException names the first missing one. The
 * three container fields are typed as their layout classes, so changing a container's type in the
 * layout must be mirrored here.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class ItemCreditSchedulerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnChevron;

  @NonNull
  public final TextView tvChargedPercent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMainAmount;

  @NonNull
  public final TextView tvRemainder;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Typed as LinearLayout, so the layout must keep view_expandable a LinearLayout or bind throws
   * ClassCastException at its lookup.
   */
  @NonNull
  public final LinearLayout viewExpandable;

  /**
   * Same rule as viewExpandable: view_fixed must stay a LinearLayout.
   */
  @NonNull
  public final LinearLayout viewFixed;

  /**
   * The lookup result is assigned to FrameLayout, so view_total_sum_container must be a
   * FrameLayout in the layout.
   */
  @NonNull
  public final FrameLayout viewTotalSumContainer;

  private ItemCreditSchedulerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnChevron, @NonNull TextView tvChargedPercent, @NonNull TextView tvDate,
      @NonNull TextView tvMainAmount, @NonNull TextView tvRemainder,
      @NonNull TextView tvTotalAmount, @NonNull LinearLayout viewExpandable,
      @NonNull LinearLayout viewFixed, @NonNull FrameLayout viewTotalSumContainer) {
    this.rootView = rootView;
    this.btnChevron = btnChevron;
    this.tvChargedPercent = tvChargedPercent;
    this.tvDate = tvDate;
    this.tvMainAmount = tvMainAmount;
    this.tvRemainder = tvRemainder;
    this.tvTotalAmount = tvTotalAmount;
    this.viewExpandable = viewExpandable;
    this.viewFixed = viewFixed;
    this.viewTotalSumContainer = viewTotalSumContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditSchedulerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container-derived layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditSchedulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The addView below attaches only when asked, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_credit_scheduler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditSchedulerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Nine lookups run from btn_chevron to view_total_sum_container. For example, with
    // tv_remainder and view_fixed both missing, the first four succeed, the fifth breaks, and the
    // message names tv_remainder.
    missingId: {
      id = R.id.btn_chevron;
      ImageView btnChevron = ViewBindings.findChildViewById(rootView, id);
      if (btnChevron == null) {
        break missingId;
      }

      id = R.id.tv_charged_percent;
      TextView tvChargedPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvChargedPercent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_main_amount;
      TextView tvMainAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMainAmount == null) {
        break missingId;
      }

      id = R.id.tv_remainder;
      TextView tvRemainder = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainder == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.view_expandable;
      LinearLayout viewExpandable = ViewBindings.findChildViewById(rootView, id);
      if (viewExpandable == null) {
        break missingId;
      }

      id = R.id.view_fixed;
      LinearLayout viewFixed = ViewBindings.findChildViewById(rootView, id);
      if (viewFixed == null) {
        break missingId;
      }

      id = R.id.view_total_sum_container;
      FrameLayout viewTotalSumContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewTotalSumContainer == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The cast requires the root to be a
      // LinearLayout.
      return new ItemCreditSchedulerBinding((LinearLayout) rootView, btnChevron, tvChargedPercent,
          tvDate, tvMainAmount, tvRemainder, tvTotalAmount, viewExpandable, viewFixed,
          viewTotalSumContainer);
    }
    // getResourceName converts the id left by the failed lookup into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
