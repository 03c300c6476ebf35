/*
 * Gives typed access to the nine child views of the dialog_identification_check layout, among them
 * a bottom app bar, a floating action button, a coordinator container, three text actions and the
 * message and title texts. Both inflate overloads inflate that layout and pass the root to bind,
 * and bind can also wrap a tree inflated elsewhere. An instance exists only after all nine lookups
 * succeed, so every child field is non-null; otherwise bind throws a NullPointerException naming
 * the first missing ID.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import uz.maroqand.asakamobile.R;

public final class DialogIdentificationCheckBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout actionView;

    @NonNull
    public final BottomAppBar bottomAppBar;

    @NonNull
    public final TextView btnAddCard;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnDetails;

    @NonNull
    public final FloatingActionButton fabDialog;

    @NonNull
    public final CoordinatorLayout topView;

    @NonNull
    public final TextView txtDialogMsg;

    @NonNull
    public final TextView txtDialogTitle;

    /**
     * Private, so bind is the only caller, and each child argument has already passed its null
     * check.
     */
    private DialogIdentificationCheckBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout actionView, @NonNull BottomAppBar bottomAppBar,
            @NonNull TextView btnAddCard, @NonNull TextView btnCancel,
            @NonNull TextView btnDetails, @NonNull FloatingActionButton fabDialog,
            @NonNull CoordinatorLayout topView, @NonNull TextView txtDialogMsg,
            @NonNull TextView txtDialogTitle) {
        this.rootView = rootView;
        this.actionView = actionView;
        this.bottomAppBar = bottomAppBar;
        this.btnAddCard = btnAddCard;
        this.btnCancel = btnCancel;
        this.btnDetails = btnDetails;
        this.fabDialog = fabDialog;
        this.topView = topView;
        this.txtDialogMsg = txtDialogMsg;
        this.txtDialogTitle = txtDialogTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind received, inside which the nine children
        // held in the fields were found.
        return rootView;
    }

    @NonNull
    public static DialogIdentificationCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIdentificationCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater; a non-null parent here only shapes the
        // root's layout params.
        View root = inflater.inflate(R.layout.dialog_identification_check, parent, false);
        // Requires a non-null parent when true. The root is added after inflation and before bind.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIdentificationCheckBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // Nine lookups run in a row. Each failure breaks out with id left at the failed ID, and
        // because the block otherwise ends in return, the code after it runs only after such a
        // break.
        missingId: {
            id = R.id.action_view;
            LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }

            id = R.id.bottom_app_bar;
            BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomAppBar == null) {
                break missingId;
            }

            id = R.id.btn_add_card;
            TextView btnAddCard = ViewBindings.findChildViewById(rootView, id);
            if (btnAddCard == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_details;
            TextView btnDetails = ViewBindings.findChildViewById(rootView, id);
            if (btnDetails == null) {
                break missingId;
            }

            id = R.id.fab_dialog;
            FloatingActionButton fabDialog = ViewBindings.findChildViewById(rootView, id);
            if (fabDialog == null) {
                break missingId;
            }

            id = R.id.top_view;
            CoordinatorLayout topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.txt_dialog_msg;
            TextView txtDialogMsg = ViewBindings.findChildViewById(rootView, id);
            if (txtDialogMsg == null) {
                break missingId;
            }

            id = R.id.txt_dialog_title;
            TextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtDialogTitle == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with ClassCastException, even
            // though every child was found.
            return new DialogIdentificationCheckBinding((ConstraintLayout) rootView, actionView,
                    bottomAppBar, btnAddCard, btnCancel, btnDetails, fabDialog, topView,
                    txtDialogMsg, txtDialogTitle);
        }
        // For example, with fab_dialog and top_view both missing, the lookups stop at fab_dialog
        // first, so only that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
