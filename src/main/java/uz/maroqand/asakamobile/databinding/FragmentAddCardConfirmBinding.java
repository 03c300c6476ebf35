/*
 * Gives typed access to the views of the fragment_add_card_confirm layout: an SMS code field, a
 * resend control, a time label, phone text parts and a container. inflate creates the layout and
 * hands the root to bind. bind finds nine child views by id in a set order and stops at the first
 * one that is missing. Only a complete set reaches the private constructor, after which every view
 * is read through public final fields and getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

/**
 * Every field is assigned once in the private constructor and never reassigned, so a binding keeps
 * pointing at the views found during bind.
 */
public final class FragmentAddCardConfirmBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnResend;

    @NonNull
    public final ImageView btnToolbarBack;

    /**
     * etSmsCode is the only EditText here; the other leaf views are display TextViews or
     * ImageViews.
     */
    @NonNull
    public final EditText etSmsCode;

    @NonNull
    public final ImageView imgMail;

    @NonNull
    public final TextView tvEndOfPhone;

    @NonNull
    public final TextView tvStartOfPhone;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitleLoginSms;

    /**
     * Declared as a ConstraintLayout in this layout, while the add-car-payment binding types the
     * same id as RoundedCornersLayout. Each binding's field type follows its own layout.
     */
    @NonNull
    public final ConstraintLayout viewRoundedContainer;

    private FragmentAddCardConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnResend,
            @NonNull ImageView btnToolbarBack, @NonNull EditText etSmsCode, @NonNull ImageView imgMail,
            @NonNull TextView tvEndOfPhone, @NonNull TextView tvStartOfPhone, @NonNull TextView tvTime,
            @NonNull TextView tvTitleLoginSms, @NonNull ConstraintLayout viewRoundedContainer) {
        // Assigns in parameter order; bind passes its lookups positionally, so the argument order
        // there must match this list.
        this.rootView = rootView;
        this.btnResend = btnResend;
        this.btnToolbarBack = btnToolbarBack;
        this.etSmsCode = etSmsCode;
        this.imgMail = imgMail;
        this.tvEndOfPhone = tvEndOfPhone;
        this.tvStartOfPhone = tvStartOfPhone;
        this.tvTime = tvTime;
        this.tvTitleLoginSms = tvTitleLoginSms;
        this.viewRoundedContainer = viewRoundedContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddCardConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to calling the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddCardConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater never attaches; the parent, if any, only supplies layout
        // params, and the conditional addView below does any attaching.
        View root = inflater.inflate(R.layout.fragment_add_card_confirm, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true is not handled here and fails on this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddCardConfirmBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id for the error below.
        int id;
        // If a view is missing, the break skips the constructor call and falls through to the
        // error code after the block, where id still names the failed lookup.
        missingId: {
            id = R.id.btn_resend;
            TextView btnResend = ViewBindings.findChildViewById(rootView, id);
            if (btnResend == null) {
                break missingId;
            }

            id = R.id.btn_toolbar_back;
            ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
            if (btnToolbarBack == null) {
                break missingId;
            }

            id = R.id.et_sms_code;
            EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
            if (etSmsCode == null) {
                break missingId;
            }

            id = R.id.img_mail;
            ImageView imgMail = ViewBindings.findChildViewById(rootView, id);
            if (imgMail == null) {
                break missingId;
            }

            // tv_end_of_phone is checked before tv_start_of_phone. If both are missing, the error
            // reports the end one.
            id = R.id.tv_end_of_phone;
            TextView tvEndOfPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvEndOfPhone == null) {
                break missingId;
            }

            id = R.id.tv_start_of_phone;
            TextView tvStartOfPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvStartOfPhone == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title_login_sms;
            TextView tvTitleLoginSms = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLoginSms == null) {
                break missingId;
            }

            id = R.id.view_rounded_container;
            // The lookup result is cast to ConstraintLayout on assignment, so a different view
            // class at this id fails with a cast error, not the missing-view error.
            ConstraintLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewRoundedContainer == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the root itself must also be a
            // ConstraintLayout for this cast to pass.
            return new FragmentAddCardConfirmBinding((ConstraintLayout) rootView, btnResend, btnToolbarBack,
                    etSmsCode, imgMail, tvEndOfPhone, tvStartOfPhone, tvTime, tvTitleLoginSms,
                    viewRoundedContainer);
        }
        // Builds the error text from the resource name of the id left in id, so a missing tv_time
        // yields a message ending in that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
