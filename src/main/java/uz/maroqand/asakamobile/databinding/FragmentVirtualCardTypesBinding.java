/*
 * Binds the four views of the fragment_virtual_card_types layout, a back image, a RecyclerView, a
 * title and a RoundedCornersLayout container, to typed fields. inflate creates the layout and
 * delegates to bind, which finds each view by id in turn and either builds the instance or throws
 * with the first missing id's name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentVirtualCardTypesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnToolbarBack;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RoundedCornersLayout viewRoundedContainer;

    /**
     * Private and only called from bind once all four views are known to be non-null.
     */
    private FragmentVirtualCardTypesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnToolbarBack, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvTitle, @NonNull RoundedCornersLayout viewRoundedContainer) {
        this.rootView = rootView;
        this.btnToolbarBack = btnToolbarBack;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
        this.viewRoundedContainer = viewRoundedContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVirtualCardTypesBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root stays detached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVirtualCardTypesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs the root's layout params here; attaching is done by the addView
        // below when requested.
        View root = inflater.inflate(R.layout.fragment_virtual_card_types, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVirtualCardTypesBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Because id is overwritten before each lookup, at a break it holds the id that failed,
        // e.g. R.id.tv_title if only the title is missing.
        missingId: {
            id = R.id.btn_toolbar_back;
            ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
            if (btnToolbarBack == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_rounded_container;
            RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewRoundedContainer == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise.
            return new FragmentVirtualCardTypesBinding((ConstraintLayout) rootView, btnToolbarBack,
                    recyclerView, tvTitle, viewRoundedContainer);
        }
        // Turns the integer id into its package:type/entry resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
