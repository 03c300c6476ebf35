/*
 * Holds typed references to the nine child views of the dialog_identification_delete layout plus
 * its ConstraintLayout root, so callers read fields instead of looking views up by ID. Control
 * runs from inflate to bind to the private constructor, and bind alone can also wrap an already
 * inflated tree. Each child field is filled by one lookup in bind. A missing view ends bind with a
 * NullPointerException naming its ID, so every child field of a returned instance is non-null.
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

public final class DialogIdentificationDeleteBinding implements ViewBinding {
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
    public final TextView btnIdentificationInfo;

    @NonNull
    public final FloatingActionButton fabDialog;

    @NonNull
    public final CoordinatorLayout topView;

    @NonNull
    public final TextView txtDialogMsg;

    @NonNull
    public final TextView txtDialogTitle;

    /**
     * Only bind calls this, after every child view it passes has been found.
     */
    private DialogIdentificationDeleteBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout actionView, @NonNull BottomAppBar bottomAppBar,
            @NonNull TextView btnAddCard, @NonNull TextView btnCancel,
            @NonNull TextView btnIdentificationInfo, @NonNull FloatingActionButton fabDialog,
            @NonNull CoordinatorLayout topView, @NonNull TextView txtDialogMsg,
            @NonNull TextView txtDialogTitle) {
        this.rootView = rootView;
        this.actionView = actionView;
        this.bottomAppBar = bottomAppBar;
        this.btnAddCard = btnAddCard;
        this.btnCancel = btnCancel;
        this.btnIdentificationInfo = btnIdentificationInfo;
        this.fabDialog = fabDialog;
        this.topView = topView;
        this.txtDialogMsg = txtDialogMsg;
        this.txtDialogTitle = txtDialogTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogIdentificationDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is inflated without container layout params and left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIdentificationDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument keeps the inflater from attaching; the parent, when given, only
        // decides the root's layout params.
        View root = inflater.inflate(R.layout.dialog_identification_delete, parent, false);
        // Adding happens before bind, so a missing child still throws after the root is already
        // inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIdentificationDeleteBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // Each of the nine checks breaks out here with id naming the view that failed. Since the
        // block ends in return, only a break reaches the resource-name lookup below.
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

            id = R.id.btn_identification_info;
            TextView btnIdentificationInfo = ViewBindings.findChildViewById(rootView, id);
            if (btnIdentificationInfo == null) {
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

            // Casts the root to ConstraintLayout; a root of another type throws ClassCastException
            // here.
            return new DialogIdentificationDeleteBinding((ConstraintLayout) rootView, actionView,
                    bottomAppBar, btnAddCard, btnCancel, btnIdentificationInfo, fabDialog, topView,
                    txtDialogMsg, txtDialogTitle);
        }
        // getResourceName turns the failed numeric ID into its full resource name, so the message
        // identifies the view by name, such as one ending in id/btn_cancel, rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
