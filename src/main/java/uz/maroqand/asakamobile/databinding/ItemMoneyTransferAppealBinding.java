/*
 * Binds one item_money_transfer_appeal layout, with a FrameLayout root, to six typed child views.
 * inflate builds the view tree, and bind resolves each child by ID in declaration order. The first
 * ID that is absent aborts the whole bind with an exception naming it, so a returned binding
 * always has every field set.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import uz.maroqand.asakamobile.R;

public final class ItemMoneyTransferAppealBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ShapeableImageView imgMerchantLogo;

    /**
     * Held as a plain View, so only View methods are available here without a cast.
     */
    @NonNull
    public final View imgStatus;

    @NonNull
    public final TextView tvFullName;

    @NonNull
    public final TextView tvMoneyTransfer;

    @NonNull
    public final TextView tvTransactionAmount;

    @NonNull
    public final TextView tvTransactionTime;

    /**
     * Reached only from bind, after all six lookups have succeeded.
     */
    private ItemMoneyTransferAppealBinding(@NonNull FrameLayout rootView,
            @NonNull ShapeableImageView imgMerchantLogo, @NonNull View imgStatus,
            @NonNull TextView tvFullName, @NonNull TextView tvMoneyTransfer,
            @NonNull TextView tvTransactionAmount, @NonNull TextView tvTransactionTime) {
        this.rootView = rootView;
        this.imgMerchantLogo = imgMerchantLogo;
        this.imgStatus = imgStatus;
        this.tvFullName = tvFullName;
        this.tvMoneyTransfer = tvMoneyTransfer;
        this.tvTransactionAmount = tvTransactionAmount;
        this.tvTransactionTime = tvTransactionTime;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument inflate with no parent and no attaching.
     */
    @NonNull
    public static ItemMoneyTransferAppealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMoneyTransferAppealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached so that bind gets the item itself. Attaching, if wanted,
        // happens on the next lines.
        View root = inflater.inflate(R.layout.item_money_transfer_appeal, parent, false);
        // When this is true, parent must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMoneyTransferAppealBinding bind(@NonNull View rootView) {
        int id;
        // A break jumps past the constructor call with id still set to the failing lookup. For
        // example, if img_merchant_logo resolves but img_status does not, id ends as
        // R.id.img_status.
        missingId: {
            id = R.id.img_merchant_logo;
            // The lookup's generic result is cast at this assignment, so a view of another class
            // with this ID throws ClassCastException.
            ShapeableImageView imgMerchantLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgMerchantLogo == null) {
                break missingId;
            }

            id = R.id.img_status;
            View imgStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgStatus == null) {
                break missingId;
            }

            id = R.id.tv_full_name;
            TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
            if (tvFullName == null) {
                break missingId;
            }

            id = R.id.tv_money_transfer;
            TextView tvMoneyTransfer = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyTransfer == null) {
                break missingId;
            }

            id = R.id.tv_transaction_amount;
            TextView tvTransactionAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTransactionAmount == null) {
                break missingId;
            }

            id = R.id.tv_transaction_time;
            TextView tvTransactionTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTransactionTime == null) {
                break missingId;
            }

            // Succeeds only if the view passed to bind is a FrameLayout.
            return new ItemMoneyTransferAppealBinding((FrameLayout) rootView, imgMerchantLogo,
                    imgStatus, tvFullName, tvMoneyTransfer, tvTransactionAmount, tvTransactionTime);
        }
        // Builds the message from the resource name of the first ID that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
