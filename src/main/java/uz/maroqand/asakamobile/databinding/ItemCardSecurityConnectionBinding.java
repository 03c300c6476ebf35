/*
 * Binds item_card_security_connection: a FrameLayout root with a delete image, a logo shown in the
 * app's RoundedImageView, and text views for the legal name, the service and the device label.
 * inflate builds the view tree and hands it to bind, which checks all five children in order and
 * either returns the binding or throws, naming the first missing one.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedImageView;

public final class ItemCardSecurityConnectionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView btnDelete;

    /**
     * Uses the project's RoundedImageView type, so the layout must declare img_logo with that
     * class or a subclass for bind to succeed.
     */
    @NonNull
    public final RoundedImageView imgLogo;

    @NonNull
    public final TextView tvLegalName;

    @NonNull
    public final TextView tvService;

    @NonNull
    public final TextView tvYourDevice;

    /**
     * Private, so every instance comes from bind with all five views present.
     */
    private ItemCardSecurityConnectionBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView btnDelete, @NonNull RoundedImageView imgLogo,
            @NonNull TextView tvLegalName, @NonNull TextView tvService,
            @NonNull TextView tvYourDevice) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.imgLogo = imgLogo;
        this.tvLegalName = tvLegalName;
        this.tvService = tvService;
        this.tvYourDevice = tvYourDevice;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardSecurityConnectionBinding inflate(@NonNull LayoutInflater inflater) {
        // The inflated root stays detached; the caller adds getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardSecurityConnectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false yields the FrameLayout root with layout params
        // made for that parent.
        View root = inflater.inflate(R.layout.item_card_security_connection, parent, false);
        // A null parent with this flag set fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardSecurityConnectionBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so on a break it identifies the view that was not found.
        missingId: {
            id = R.id.btn_delete;
            ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.img_logo;
            RoundedImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.tv_legal_name;
            TextView tvLegalName = ViewBindings.findChildViewById(rootView, id);
            if (tvLegalName == null) {
                break missingId;
            }

            id = R.id.tv_service;
            TextView tvService = ViewBindings.findChildViewById(rootView, id);
            if (tvService == null) {
                break missingId;
            }

            id = R.id.tv_your_device;
            TextView tvYourDevice = ViewBindings.findChildViewById(rootView, id);
            if (tvYourDevice == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed. The cast requires the layout root to be
            // a FrameLayout.
            return new ItemCardSecurityConnectionBinding((FrameLayout) rootView, btnDelete,
                    imgLogo, tvLegalName, tvService, tvYourDevice);
        }
        // Only the first missing id is reported, even if several views are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
