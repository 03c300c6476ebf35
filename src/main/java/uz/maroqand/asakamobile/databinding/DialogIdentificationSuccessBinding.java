/*
 * Gives typed access to the four views of the dialog_identification_success layout, two text
 * actions plus message and title texts, under a LinearLayout root. inflate builds the tree and
 * passes its root to bind, which finds each child and throws a NullPointerException naming the
 * first ID it cannot find.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class DialogIdentificationSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnDetails;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final TextView txtDialogMsg;

    @NonNull
    public final TextView txtDialogTitle;

    private DialogIdentificationSuccessBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnDetails, @NonNull TextView btnOk, @NonNull TextView txtDialogMsg,
            @NonNull TextView txtDialogTitle) {
        this.rootView = rootView;
        this.btnDetails = btnDetails;
        this.btnOk = btnOk;
        this.txtDialogMsg = txtDialogMsg;
        this.txtDialogTitle = txtDialogTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The return type is LinearLayout here, matching the cast bind applies to the root.
        return rootView;
    }

    @NonNull
    public static DialogIdentificationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIdentificationSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches through the inflater; a given parent only sets the root's layout params.
        View root = inflater.inflate(R.layout.dialog_identification_success, parent, false);
        // parent must be non-null when this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIdentificationSuccessBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // A failed lookup breaks out with id holding that ID. The block otherwise ends in return,
        // so the code after it runs only on a miss.
        missingId: {
            id = R.id.btn_details;
            TextView btnDetails = ViewBindings.findChildViewById(rootView, id);
            if (btnDetails == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            TextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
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

            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new DialogIdentificationSuccessBinding((LinearLayout) rootView, btnDetails,
                    btnOk, txtDialogMsg, txtDialogTitle);
        }
        // With btn_ok and txt_dialog_msg both absent, btn_ok is checked first and is the one
        // named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
