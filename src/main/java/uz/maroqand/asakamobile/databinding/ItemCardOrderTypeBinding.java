/*
 * Wraps the item_card_order_type layout, whose root is a MaterialCardView, and exposes two images
 * (check and icon) and five text views for the name, the amount, the currency and their titles.
 * The two inflate overloads load the layout and delegate to bind, which resolves each child by id
 * in a fixed order and constructs the binding only if all seven are found. A missing child stops
 * the lookups and raises a NullPointerException carrying that child's resource name, so a binding
 * is never returned with some fields unfilled.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import uz.maroqand.asakamobile.R;

public final class ItemCardOrderTypeBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as MaterialCardView, so callers can use card methods on it without
     * casting.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView imgCheck;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvAmountTitle;

    @NonNull
    public final TextView tvCurrency;

    @NonNull
    public final TextView tvCurrencyTitle;

    @NonNull
    public final TextView tvName;

    /**
     * Reachable only from bind, which passes in views already checked for null.
     */
    private ItemCardOrderTypeBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imgCheck,
            @NonNull ImageView imgIcon, @NonNull TextView tvAmount,
            @NonNull TextView tvAmountTitle, @NonNull TextView tvCurrency,
            @NonNull TextView tvCurrencyTitle, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.imgCheck = imgCheck;
        this.imgIcon = imgIcon;
        this.tvAmount = tvAmount;
        this.tvAmountTitle = tvAmountTitle;
        this.tvCurrency = tvCurrency;
        this.tvCurrencyTitle = tvCurrencyTitle;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached card; the caller is responsible for placing getRoot() into a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here so the returned view is the card itself. Passing
        // parent still lets the inflater create matching layout params.
        View root = inflater.inflate(R.layout.item_card_order_type, parent, false);
        // A true flag with a null parent fails at addView, so callers that attach must supply the
        // container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardOrderTypeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order. The first null breaks out of the block with id still
        // set to that view's id, which the code after the block turns into a resource name.
        missingId: {
            id = R.id.img_check;
            ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
            if (imgCheck == null) {
                break missingId;
            }

            id = R.id.img_icon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_amount_title;
            TextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountTitle == null) {
                break missingId;
            }

            id = R.id.tv_currency;
            TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrency == null) {
                break missingId;
            }

            id = R.id.tv_currency_title;
            TextView tvCurrencyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrencyTitle == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded. The cast requires the inflated root
            // to be a MaterialCardView.
            return new ItemCardOrderTypeBinding((MaterialCardView) rootView, imgCheck, imgIcon,
                    tvAmount, tvAmountTitle, tvCurrency, tvCurrencyTitle, tvName);
        }
        // Shared failure path for every break above; only the first missing id is reported, even
        // if several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
