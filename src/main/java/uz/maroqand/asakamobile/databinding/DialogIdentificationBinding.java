/*
 * Gives typed access to the views of the dialog_identification layout: two text actions, a
 * description, a title and a scroll container. Both inflate overloads build the tree and pass its
 * root to bind, which can also be called on a tree inflated elsewhere. bind returns an instance
 * only when all five children are found, and otherwise throws a NullPointerException naming the
 * missing ID.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class DialogIdentificationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnDetails;

    @NonNull
    public final TextView btnIdentify;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final NestedScrollView viewIdentification;

    private DialogIdentificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnDetails, @NonNull TextView btnIdentify,
            @NonNull TextView tvDescription, @NonNull TextView tvTitle,
            @NonNull NestedScrollView viewIdentification) {
        this.rootView = rootView;
        this.btnDetails = btnDetails;
        this.btnIdentify = btnIdentify;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.viewIdentification = viewIdentification;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIdentificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach. A non-null parent only supplies the root's layout
        // params, and attaching, when asked for, is done by the addView below.
        View root = inflater.inflate(R.layout.dialog_identification, parent, false);
        // With attachToParent true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIdentificationBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // A failed lookup breaks out of this block with id still set to the ID that failed. The
        // block's only normal exit is the return, so the lines after it run only after a break.
        missingId: {
            id = R.id.btn_details;
            TextView btnDetails = ViewBindings.findChildViewById(rootView, id);
            if (btnDetails == null) {
                break missingId;
            }

            id = R.id.btn_identify;
            TextView btnIdentify = ViewBindings.findChildViewById(rootView, id);
            if (btnIdentify == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_identification;
            NestedScrollView viewIdentification = ViewBindings.findChildViewById(rootView, id);
            if (viewIdentification == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type fails this cast with
            // ClassCastException.
            return new DialogIdentificationBinding((ConstraintLayout) rootView, btnDetails,
                    btnIdentify, tvDescription, tvTitle, viewIdentification);
        }
        // Lookups run in a fixed order, so with btn_details and tv_title both absent the message
        // names btn_details, the first to fail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
