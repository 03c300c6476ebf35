/*
 * Binds the item_card_p2p_receiver layout, a ConstraintLayout holding four text views: an empty
 * placeholder, the bank name, the card holder name and the card number. inflate loads the layout,
 * attaches it if asked, and passes it to bind, which also works on a tree that is already
 * inflated. bind requires all four children and throws, naming the first one it cannot find.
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

public final class ItemCardP2pReceiverBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvCardHolderName;

    @NonNull
    public final TextView tvCardNumber;

    private ItemCardP2pReceiverBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView emptyView, @NonNull TextView tvBankName,
            @NonNull TextView tvCardHolderName, @NonNull TextView tvCardNumber) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.tvBankName = tvBankName;
        this.tvCardHolderName = tvCardHolderName;
        this.tvCardNumber = tvCardNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardP2pReceiverBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardP2pReceiverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to shape layout params; attaching is handled by the explicit
        // addView below.
        View root = inflater.inflate(R.layout.item_card_p2p_receiver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardP2pReceiverBinding bind(@NonNull View rootView) {
        int id;
        // The block label lets any failed lookup skip straight to the shared error path while id
        // keeps the failing value.
        missingId: {
            id = R.id.empty_view;
            // The result is cast to TextView when assigned, so empty_view must be a TextView or
            // subclass; any other type throws ClassCastException here instead of reaching the null
            // check.
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.tv_bank_name;
            TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
            if (tvBankName == null) {
                break missingId;
            }

            id = R.id.tv_card_holder_name;
            TextView tvCardHolderName = ViewBindings.findChildViewById(rootView, id);
            if (tvCardHolderName == null) {
                break missingId;
            }

            id = R.id.tv_card_number;
            TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCardNumber == null) {
                break missingId;
            }

            // Runs only after all four lookups return non-null. The cast assumes the layout root
            // is a ConstraintLayout.
            return new ItemCardP2pReceiverBinding((ConstraintLayout) rootView, emptyView,
                    tvBankName, tvCardHolderName, tvCardNumber);
        }
        // Example: if tv_bank_name is absent, id equals R.id.tv_bank_name at the break, and the
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
