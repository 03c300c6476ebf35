/*
 * Gives typed access to the dialog_mcc_categories layout: a search field, a list, a group title, a
 * dragger view and the root container. inflate builds the tree and passes it to bind. bind looks
 * up four children and reuses the root as the container, throwing a NullPointerException that
 * names the first missing ID.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class DialogMccCategoriesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final RecyclerView rvMccCategories;

    @NonNull
    public final TextView tvTitleGroup;

    /**
     * Holds the same object as rootView, set in bind from the root itself, so this field and
     * getRoot return one view.
     */
    @NonNull
    public final LinearLayout viewDialogContainer;

    @NonNull
    public final View viewDragger;

    private DialogMccCategoriesBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
            @NonNull RecyclerView rvMccCategories, @NonNull TextView tvTitleGroup,
            @NonNull LinearLayout viewDialogContainer, @NonNull View viewDragger) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.rvMccCategories = rvMccCategories;
        this.tvTitleGroup = tvTitleGroup;
        this.viewDialogContainer = viewDialogContainer;
        this.viewDragger = viewDragger;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMccCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMccCategoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; a non-null parent only supplies layout params.
        View root = inflater.inflate(R.layout.dialog_mcc_categories, parent, false);
        // Needs a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMccCategoriesBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // Four lookups can break out here, each leaving id at the ID that failed.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.rv_mcc_categories;
            RecyclerView rvMccCategories = ViewBindings.findChildViewById(rootView, id);
            if (rvMccCategories == null) {
                break missingId;
            }

            id = R.id.tv_title_group;
            TextView tvTitleGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleGroup == null) {
                break missingId;
            }

            // The container is the root itself, not a lookup, so it can never be reported missing.
            // id still holds tv_title_group at this point, but nothing breaks until view_dragger
            // is checked next.
            LinearLayout viewDialogContainer = (LinearLayout) rootView;

            id = R.id.view_dragger;
            View viewDragger = ViewBindings.findChildViewById(rootView, id);
            if (viewDragger == null) {
                break missingId;
            }

            // A root that is not a LinearLayout has already failed the container cast above with
            // ClassCastException, before view_dragger was checked.
            return new DialogMccCategoriesBinding((LinearLayout) rootView, etSearch, rvMccCategories,
                    tvTitleGroup, viewDialogContainer, viewDragger);
        }
        // For example, with only view_dragger missing, the three earlier lookups pass and the
        // message names view_dragger.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
