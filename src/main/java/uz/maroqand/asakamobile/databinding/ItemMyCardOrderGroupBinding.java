/*
 * Binds one item_my_card_order_group layout, rooted in a MaterialCardView, to nine required child
 * views. These include three TextViews named as buttons and a nested RecyclerView. inflate creates
 * the tree and calls bind. bind resolves every ID in a fixed order and throws at the first one
 * that is absent. The binding only holds references; it sets no text, listeners, adapter or layout
 * manager on any of them.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import uz.maroqand.asakamobile.R;

/**
 * Card Orders uchun ko'rinish chizmasini boshqarish uchun foydalaniladi.
 */
public final class ItemMyCardOrderGroupBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Typed as TextView, so only TextView methods are available without a cast.
     */
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnGetCode;

    @NonNull
    public final TextView btnNext;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final View line;

    /**
     * Nothing here configures this list; it needs an adapter and layout manager set elsewhere
     * before it shows rows.
     */
    @NonNull
    public final RecyclerView rvCardOrder;

    @NonNull
    public final TextView tvGroupDate;

    @NonNull
    public final TextView tvGroupStatus;

    @NonNull
    public final TextView tvStatusDate;

    /**
     * Private; bind is its only caller and passes views already checked for null.
     */
    private ItemMyCardOrderGroupBinding(@NonNull MaterialCardView rootView,
            @NonNull TextView btnCancel, @NonNull TextView btnGetCode, @NonNull TextView btnNext,
            @NonNull LinearLayout layout, @NonNull View line, @NonNull RecyclerView rvCardOrder,
            @NonNull TextView tvGroupDate, @NonNull TextView tvGroupStatus,
            @NonNull TextView tvStatusDate) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnGetCode = btnGetCode;
        this.btnNext = btnNext;
        this.layout = layout;
        this.line = line;
        this.rvCardOrder = rvCardOrder;
        this.tvGroupDate = tvGroupDate;
        this.tvGroupStatus = tvGroupStatus;
        this.tvStatusDate = tvStatusDate;
    }

    /**
     * Returns the MaterialCardView that bind received.
     */
    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyCardOrderGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyCardOrderGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the card as the returned view while still using
        // the parent's layout params.
        View root = inflater.inflate(R.layout.item_my_card_order_group, parent, false);
        // A null parent combined with true throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyCardOrderGroupBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run top to bottom, and a break leaves id on the first one that failed. For
        // example, if btn_next is absent, btn_cancel and btn_get_code pass, and the exception
        // names btn_next.
        missingId: {
            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_get_code;
            TextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
            if (btnGetCode == null) {
                break missingId;
            }

            id = R.id.btn_next;
            TextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            // The field layout is bound to the ID layout_ here, whereas the card order item
            // binding uses layout. Renaming either ID breaks the matching bind.
            id = R.id.layout_;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.rv_card_order;
            RecyclerView rvCardOrder = ViewBindings.findChildViewById(rootView, id);
            if (rvCardOrder == null) {
                break missingId;
            }

            id = R.id.tv_group_date;
            TextView tvGroupDate = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupDate == null) {
                break missingId;
            }

            id = R.id.tv_group_status;
            TextView tvGroupStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupStatus == null) {
                break missingId;
            }

            id = R.id.tv_status_date;
            TextView tvStatusDate = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusDate == null) {
                break missingId;
            }

            // All nine lookups succeeded; the cast throws ClassCastException unless rootView is a
            // MaterialCardView.
            return new ItemMyCardOrderGroupBinding((MaterialCardView) rootView, btnCancel, btnGetCode,
                    btnNext, layout, line, rvCardOrder, tvGroupDate, tvGroupStatus, tvStatusDate);
        }
        // The message carries the full resource name of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
