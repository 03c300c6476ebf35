/*
 * Gives typed access to the views of the fragment_add_card layout: text fields, images, a list, a
 * progress bar, a switch and the containers around them. inflate builds the layout and defers to
 * bind. bind resolves 22 child ids one after another against the root and stops at the first one
 * it cannot find. Only when every lookup succeeds does it call the private constructor, which
 * copies each reference into a public final field. getRoot then returns the ConstraintLayout those
 * views live under.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

/**
 * Never constructed directly: the constructor is private and bind is its only caller, so each of
 * the 22 public fields is non-null once an instance exists.
 */
public final class FragmentAddCardBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot; the binding itself holds only references and does not own or
     * modify the view tree.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnAddCard;

    @NonNull
    public final ImageView btnScanCard;

    @NonNull
    public final ImageView btnToolbarBack;

    /**
     * The three EditText fields and the display TextViews are separate views; nothing in this
     * class copies text between them.
     */
    @NonNull
    public final EditText etCardName;

    @NonNull
    public final EditText etCardNumber;

    @NonNull
    public final EditText etExpireDate;

    @NonNull
    public final ImageView imgCard;

    @NonNull
    public final ImageView imgCardType;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ProgressBar progressBarImages;

    /**
     * Only the reference is stored; no adapter or layout manager is set here.
     */
    @NonNull
    public final RecyclerView rvImages;

    @NonNull
    public final SwitchCompat switchCardMain;

    @NonNull
    public final TextView textView;

    /**
     * The TextView fields are kept apart by their ids, so renaming an id in the layout changes
     * which field, and which lookup, it maps to.
     */
    @NonNull
    public final TextView txtCardDesignTitle;

    @NonNull
    public final TextView txtCardMainTitle;

    @NonNull
    public final TextView txtCardName;

    @NonNull
    public final TextView txtCardNameTitle;

    @NonNull
    public final TextView txtExpireDate;

    /**
     * A ConstraintLayout nested inside the root. It is distinct from rootView even though both
     * have the same type.
     */
    @NonNull
    public final ConstraintLayout viewCard;

    /**
     * Declared as plain View, so any view class placed at view_keyboard_background passes the
     * lookup.
     */
    @NonNull
    public final View viewKeyboardBackground;

    @NonNull
    public final FrameLayout viewScrollContainer;

    @NonNull
    public final RelativeLayout viewSwitch;

    /**
     * Takes the root plus 22 views in the same order that bind resolves them. Adding a view to the
     * layout means adding a field, a parameter here and a lookup in bind.
     */
    private FragmentAddCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAddCard,
            @NonNull ImageView btnScanCard, @NonNull ImageView btnToolbarBack, @NonNull EditText etCardName,
            @NonNull EditText etCardNumber, @NonNull EditText etExpireDate, @NonNull ImageView imgCard,
            @NonNull ImageView imgCardType, @NonNull NestedScrollView nestedScrollView,
            @NonNull ProgressBar progressBarImages, @NonNull RecyclerView rvImages,
            @NonNull SwitchCompat switchCardMain, @NonNull TextView textView,
            @NonNull TextView txtCardDesignTitle, @NonNull TextView txtCardMainTitle,
            @NonNull TextView txtCardName, @NonNull TextView txtCardNameTitle,
            @NonNull TextView txtExpireDate, @NonNull ConstraintLayout viewCard,
            @NonNull View viewKeyboardBackground, @NonNull FrameLayout viewScrollContainer,
            @NonNull RelativeLayout viewSwitch) {
        this.rootView = rootView;
        this.btnAddCard = btnAddCard;
        this.btnScanCard = btnScanCard;
        this.btnToolbarBack = btnToolbarBack;
        this.etCardName = etCardName;
        this.etCardNumber = etCardNumber;
        this.etExpireDate = etExpireDate;
        this.imgCard = imgCard;
        this.imgCardType = imgCardType;
        this.nestedScrollView = nestedScrollView;
        this.progressBarImages = progressBarImages;
        this.rvImages = rvImages;
        this.switchCardMain = switchCardMain;
        this.textView = textView;
        this.txtCardDesignTitle = txtCardDesignTitle;
        this.txtCardMainTitle = txtCardMainTitle;
        this.txtCardName = txtCardName;
        this.txtCardNameTitle = txtCardNameTitle;
        this.txtExpireDate = txtExpireDate;
        this.viewCard = viewCard;
        this.viewKeyboardBackground = viewKeyboardBackground;
        this.viewScrollContainer = viewScrollContainer;
        this.viewSwitch = viewSwitch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for an unparented, unattached root. The root's layout params then come from the
        // layout's own defaults rather than from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so that bind always receives the inflated root itself; that
        // root must be the layout's top-level ConstraintLayout.
        View root = inflater.inflate(R.layout.fragment_add_card, parent, false);
        if (attachToParent) {
            // This path needs a non-null parent, since addView is called on it directly; passing
            // attachToParent false allows a null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddCardBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id for the error below.
        int id;
        // Because the lookups run in order and break at the first null, only the earliest missing
        // id is reported. For example, if both et_card_number and view_switch are absent, the
        // error names et_card_number.
        missingId: {
            id = R.id.btn_add_card;
            // findChildViewById is generic, so the result is cast to the declared type on
            // assignment. A view of another class at this id fails with a cast error rather than a
            // null.
            TextView btnAddCard = ViewBindings.findChildViewById(rootView, id);
            if (btnAddCard == null) {
                break missingId;
            }

            id = R.id.btn_scan_card;
            ImageView btnScanCard = ViewBindings.findChildViewById(rootView, id);
            if (btnScanCard == null) {
                break missingId;
            }

            id = R.id.btn_toolbar_back;
            ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
            if (btnToolbarBack == null) {
                break missingId;
            }

            id = R.id.et_card_name;
            EditText etCardName = ViewBindings.findChildViewById(rootView, id);
            if (etCardName == null) {
                break missingId;
            }

            id = R.id.et_card_number;
            EditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (etCardNumber == null) {
                break missingId;
            }

            id = R.id.et_expire_date;
            EditText etExpireDate = ViewBindings.findChildViewById(rootView, id);
            if (etExpireDate == null) {
                break missingId;
            }

            id = R.id.img_card;
            ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
            if (imgCard == null) {
                break missingId;
            }

            id = R.id.img_card_type;
            ImageView imgCardType = ViewBindings.findChildViewById(rootView, id);
            if (imgCardType == null) {
                break missingId;
            }

            id = R.id.nested_scroll_view;
            // NestedScrollView and the other widgets are found by id anywhere under the root that
            // findChildViewById searches, not only among its direct children.
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.progress_bar_images;
            ProgressBar progressBarImages = ViewBindings.findChildViewById(rootView, id);
            if (progressBarImages == null) {
                break missingId;
            }

            id = R.id.rv_images;
            RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
            if (rvImages == null) {
                break missingId;
            }

            id = R.id.switch_card_main;
            SwitchCompat switchCardMain = ViewBindings.findChildViewById(rootView, id);
            if (switchCardMain == null) {
                break missingId;
            }

            // The id is named textView in the layout, and the field takes the same name.
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.txt_card_design_title;
            TextView txtCardDesignTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtCardDesignTitle == null) {
                break missingId;
            }

            id = R.id.txt_card_main_title;
            TextView txtCardMainTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtCardMainTitle == null) {
                break missingId;
            }

            id = R.id.txt_card_name;
            TextView txtCardName = ViewBindings.findChildViewById(rootView, id);
            if (txtCardName == null) {
                break missingId;
            }

            id = R.id.txt_card_name_title;
            TextView txtCardNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtCardNameTitle == null) {
                break missingId;
            }

            id = R.id.txt_expire_date;
            TextView txtExpireDate = ViewBindings.findChildViewById(rootView, id);
            if (txtExpireDate == null) {
                break missingId;
            }

            id = R.id.view_card;
            ConstraintLayout viewCard = ViewBindings.findChildViewById(rootView, id);
            if (viewCard == null) {
                break missingId;
            }

            id = R.id.view_keyboard_background;
            // Only a null result breaks out of the block; for this View-typed lookup any class
            // found at the id is accepted.
            View viewKeyboardBackground = ViewBindings.findChildViewById(rootView, id);
            if (viewKeyboardBackground == null) {
                break missingId;
            }

            id = R.id.view_scroll_container;
            FrameLayout viewScrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewScrollContainer == null) {
                break missingId;
            }

            id = R.id.view_switch;
            RelativeLayout viewSwitch = ViewBindings.findChildViewById(rootView, id);
            if (viewSwitch == null) {
                break missingId;
            }

            // Reached only after all 22 lookups return non-null. The cast on rootView is the
            // single check on the root's own type.
            return new FragmentAddCardBinding((ConstraintLayout) rootView, btnAddCard, btnScanCard, btnToolbarBack,
                    etCardName, etCardNumber, etExpireDate, imgCard, imgCardType, nestedScrollView,
                    progressBarImages, rvImages, switchCardMain, textView, txtCardDesignTitle, txtCardMainTitle,
                    txtCardName, txtCardNameTitle, txtExpireDate, viewCard, viewKeyboardBackground,
                    viewScrollContainer, viewSwitch);
        }
        // Runs only after a break, when id still holds the failing lookup's id. getResourceName
        // gives its full name, so the message identifies the id symbolically rather than as an
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
