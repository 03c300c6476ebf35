/*
 * Exposes the nine child views of the dialog_info layout as typed fields: the bottom app bar and
 * floating action button, the coordinator and action containers, positive and negative text
 * actions, message and title texts, and a separator kept as a plain View. The inflate overloads
 * produce the tree and hand its root to bind. bind finds every child, then builds the instance
 * through the private constructor. Any child that cannot be found makes bind throw a
 * NullPointerException with that child's resource name.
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

public final class DialogInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout actionView;

    @NonNull
    public final BottomAppBar bottomAppBar;

    @NonNull
    public final TextView btnNegative;

    @NonNull
    public final TextView btnPositive;

    @NonNull
    public final FloatingActionButton fabDialog;

    @NonNull
    public final CoordinatorLayout topView;

    @NonNull
    public final TextView txtDialogMsg;

    @NonNull
    public final TextView txtDialogTitle;

    @NonNull
    public final View viewSeparator;

    /**
     * Private; reached only from bind, once all nine children are non-null.
     */
    private DialogInfoBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout actionView,
            @NonNull BottomAppBar bottomAppBar, @NonNull TextView btnNegative,
            @NonNull TextView btnPositive, @NonNull FloatingActionButton fabDialog,
            @NonNull CoordinatorLayout topView, @NonNull TextView txtDialogMsg,
            @NonNull TextView txtDialogTitle, @NonNull View viewSeparator) {
        this.rootView = rootView;
        this.actionView = actionView;
        this.bottomAppBar = bottomAppBar;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.fabDialog = fabDialog;
        this.topView = topView;
        this.txtDialogMsg = txtDialogMsg;
        this.txtDialogTitle = txtDialogTitle;
        this.viewSeparator = viewSeparator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller gets a detached root without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached; a non-null parent only provides the root's layout params.
        View root = inflater.inflate(R.layout.dialog_info, parent, false);
        // A true flag with a null parent would call addView on null, so pass a parent whenever
        // this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInfoBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // Nine lookups run in a fixed order, and a null breaks out with id still holding the
        // failed ID. The assignment to each typed local also casts, so a view of another class
        // under one of these IDs throws ClassCastException instead.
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

            id = R.id.btn_negative;
            TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
            if (btnNegative == null) {
                break missingId;
            }

            id = R.id.btn_positive;
            TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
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

            id = R.id.view_separator;
            // Typed as View, so any class of view under view_separator is accepted without a cast
            // failure.
            View viewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast.
            return new DialogInfoBinding((ConstraintLayout) rootView, actionView, bottomAppBar,
                    btnNegative, btnPositive, fabDialog, topView, txtDialogMsg, txtDialogTitle,
                    viewSeparator);
        }
        // For example, if btn_negative is absent, the lookups stop there and the message names
        // btn_negative even when later views are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
