/*
 * Exposes the views of item_card_p2p_receiver_new under a ConstraintLayout: a balance
 * LinearLayout, USD and UZS balance texts, bank logo, card type and card check images, and texts
 * for the bank name, card number and an error message. Both inflate overloads end in bind, which
 * looks up the nine children in a fixed order and builds the binding only when each one is
 * present. The first absent child stops the lookups, and its resource name goes into a
 * NullPointerException, so a constructed binding never holds a null field.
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

public final class ItemCardP2pReceiverNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as LinearLayout, so the layout's balance_layout must be a LinearLayout or a subclass.
     * Any other type fails with ClassCastException inside bind.
     */
    @NonNull
    public final LinearLayout balanceLayout;

    @NonNull
    public final ImageView imgBankLogo;

    @NonNull
    public final ImageView imgCardType;

    @NonNull
    public final ImageView imgCheckCard;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvCardErrorMessage;

    @NonNull
    public final TextView tvCardNumber;

    @NonNull
    public final TextView txtBalanceUsd;

    @NonNull
    public final TextView txtBalanceUzs;

    /**
     * Private, so instances come only from bind after every one of the nine views has been
     * verified non-null.
     */
    private ItemCardP2pReceiverNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout balanceLayout, @NonNull ImageView imgBankLogo,
            @NonNull ImageView imgCardType, @NonNull ImageView imgCheckCard,
            @NonNull TextView tvBankName, @NonNull TextView tvCardErrorMessage,
            @NonNull TextView tvCardNumber, @NonNull TextView txtBalanceUsd,
            @NonNull TextView txtBalanceUzs) {
        this.rootView = rootView;
        this.balanceLayout = balanceLayout;
        this.imgBankLogo = imgBankLogo;
        this.imgCardType = imgCardType;
        this.imgCheckCard = imgCheckCard;
        this.tvBankName = tvBankName;
        this.tvCardErrorMessage = tvCardErrorMessage;
        this.tvCardNumber = tvCardNumber;
        this.txtBalanceUsd = txtBalanceUsd;
        this.txtBalanceUzs = txtBalanceUzs;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardP2pReceiverNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree that the caller must add to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardP2pReceiverNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachToParent stays false so the inflated root
        // is returned rather than the parent.
        View root = inflater.inflate(R.layout.item_card_p2p_receiver_new, parent, false);
        // parent must be non-null when this is true, since addView is invoked on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardP2pReceiverNewBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each search, so after a break it names exactly the lookup that
        // failed; lookups after that one are skipped.
        missingId: {
            id = R.id.balance_layout;
            // Each lookup searches beneath rootView, so the root itself is never matched, only its
            // descendants.
            LinearLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
            if (balanceLayout == null) {
                break missingId;
            }

            id = R.id.img_bank_logo;
            ImageView imgBankLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgBankLogo == null) {
                break missingId;
            }

            id = R.id.img_card_type;
            ImageView imgCardType = ViewBindings.findChildViewById(rootView, id);
            if (imgCardType == null) {
                break missingId;
            }

            id = R.id.img_check_card;
            ImageView imgCheckCard = ViewBindings.findChildViewById(rootView, id);
            if (imgCheckCard == null) {
                break missingId;
            }

            id = R.id.tv_bank_name;
            TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
            if (tvBankName == null) {
                break missingId;
            }

            id = R.id.tv_card_error_message;
            TextView tvCardErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvCardErrorMessage == null) {
                break missingId;
            }

            id = R.id.tv_card_number;
            TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCardNumber == null) {
                break missingId;
            }

            // The balance texts are looked up separately from balance_layout; finding that
            // container says nothing about whether these children exist.
            id = R.id.txt_balance_usd;
            TextView txtBalanceUsd = ViewBindings.findChildViewById(rootView, id);
            if (txtBalanceUsd == null) {
                break missingId;
            }

            id = R.id.txt_balance_uzs;
            TextView txtBalanceUzs = ViewBindings.findChildViewById(rootView, id);
            if (txtBalanceUzs == null) {
                break missingId;
            }

            // Reached only if all nine lookups succeeded. Casting to ConstraintLayout requires the
            // layout root to be of that type.
            return new ItemCardP2pReceiverNewBinding((ConstraintLayout) rootView, balanceLayout,
                    imgBankLogo, imgCardType, imgCheckCard, tvBankName, tvCardErrorMessage,
                    tvCardNumber, txtBalanceUsd, txtBalanceUzs);
        }
        // Example: if txt_balance_usd is absent, the first seven lookups pass, id is
        // R.id.txt_balance_usd at the break, and that resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
