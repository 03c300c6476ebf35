/*
 * Binds the views of the fragment_withdraw_deposit layout, whose root is a MotionLayout, to typed
 * fields. inflate creates the layout and hands the root to bind. bind looks up each child by id,
 * reuses the root itself for containerToInsets, and wraps two included layouts in their own
 * bindings (ItemMyDepositBinding and ViewPaymentMethodBinding), so those parts are reached through
 * nested binding objects rather than plain views. A missing view ends the lookups with an
 * exception naming its id; otherwise all fields are filled at once through the private
 * constructor.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentWithdrawDepositBinding implements ViewBinding {
    /**
     * Root MotionLayout, returned by getRoot; it is the same object as containerToInsets.
     */
    @NonNull
    private final MotionLayout rootView;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final ImageView btnToolbarBack;

    @NonNull
    public final TextView btnWithdraw;

    /**
     * Not looked up by id: bind assigns it from the root view, so it can never be the view
     * reported missing.
     */
    @NonNull
    public final MotionLayout containerToInsets;

    @NonNull
    public final EditText etDepositAmount;

    @NonNull
    public final TextView tvNotEnoughMoney;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleDepositSum;

    /**
     * A nested binding, not a View: bind passes the view found at view_deposit_card to
     * ItemMyDepositBinding.bind and stores the result here.
     */
    @NonNull
    public final ItemMyDepositBinding viewDepositCard;

    /**
     * Likewise a nested binding, built by ViewPaymentMethodBinding.bind from the view found at
     * view_payment_method.
     */
    @NonNull
    public final ViewPaymentMethodBinding viewPaymentMethod;

    @NonNull
    public final RoundedCornersLayout viewRoundedContainer;

    private FragmentWithdrawDepositBinding(@NonNull MotionLayout rootView,
            @NonNull View backgroundView, @NonNull ImageView btnToolbarBack,
            @NonNull TextView btnWithdraw, @NonNull MotionLayout containerToInsets,
            @NonNull EditText etDepositAmount, @NonNull TextView tvNotEnoughMoney,
            @NonNull TextView tvTitle, @NonNull TextView tvTitleDepositSum,
            @NonNull ItemMyDepositBinding viewDepositCard,
            @NonNull ViewPaymentMethodBinding viewPaymentMethod,
            @NonNull RoundedCornersLayout viewRoundedContainer) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.btnToolbarBack = btnToolbarBack;
        this.btnWithdraw = btnWithdraw;
        this.containerToInsets = containerToInsets;
        this.etDepositAmount = etDepositAmount;
        this.tvNotEnoughMoney = tvNotEnoughMoney;
        this.tvTitle = tvTitle;
        this.tvTitleDepositSum = tvTitleDepositSum;
        this.viewDepositCard = viewDepositCard;
        this.viewPaymentMethod = viewPaymentMethod;
        this.viewRoundedContainer = viewRoundedContainer;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the MotionLayout root is returned detached and without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching happens solely through addView
        // below.
        View root = inflater.inflate(R.layout.fragment_withdraw_deposit, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWithdrawDepositBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Lookups run in field order, and id is updated before each one, so the first absent view
        // decides the message; if btn_withdraw and tv_title are both missing, btn_withdraw is
        // named.
        missingId: {
            id = R.id.background_view;
            View backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }

            id = R.id.btn_toolbar_back;
            ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
            if (btnToolbarBack == null) {
                break missingId;
            }

            id = R.id.btn_withdraw;
            TextView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (btnWithdraw == null) {
                break missingId;
            }

            // This cast runs before the remaining lookups, so a root that is not a MotionLayout
            // fails with ClassCastException even when later views are also missing.
            MotionLayout containerToInsets = (MotionLayout) rootView;

            id = R.id.et_deposit_amount;
            EditText etDepositAmount = ViewBindings.findChildViewById(rootView, id);
            if (etDepositAmount == null) {
                break missingId;
            }

            id = R.id.tv_not_enough_money;
            TextView tvNotEnoughMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvNotEnoughMoney == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_deposit_sum;
            TextView tvTitleDepositSum = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleDepositSum == null) {
                break missingId;
            }

            id = R.id.view_deposit_card;
            View viewDepositCard = ViewBindings.findChildViewById(rootView, id);
            if (viewDepositCard == null) {
                break missingId;
            }
            // Runs only once view_deposit_card is known to be non-null; any lookups inside that
            // included layout are done by ItemMyDepositBinding.bind, not by the checks in this
            // method.
            ItemMyDepositBinding binding_viewDepositCard = ItemMyDepositBinding.bind(viewDepositCard);

            id = R.id.view_payment_method;
            View viewPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (viewPaymentMethod == null) {
                break missingId;
            }
            // Same pattern as the deposit card: the found view is wrapped before the last lookup,
            // view_rounded_container, is tried.
            ViewPaymentMethodBinding binding_viewPaymentMethod = ViewPaymentMethodBinding.bind(viewPaymentMethod);

            id = R.id.view_rounded_container;
            RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewRoundedContainer == null) {
                break missingId;
            }

            // The root is passed once as rootView and, already cast, once as containerToInsets, so
            // both fields hold the same object.
            return new FragmentWithdrawDepositBinding((MotionLayout) rootView, backgroundView,
                    btnToolbarBack, btnWithdraw, containerToInsets, etDepositAmount,
                    tvNotEnoughMoney, tvTitle, tvTitleDepositSum, binding_viewDepositCard,
                    binding_viewPaymentMethod, viewRoundedContainer);
        }
        // Converts the id left by the break into a package:type/entry name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
