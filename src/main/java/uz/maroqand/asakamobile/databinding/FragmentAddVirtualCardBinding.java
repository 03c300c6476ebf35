/*
 * Binds the views of the fragment_add_virtual_card layout to typed, non-null fields, so calling
 * code can reach the card preview, name and expiry fields, image pickers and main-card switch
 * directly. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * twenty-four required children by ID in a fixed order, and it constructs the binding only when
 * all of them are found. If one is absent, bind throws a NullPointerException naming the first
 * missing ID. Fields are assigned once in the private constructor and only read afterwards, and
 * getRoot returns the top-level ConstraintLayout.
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
import uz.maroqand.asakamobile.widget.TransparentTextTextView;

public final class FragmentAddVirtualCardBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; it is the same object passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field is final and guaranteed non-null, since bind constructs the binding only
     * after each lookup succeeds.
     */
    @NonNull
    public final TextView btnAddCard;

    @NonNull
    public final ImageView btnToolbarBack;

    @NonNull
    public final EditText etCardName;

    /**
     * Declared as a TextView, so calling code can use only TextView methods on it without a cast.
     */
    @NonNull
    public final TextView etExpireDate;

    /**
     * Held as a plain View, so only View-level operations such as visibility or background are
     * available without casting.
     */
    @NonNull
    public final View gradientView;

    @NonNull
    public final ImageView imgBankLogo;

    @NonNull
    public final ImageView imgCard;

    @NonNull
    public final ImageView imgCardType;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ProgressBar progressBarBankLogo;

    @NonNull
    public final ProgressBar progressBarImages;

    @NonNull
    public final RecyclerView rvImages;

    @NonNull
    public final SwitchCompat switchCardMain;

    @NonNull
    public final TextView txtCardDesignTitle;

    @NonNull
    public final TextView txtCardMainTitle;

    @NonNull
    public final TextView txtCardName;

    @NonNull
    public final TextView txtCardNameTitle;

    @NonNull
    public final TextView txtCardNumber;

    /**
     * Typed as the app's own TransparentTextTextView, so bind requires the layout to declare that
     * exact class or a subclass at this ID.
     */
    @NonNull
    public final TransparentTextTextView txtTypeNews;

    /**
     * A ConstraintLayout nested inside the root, distinct from rootView, as is viewContainer
     * below.
     */
    @NonNull
    public final ConstraintLayout viewCard;

    @NonNull
    public final ConstraintLayout viewContainer;

    @NonNull
    public final View viewKeyboardBackground;

    /**
     * A FrameLayout separate from nestedScrollView; each has its own ID and lookup.
     */
    @NonNull
    public final FrameLayout viewScrollContainer;

    @NonNull
    public final RelativeLayout viewSwitch;

    /**
     * Arguments are positional and match the field order; a new view must be added to the fields,
     * this parameter list, the assignments and the call in bind, or the binding will not compile.
     */
    private FragmentAddVirtualCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnAddCard, @NonNull ImageView btnToolbarBack,
            @NonNull EditText etCardName, @NonNull TextView etExpireDate, @NonNull View gradientView,
            @NonNull ImageView imgBankLogo, @NonNull ImageView imgCard, @NonNull ImageView imgCardType,
            @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBarBankLogo,
            @NonNull ProgressBar progressBarImages, @NonNull RecyclerView rvImages,
            @NonNull SwitchCompat switchCardMain, @NonNull TextView txtCardDesignTitle,
            @NonNull TextView txtCardMainTitle, @NonNull TextView txtCardName,
            @NonNull TextView txtCardNameTitle, @NonNull TextView txtCardNumber,
            @NonNull TransparentTextTextView txtTypeNews, @NonNull ConstraintLayout viewCard,
            @NonNull ConstraintLayout viewContainer, @NonNull View viewKeyboardBackground,
            @NonNull FrameLayout viewScrollContainer, @NonNull RelativeLayout viewSwitch) {
      this.rootView = rootView;
      this.btnAddCard = btnAddCard;
      this.btnToolbarBack = btnToolbarBack;
      this.etCardName = etCardName;
      this.etExpireDate = etExpireDate;
      this.gradientView = gradientView;
      this.imgBankLogo = imgBankLogo;
      this.imgCard = imgCard;
      this.imgCardType = imgCardType;
      this.nestedScrollView = nestedScrollView;
      this.progressBarBankLogo = progressBarBankLogo;
      this.progressBarImages = progressBarImages;
      this.rvImages = rvImages;
      this.switchCardMain = switchCardMain;
      this.txtCardDesignTitle = txtCardDesignTitle;
      this.txtCardMainTitle = txtCardMainTitle;
      this.txtCardName = txtCardName;
      this.txtCardNameTitle = txtCardNameTitle;
      this.txtCardNumber = txtCardNumber;
      this.txtTypeNews = txtTypeNews;
      this.viewCard = viewCard;
      this.viewContainer = viewContainer;
      this.viewKeyboardBackground = viewKeyboardBackground;
      this.viewScrollContainer = viewScrollContainer;
      this.viewSwitch = viewSwitch;
    }

    /**
     * Hands back the stored root without searching the tree again.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    /**
     * With no parent, layout params from the XML root are not applied and the view is left
     * unattached.
     */
    @NonNull
    public static FragmentAddVirtualCardBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddVirtualCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so the inflater returns the layout's own root; parent is used only
      // to generate its layout params.
      View root = inflater.inflate(R.layout.fragment_add_virtual_card, parent, false);
      // parent must be non-null when attachToParent is true; attaching happens before bind runs.
      if (attachToParent) {
        parent.addView(root);
      }
      // If any required view is missing, this throws and nothing is returned.
      return bind(root);
    }

    /**
     * Accepts an already-inflated tree whose root must be a ConstraintLayout; each lookup is typed
     * by its assignment target, so a view of an incompatible class at a matching ID throws
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public static FragmentAddVirtualCardBinding bind(@NonNull View rootView) {
      // Remembers the ID of the lookup in progress so the failure path can report it.
      int id;
      // Each null result breaks out of this labeled block with id left at the failing ID; the
      // successful path returns inside the block, so the code after it runs only on failure.
      missingId: {
        // Order matters only for error reporting: with both btn_add_card and switch_card_main
        // missing, the block exits at btn_add_card and only that ID is named.
        id = R.id.btn_add_card;
        TextView btnAddCard = ViewBindings.findChildViewById(rootView, id);
        if (btnAddCard == null) {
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

        // An EditText would also pass here, since EditText extends TextView.
        id = R.id.et_expire_date;
        TextView etExpireDate = ViewBindings.findChildViewById(rootView, id);
        if (etExpireDate == null) {
          break missingId;
        }

        id = R.id.gradient_view;
        View gradientView = ViewBindings.findChildViewById(rootView, id);
        if (gradientView == null) {
          break missingId;
        }

        id = R.id.img_bank_logo;
        ImageView imgBankLogo = ViewBindings.findChildViewById(rootView, id);
        if (imgBankLogo == null) {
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
        NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
        if (nestedScrollView == null) {
          break missingId;
        }

        id = R.id.progress_bar_bank_logo;
        ProgressBar progressBarBankLogo = ViewBindings.findChildViewById(rootView, id);
        if (progressBarBankLogo == null) {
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

        id = R.id.txt_card_number;
        TextView txtCardNumber = ViewBindings.findChildViewById(rootView, id);
        if (txtCardNumber == null) {
          break missingId;
        }

        // Must resolve to TransparentTextTextView or a subclass, or the typed assignment fails
        // with ClassCastException.
        id = R.id.txt_type_news;
        TransparentTextTextView txtTypeNews = ViewBindings.findChildViewById(rootView, id);
        if (txtTypeNews == null) {
          break missingId;
        }

        id = R.id.view_card;
        ConstraintLayout viewCard = ViewBindings.findChildViewById(rootView, id);
        if (viewCard == null) {
          break missingId;
        }

        id = R.id.view_container;
        ConstraintLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
        if (viewContainer == null) {
          break missingId;
        }

        id = R.id.view_keyboard_background;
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

        // Reached only once all twenty-four lookups have returned non-null; the cast assumes the
        // layout root is a ConstraintLayout.
        return new FragmentAddVirtualCardBinding((ConstraintLayout) rootView, btnAddCard,
            btnToolbarBack, etCardName, etExpireDate, gradientView, imgBankLogo, imgCard,
            imgCardType, nestedScrollView, progressBarBankLogo, progressBarImages, rvImages,
            switchCardMain, txtCardDesignTitle, txtCardMainTitle, txtCardName, txtCardNameTitle,
            txtCardNumber, txtTypeNews, viewCard, viewContainer, viewKeyboardBackground,
            viewScrollContainer, viewSwitch);
      }
      // Resolves the numeric ID to its package:id/name string so the message identifies the view.
      String missingId = rootView.getResources().getResourceName(id);
      // Raising here surfaces a layout mismatch at bind time instead of at the first use of a
      // field.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
