/*
 * Binds an item_money_transfer layout, whose root is a FrameLayout holding one required
 * ShapeableImageView. inflate creates the views and bind checks for img_agent_logo, throwing if it
 * is absent.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import uz.maroqand.asakamobile.R;

public final class ItemMoneyTransferBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ShapeableImageView imgAgentLogo;

    /**
     * Callable only from bind, once the single lookup has found its view.
     */
    private ItemMoneyTransferBinding(@NonNull FrameLayout rootView,
            @NonNull ShapeableImageView imgAgentLogo) {
        this.rootView = rootView;
        this.imgAgentLogo = imgAgentLogo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMoneyTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, so bind receives the item root rather than the parent.
        View root = inflater.inflate(R.layout.item_money_transfer, parent, false);
        // A null parent with attachToParent set to true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMoneyTransferBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, a break always means img_agent_logo is missing.
        missingId: {
            id = R.id.img_agent_logo;
            ShapeableImageView imgAgentLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgAgentLogo == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a FrameLayout.
            return new ItemMoneyTransferBinding((FrameLayout) rootView, imgAgentLogo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
