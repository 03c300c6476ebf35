/*
 * Binds the single img_merchant image of the item_add_saved_payment layout, under a
 * ConstraintLayout root. inflate creates the layout and delegates to bind, which either returns
 * the binding or throws naming img_merchant.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class ItemAddSavedPaymentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgMerchant;

    private ItemAddSavedPaymentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgMerchant) {
        this.rootView = rootView;
        this.imgMerchant = imgMerchant;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddSavedPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is returned detached with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddSavedPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_add_saved_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddSavedPaymentBinding bind(@NonNull View rootView) {
        // With only one lookup, a failure always reports img_merchant.
        int id;
        missingId: {
            id = R.id.img_merchant;
            ImageView imgMerchant = ViewBindings.findChildViewById(rootView, id);
            if (imgMerchant == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
            return new ItemAddSavedPaymentBinding((ConstraintLayout) rootView, imgMerchant);
        }
        // getResourceName turns the id into the package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
