/*
 * Holds typed references to the views of the item_card_order_pin_code layout: a card-type image, a
 * card name, two labelled PIN inputs (create and repeat) and two divider views, all under a
 * ConstraintLayout root. Both inflate overloads load the layout and end by calling bind, and bind
 * can also be given a view tree inflated elsewhere. bind looks up each of the eight children by id
 * and builds the instance only when all are found; otherwise it throws, naming the first absent
 * id. A built binding is immutable, and none of its fields can be null.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class ItemCardOrderPinCodeBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which returns it typed as ConstraintLayout so callers need no
     * cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgCardType;

    @NonNull
    public final EditText inputCreatePin;

    @NonNull
    public final EditText inputRepeatPin;

    @NonNull
    public final TextView tvCardName;

    @NonNull
    public final TextView tvCreatePin;

    @NonNull
    public final TextView tvRepeatPin;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLine2;

    /**
     * Private, so instances come only from bind after every view has been checked for null.
     */
    private ItemCardOrderPinCodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgCardType, @NonNull EditText inputCreatePin,
            @NonNull EditText inputRepeatPin, @NonNull TextView tvCardName,
            @NonNull TextView tvCreatePin, @NonNull TextView tvRepeatPin, @NonNull View viewLine,
            @NonNull View viewLine2) {
        this.rootView = rootView;
        this.imgCardType = imgCardType;
        this.inputCreatePin = inputCreatePin;
        this.inputRepeatPin = inputRepeatPin;
        this.tvCardName = tvCardName;
        this.tvCreatePin = tvCreatePin;
        this.tvRepeatPin = tvRepeatPin;
        this.viewLine = viewLine;
        this.viewLine2 = viewLine2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardOrderPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root gets no layout params from a container and stays
        // detached, so the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardOrderPinCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater builds layout params suited to that container.
        // Attachment stays false, so the returned view is the layout root rather than the parent
        // and adding it is left to the explicit step below.
        View root = inflater.inflate(R.layout.item_card_order_pin_code, parent, false);
        // If attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardOrderPinCodeBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching beneath rootView, so breaking out of this labeled
        // block leaves id holding the first view that was not found, and later views are not
        // checked. Example: img_card_type is found, then id becomes R.id.input_create_pin, that
        // lookup returns null, and control jumps to the error below.
        missingId: {
            id = R.id.img_card_type;
            ImageView imgCardType = ViewBindings.findChildViewById(rootView, id);
            if (imgCardType == null) {
                break missingId;
            }

            id = R.id.input_create_pin;
            // The lookup result is cast to EditText when assigned, so a view with this id of
            // another type throws ClassCastException rather than reaching the null check.
            EditText inputCreatePin = ViewBindings.findChildViewById(rootView, id);
            if (inputCreatePin == null) {
                break missingId;
            }

            id = R.id.input_repeat_pin;
            EditText inputRepeatPin = ViewBindings.findChildViewById(rootView, id);
            if (inputRepeatPin == null) {
                break missingId;
            }

            id = R.id.tv_card_name;
            TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
            if (tvCardName == null) {
                break missingId;
            }

            id = R.id.tv_create_pin;
            TextView tvCreatePin = ViewBindings.findChildViewById(rootView, id);
            if (tvCreatePin == null) {
                break missingId;
            }

            id = R.id.tv_repeat_pin;
            TextView tvRepeatPin = ViewBindings.findChildViewById(rootView, id);
            if (tvRepeatPin == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_line2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            // This is reached only when all eight lookups succeeded. The cast requires the layout
            // root to be a ConstraintLayout, or it throws ClassCastException.
            return new ItemCardOrderPinCodeBinding((ConstraintLayout) rootView, imgCardType,
                    inputCreatePin, inputRepeatPin, tvCardName, tvCreatePin, tvRepeatPin, viewLine,
                    viewLine2);
        }
        // Turns the failing numeric id into its full resource name for a readable exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
