/*
 * Caches the views of item_card_recovery, whose MaterialCardView root holds card number and
 * fio_txt texts, a check image, an icon container ConstraintLayout, and images for the receiver
 * bank logo, the receiver card, its status and a small icon. inflate creates the view tree and
 * defers to bind, and bind can also be called on a tree inflated elsewhere. bind resolves the
 * eight children in order, stops at the first one it cannot find and throws with that id's
 * resource name. Only when all are found does it call the private constructor.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import uz.maroqand.asakamobile.R;

public final class ItemCardRecoveryBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot as a MaterialCardView.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextView cardNumber;

    @NonNull
    public final TextView fioTxt;

    @NonNull
    public final ImageView imgCheck;

    /**
     * bind finds every view from the card root, so this container is never used as the search
     * scope for the images.
     */
    @NonNull
    public final ConstraintLayout imgIconContainer;

    @NonNull
    public final ImageView imgReceiverBankLogo;

    @NonNull
    public final ImageView imgReceiverCard;

    @NonNull
    public final ImageView imgReceiverCardStatus;

    @NonNull
    public final ImageView smallIcon;

    /**
     * Only bind calls this, and only with eight non-null views.
     */
    private ItemCardRecoveryBinding(@NonNull MaterialCardView rootView,
            @NonNull TextView cardNumber, @NonNull TextView fioTxt, @NonNull ImageView imgCheck,
            @NonNull ConstraintLayout imgIconContainer, @NonNull ImageView imgReceiverBankLogo,
            @NonNull ImageView imgReceiverCard, @NonNull ImageView imgReceiverCardStatus,
            @NonNull ImageView smallIcon) {
        this.rootView = rootView;
        this.cardNumber = cardNumber;
        this.fioTxt = fioTxt;
        this.imgCheck = imgCheck;
        this.imgIconContainer = imgIconContainer;
        this.imgReceiverBankLogo = imgReceiverBankLogo;
        this.imgReceiverCard = imgReceiverCard;
        this.imgReceiverCardStatus = imgReceiverCardStatus;
        this.smallIcon = smallIcon;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no parent layout params; the card must be added to a hierarchy by the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardRecoveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent shapes layout params only. The returned view is always the card root, whether or
        // not attaching follows.
        View root = inflater.inflate(R.layout.item_card_recovery, parent, false);
        // Attaching requires a non-null parent, because addView is called on it unconditionally.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardRecoveryBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives every failed lookup a single exit. id always holds the last id
        // tried, and that is the failing one.
        missingId: {
            id = R.id.card_number;
            TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
            if (cardNumber == null) {
                break missingId;
            }

            id = R.id.fio_txt;
            TextView fioTxt = ViewBindings.findChildViewById(rootView, id);
            if (fioTxt == null) {
                break missingId;
            }

            id = R.id.img_check;
            ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
            if (imgCheck == null) {
                break missingId;
            }

            // The result is assigned as a ConstraintLayout, so if img_icon_container is a
            // different view type the assignment throws ClassCastException rather than reaching
            // the null check.
            id = R.id.img_icon_container;
            ConstraintLayout imgIconContainer = ViewBindings.findChildViewById(rootView, id);
            if (imgIconContainer == null) {
                break missingId;
            }

            id = R.id.img_receiver_bank_logo;
            ImageView imgReceiverBankLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgReceiverBankLogo == null) {
                break missingId;
            }

            id = R.id.img_receiver_card;
            ImageView imgReceiverCard = ViewBindings.findChildViewById(rootView, id);
            if (imgReceiverCard == null) {
                break missingId;
            }

            id = R.id.img_receiver_card_status;
            ImageView imgReceiverCardStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgReceiverCardStatus == null) {
                break missingId;
            }

            id = R.id.small_icon;
            ImageView smallIcon = ViewBindings.findChildViewById(rootView, id);
            if (smallIcon == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed. The cast requires the inflated root to
            // be a MaterialCardView.
            return new ItemCardRecoveryBinding((MaterialCardView) rootView, cardNumber, fioTxt,
                    imgCheck, imgIconContainer, imgReceiverBankLogo, imgReceiverCard,
                    imgReceiverCardStatus, smallIcon);
        }
        // Example: with small_icon absent, the first seven views resolve, id is R.id.small_icon,
        // and the exception names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
