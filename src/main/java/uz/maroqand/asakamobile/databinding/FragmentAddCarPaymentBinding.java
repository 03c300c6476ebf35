/*
 * Gives typed access to the views of the fragment_add_car_payment layout. Either inflate overload
 * builds the layout from a LayoutInflater and passes the new root to bind. bind looks up each
 * required child by id in a fixed order and stops at the first one it cannot find. A complete set
 * of lookups goes to the private constructor. Callers reach the layout's root through getRoot and
 * its children through the public final fields, which are fixed once the object is built.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

/**
 * Instances come only from bind, so every field below holds a view that was actually found under
 * the root.
 */
public final class FragmentAddCarPaymentBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which the ViewBinding interface requires; bind
     * casts the root to ConstraintLayout before storing it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnAdd;

    @NonNull
    public final ImageView btnToolbarBack;

    @NonNull
    public final TextView tvServiceAmount;

    @NonNull
    public final TextView tvTitleForgotPassword;

    @NonNull
    public final TextView tvTitlePaymentMethod;

    @NonNull
    public final TextView tvWarning;

    /**
     * Holds a second binding, not a raw View, so the views under view_payment_method are reached
     * through this object's own fields.
     */
    @NonNull
    public final ViewPaymentMethodBinding viewPaymentMethod;

    /**
     * Typed as the project's RoundedCornersLayout, so the layout must place that class at
     * view_rounded_container or the lookup's assignment fails with a cast error.
     */
    @NonNull
    public final RoundedCornersLayout viewRoundedContainer;

    private FragmentAddCarPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAdd,
            @NonNull ImageView btnToolbarBack, @NonNull TextView tvServiceAmount,
            @NonNull TextView tvTitleForgotPassword, @NonNull TextView tvTitlePaymentMethod,
            @NonNull TextView tvWarning, @NonNull ViewPaymentMethodBinding viewPaymentMethod,
            @NonNull RoundedCornersLayout viewRoundedContainer) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnToolbarBack = btnToolbarBack;
        this.tvServiceAmount = tvServiceAmount;
        this.tvTitleForgotPassword = tvTitleForgotPassword;
        this.tvTitlePaymentMethod = tvTitlePaymentMethod;
        this.tvWarning = tvWarning;
        this.viewPaymentMethod = viewPaymentMethod;
        this.viewRoundedContainer = viewRoundedContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddCarPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params from a container and
        // is left unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddCarPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. The parent, when given, only supplies layout
        // params for the new root, and attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_add_car_payment, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddCarPaymentBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id for the error below.
        int id;
        // Each lookup first stores its id in id, so a break out of this block leaves id naming the
        // view that was missing.
        missingId: {
            id = R.id.btn_add;
            TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btn_toolbar_back;
            ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
            if (btnToolbarBack == null) {
                break missingId;
            }

            id = R.id.tv_service_amount;
            TextView tvServiceAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceAmount == null) {
                break missingId;
            }

            id = R.id.tv_title_forgot_password;
            TextView tvTitleForgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleForgotPassword == null) {
                break missingId;
            }

            id = R.id.tv_title_payment_method;
            TextView tvTitlePaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePaymentMethod == null) {
                break missingId;
            }

            id = R.id.tv_warning;
            TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvWarning == null) {
                break missingId;
            }

            id = R.id.view_payment_method;
            // The lookup is typed as plain View here because its result is not stored as is; it is
            // handed to ViewPaymentMethodBinding.bind on the next line.
            View viewPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (viewPaymentMethod == null) {
                break missingId;
            }
            ViewPaymentMethodBinding binding_viewPaymentMethod = ViewPaymentMethodBinding.bind(viewPaymentMethod);

            id = R.id.view_rounded_container;
            RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewRoundedContainer == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed. The cast throws ClassCastException if
            // the given root is not a ConstraintLayout.
            return new FragmentAddCarPaymentBinding((ConstraintLayout) rootView, btnAdd, btnToolbarBack,
                    tvServiceAmount, tvTitleForgotPassword, tvTitlePaymentMethod, tvWarning,
                    binding_viewPaymentMethod, viewRoundedContainer);
        }
        // getResourceName turns the int id into its full resource name. For example, if tv_warning
        // is absent, the message ends with that name, not with a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
