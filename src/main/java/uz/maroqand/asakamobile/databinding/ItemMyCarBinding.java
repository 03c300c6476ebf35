/*
 * Binds one item_my_car layout, rooted in a CardView, to eleven required child views: four
 * ImageViews, six TextViews and one plain View. Both inflate overloads route to bind. bind
 * resolves the IDs one after another and stops at the first that is absent, so a binding never
 * exists with a missing view. The fields are assigned once in the private constructor and never
 * change afterwards.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class ItemMyCarBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView imgBackground;

    @NonNull
    public final ImageView imgPlaceholder;

    @NonNull
    public final ImageView imgSetting;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvCarName;

    @NonNull
    public final TextView tvCarNumber;

    @NonNull
    public final TextView tvCarPassport;

    @NonNull
    public final TextView tvTrafficViolation;

    @NonNull
    public final TextView tvUz;

    /**
     * Typed as View, so view-specific methods need a cast by the caller.
     */
    @NonNull
    public final View viewBlackOpacity;

    /**
     * Only bind calls this, with eleven views it has already checked for null.
     */
    private ItemMyCarBinding(@NonNull CardView rootView, @NonNull ImageView img,
            @NonNull ImageView imgBackground, @NonNull ImageView imgPlaceholder,
            @NonNull ImageView imgSetting, @NonNull TextView tv, @NonNull TextView tvCarName,
            @NonNull TextView tvCarNumber, @NonNull TextView tvCarPassport,
            @NonNull TextView tvTrafficViolation, @NonNull TextView tvUz,
            @NonNull View viewBlackOpacity) {
        this.rootView = rootView;
        this.img = img;
        this.imgBackground = imgBackground;
        this.imgPlaceholder = imgPlaceholder;
        this.imgSetting = imgSetting;
        this.tv = tv;
        this.tvCarName = tvCarName;
        this.tvCarNumber = tvCarNumber;
        this.tvCarPassport = tvCarPassport;
        this.tvTrafficViolation = tvTrafficViolation;
        this.tvUz = tvUz;
        this.viewBlackOpacity = viewBlackOpacity;
    }

    /**
     * Returns the CardView given to bind.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the item is neither measured against a parent's params
     * nor attached.
     */
    @NonNull
    public static ItemMyCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the returned view as the item root, which bind requires.
        View root = inflater.inflate(R.layout.item_my_car, parent, false);
        // parent must be non-null on this path.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyCarBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it identifies exactly the view
        // that was not found. For example, if img_ is missing, the very first lookup breaks, and
        // none of the other ten IDs is searched.
        missingId: {
            // The field img is filled from the ID img_, so a layout edit must keep that exact ID.
            id = R.id.img_;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.img_background;
            ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
            if (imgBackground == null) {
                break missingId;
            }

            id = R.id.img_placeholder;
            ImageView imgPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (imgPlaceholder == null) {
                break missingId;
            }

            id = R.id.img_setting;
            ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
            if (imgSetting == null) {
                break missingId;
            }

            id = R.id.tv_;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv_car_name;
            TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
            if (tvCarName == null) {
                break missingId;
            }

            id = R.id.tv_car_number;
            TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCarNumber == null) {
                break missingId;
            }

            id = R.id.tv_car_passport;
            TextView tvCarPassport = ViewBindings.findChildViewById(rootView, id);
            if (tvCarPassport == null) {
                break missingId;
            }

            id = R.id.tv_traffic_violation;
            TextView tvTrafficViolation = ViewBindings.findChildViewById(rootView, id);
            if (tvTrafficViolation == null) {
                break missingId;
            }

            id = R.id.tv_uz;
            TextView tvUz = ViewBindings.findChildViewById(rootView, id);
            if (tvUz == null) {
                break missingId;
            }

            id = R.id.view_black_opacity;
            View viewBlackOpacity = ViewBindings.findChildViewById(rootView, id);
            if (viewBlackOpacity == null) {
                break missingId;
            }

            // The cast requires the bound root to be a CardView, or ClassCastException is thrown.
            return new ItemMyCarBinding((CardView) rootView, img, imgBackground, imgPlaceholder,
                    imgSetting, tv, tvCarName, tvCarNumber, tvCarPassport, tvTrafficViolation,
                    tvUz, viewBlackOpacity);
        }
        // Turns the failed ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
