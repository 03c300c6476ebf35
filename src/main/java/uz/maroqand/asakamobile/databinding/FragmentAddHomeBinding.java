/*
 * Binds the views of the fragment_add_home layout to typed, non-null fields so callers can reach
 * them without repeated lookups. Either inflate overload creates the layout and hands its root to
 * bind. bind looks up every required child by ID in a fixed order and builds an instance only when
 * all are found; otherwise it throws, naming the first ID it could not find. The instance only
 * holds references, set once in the private constructor, and getRoot returns the top-level
 * ConstraintLayout.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class FragmentAddHomeBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which is what the ViewBinding interface
     * requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is final and non-null because bind builds an instance only after every
     * lookup has succeeded.
     */
    @NonNull
    public final TextView btnAddHome;

    @NonNull
    public final ImageView btnToolbarBack;

    @NonNull
    public final EditText etCity;

    @NonNull
    public final EditText etDistrict;

    @NonNull
    public final EditText etHouse;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etStreet;

    @NonNull
    public final ImageView imgHomeBackground;

    @NonNull
    public final ImageView imgHomeIcon;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ProgressBar progressBarImages;

    @NonNull
    public final RecyclerView rvImages;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView tvHouseName;

    @NonNull
    public final TextView txtAddress;

    @NonNull
    public final TextView txtCardDesignTitle;

    /**
     * Private so instances come only from bind, which has already checked every argument; the
     * constructor stores references and does no checking of its own.
     */
    private FragmentAddHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAddHome,
            @NonNull ImageView btnToolbarBack, @NonNull EditText etCity, @NonNull EditText etDistrict,
            @NonNull EditText etHouse, @NonNull EditText etName, @NonNull EditText etStreet,
            @NonNull ImageView imgHomeBackground, @NonNull ImageView imgHomeIcon,
            @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBarImages,
            @NonNull RecyclerView rvImages, @NonNull TextView textView, @NonNull TextView tvHouseName,
            @NonNull TextView txtAddress, @NonNull TextView txtCardDesignTitle) {
      this.rootView = rootView;
      this.btnAddHome = btnAddHome;
      this.btnToolbarBack = btnToolbarBack;
      this.etCity = etCity;
      this.etDistrict = etDistrict;
      this.etHouse = etHouse;
      this.etName = etName;
      this.etStreet = etStreet;
      this.imgHomeBackground = imgHomeBackground;
      this.imgHomeIcon = imgHomeIcon;
      this.nestedScrollView = nestedScrollView;
      this.progressBarImages = progressBarImages;
      this.rvImages = rvImages;
      this.textView = textView;
      this.tvHouseName = tvHouseName;
      this.txtAddress = txtAddress;
      this.txtCardDesignTitle = txtCardDesignTitle;
    }

    /**
     * Returns the same view that was passed to bind, with no lookup.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    /**
     * With no parent, the layout params declared on the XML root are not applied and the view is
     * not attached anywhere.
     */
    @NonNull
    public static FragmentAddHomeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent with attachToRoot false lets the inflater build layout params from parent
      // while still returning the inflated root rather than parent, so bind receives the layout's
      // own root.
      View root = inflater.inflate(R.layout.fragment_add_home, parent, false);
      // When attachToParent is true, parent must be non-null; the root is added after inflation
      // and before binding.
      if (attachToParent) {
        parent.addView(root);
      }
      // Any required view absent from the inflated tree makes this call throw instead of
      // returning.
      return bind(root);
    }

    /**
     * Works on any already-inflated tree, such as a fragment's existing view; the root must be a
     * ConstraintLayout, or the cast at the end throws ClassCastException.
     */
    @NonNull
    public static FragmentAddHomeBinding bind(@NonNull View rootView) {
      // Holds the ID currently being looked up so that, after a break, the error can name the view
      // that was not found.
      int id;
      // Labeled block: a failed lookup breaks out with id still holding the missing view's ID,
      // while the success path returns from inside, so the code after the block runs only on
      // failure.
      missingId: {
        // Lookups run in this order, so if several views are missing only the first is reported;
        // e.g. if btn_add_home and btn_toolbar_back exist but et_city does not, id is R.id.et_city
        // when the block exits.
        id = R.id.btn_add_home;
        TextView btnAddHome = ViewBindings.findChildViewById(rootView, id);
        if (btnAddHome == null) {
          break missingId;
        }

        id = R.id.btn_toolbar_back;
        ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
        if (btnToolbarBack == null) {
          break missingId;
        }

        id = R.id.et_city;
        EditText etCity = ViewBindings.findChildViewById(rootView, id);
        if (etCity == null) {
          break missingId;
        }

        id = R.id.et_district;
        EditText etDistrict = ViewBindings.findChildViewById(rootView, id);
        if (etDistrict == null) {
          break missingId;
        }

        id = R.id.et_house;
        EditText etHouse = ViewBindings.findChildViewById(rootView, id);
        if (etHouse == null) {
          break missingId;
        }

        id = R.id.et_name;
        EditText etName = ViewBindings.findChildViewById(rootView, id);
        if (etName == null) {
          break missingId;
        }

        id = R.id.et_street;
        EditText etStreet = ViewBindings.findChildViewById(rootView, id);
        if (etStreet == null) {
          break missingId;
        }

        id = R.id.img_home_background;
        ImageView imgHomeBackground = ViewBindings.findChildViewById(rootView, id);
        if (imgHomeBackground == null) {
          break missingId;
        }

        id = R.id.img_home_icon;
        ImageView imgHomeIcon = ViewBindings.findChildViewById(rootView, id);
        if (imgHomeIcon == null) {
          break missingId;
        }

        id = R.id.nested_scroll_view;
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

        id = R.id.textView;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView == null) {
          break missingId;
        }

        id = R.id.tv_house_name;
        TextView tvHouseName = ViewBindings.findChildViewById(rootView, id);
        if (tvHouseName == null) {
          break missingId;
        }

        id = R.id.txt_address;
        TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
        if (txtAddress == null) {
          break missingId;
        }

        id = R.id.txt_card_design_title;
        TextView txtCardDesignTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtCardDesignTitle == null) {
          break missingId;
        }

        // All sixteen child references are known non-null here; the cast relies on the layout root
        // being a ConstraintLayout.
        return new FragmentAddHomeBinding((ConstraintLayout) rootView, btnAddHome, btnToolbarBack,
            etCity, etDistrict, etHouse, etName, etStreet, imgHomeBackground, imgHomeIcon,
            nestedScrollView, progressBarImages, rvImages, textView, tvHouseName, txtAddress,
            txtCardDesignTitle);
      }
      // getResourceName turns the numeric ID into its package:id/name form, which keeps the
      // message readable.
      String missingId = rootView.getResources().getResourceName(id);
      // Failing here means a layout that lacks a required view fails at bind time rather than on a
      // later field access.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
