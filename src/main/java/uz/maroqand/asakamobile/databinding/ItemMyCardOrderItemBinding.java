/*
 * Binds one item_my_card_order_item layout, rooted in a ConstraintLayout, to seven required child
 * views: three ImageViews, a LinearLayout, a plain View and two TextViews. The inflate overloads
 * call bind. bind finds each ID under the root in order and throws at the first miss, so a
 * returned binding has every field non-null and fixed.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class ItemMyCardOrderItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgCancelCard;

    @NonNull
    public final ImageView imgCardType;

    /**
     * Bound from img_change_card_background; the lookup fails if the view with that ID is not an
     * ImageView.
     */
    @NonNull
    public final ImageView imgChangeCardBackground;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final View line;

    @NonNull
    public final TextView tvCardName;

    @NonNull
    public final TextView tvCardStatus;

    /**
     * Reached only through bind, after all seven lookups succeed.
     */
    private ItemMyCardOrderItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgCancelCard, @NonNull ImageView imgCardType,
            @NonNull ImageView imgChangeCardBackground, @NonNull LinearLayout layout,
            @NonNull View line, @NonNull TextView tvCardName, @NonNull TextView tvCardStatus) {
        this.rootView = rootView;
        this.imgCancelCard = imgCancelCard;
        this.imgCardType = imgCardType;
        this.imgChangeCardBackground = imgChangeCardBackground;
        this.layout = layout;
        this.line = line;
        this.tvCardName = tvCardName;
        this.tvCardStatus = tvCardStatus;
    }

    /**
     * Returns the ConstraintLayout passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyCardOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyCardOrderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached so bind gets the item root. The parent, if any, only supplies
        // layout params.
        View root = inflater.inflate(R.layout.item_my_card_order_item, parent, false);
        // parent must be non-null when attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyCardOrderItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup overwrites id before searching, so a break reports the first absent view.
        // For example, if tv_card_name is missing, five lookups pass, and id is R.id.tv_card_name
        // when the throw runs.
        missingId: {
            id = R.id.img_cancel_card;
            ImageView imgCancelCard = ViewBindings.findChildViewById(rootView, id);
            if (imgCancelCard == null) {
                break missingId;
            }

            id = R.id.img_card_type;
            ImageView imgCardType = ViewBindings.findChildViewById(rootView, id);
            if (imgCardType == null) {
                break missingId;
            }

            id = R.id.img_change_card_background;
            ImageView imgChangeCardBackground = ViewBindings.findChildViewById(rootView, id);
            if (imgChangeCardBackground == null) {
                break missingId;
            }

            // Uses the ID layout, not layout_ as in the group binding.
            id = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_card_name;
            TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
            if (tvCardName == null) {
                break missingId;
            }

            id = R.id.tv_card_status;
            TextView tvCardStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvCardStatus == null) {
                break missingId;
            }

            // The cast fails with ClassCastException unless the bound root is a ConstraintLayout.
            return new ItemMyCardOrderItemBinding((ConstraintLayout) rootView, imgCancelCard,
                    imgCardType, imgChangeCardBackground, layout, line, tvCardName, tvCardStatus);
        }
        // Resolves the failed ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
