/*
 * Wraps one inflated item_microloan_repayment_scheduler layout and gives typed, non-null
 * references to eight of its child views. Both inflate overloads end in bind. bind looks up each
 * child ID in a fixed order, hands the results to the private constructor, and throws as soon as
 * one ID has no matching view. All fields are final, so each reference stays tied to the same view
 * for the life of the binding.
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

public final class ItemMicroloanRepaymentSchedulerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout layoutDetail;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvChargedPercent;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvMainAmount;

    @NonNull
    public final TextView tvRemainder;

    @NonNull
    public final View viewLine;

    /**
     * Private, so instances come only from bind, which reaches this call only after every lookup
     * has returned a view.
     */
    private ItemMicroloanRepaymentSchedulerBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout layoutDetail, @NonNull TextView tvAmount,
            @NonNull TextView tvChargedPercent, @NonNull TextView tvCount,
            @NonNull TextView tvDate, @NonNull TextView tvMainAmount,
            @NonNull TextView tvRemainder, @NonNull View viewLine) {
        this.rootView = rootView;
        this.layoutDetail = layoutDetail;
        this.tvAmount = tvAmount;
        this.tvChargedPercent = tvChargedPercent;
        this.tvCount = tvCount;
        this.tvDate = tvDate;
        this.tvMainAmount = tvMainAmount;
        this.tvRemainder = tvRemainder;
        this.viewLine = viewLine;
    }

    /**
     * Returns the exact view that was passed to bind; nothing is inflated again.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no parent-derived layout params and stays
     * detached until a caller adds it.
     */
    @NonNull
    public static ItemMicroloanRepaymentSchedulerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMicroloanRepaymentSchedulerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A non-null parent only lets the inflater build
        // matching layout params, and bind then receives the item root instead of the parent.
        View root = inflater.inflate(R.layout.item_microloan_repayment_scheduler, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMicroloanRepaymentSchedulerBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id holding the first ID that
        // failed, and the later lookups never run. For example, if tv_count is absent, the first
        // three lookups pass, id becomes R.id.tv_count, and the exception names that resource.
        missingId: {
            id = R.id.layout_detail;
            LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
            if (layoutDetail == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_charged_percent;
            TextView tvChargedPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvChargedPercent == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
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

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
            return new ItemMicroloanRepaymentSchedulerBinding((ConstraintLayout) rootView,
                    layoutDetail, tvAmount, tvChargedPercent, tvCount, tvDate, tvMainAmount,
                    tvRemainder, viewLine);
        }
        // getResourceName turns the numeric ID into its full resource name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
