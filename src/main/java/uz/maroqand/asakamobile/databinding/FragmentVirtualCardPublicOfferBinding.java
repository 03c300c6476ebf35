/*
 * Gives typed access to the views of the fragment_virtual_card_public_offer layout, which holds a
 * WebView, a CheckBox, two progress bars and several buttons and containers. inflate creates the
 * layout and passes its root to bind, which resolves eleven child views by id one after another.
 * Any missing view stops the sequence at once, and the method throws with that view's resource
 * name, so no partly filled instance ever exists. The root view must be a ConstraintLayout,
 * because the instance is built around a cast of it.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentVirtualCardPublicOfferBinding implements ViewBinding {
    /**
     * Private root, handed out only through getRoot; every public field below points to a view
     * somewhere beneath it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnNext;

    @NonNull
    public final ImageView btnPdf;

    @NonNull
    public final ImageView btnToolbarBack;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView imgBankLogo;

    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * pbDownload and progressBar come from the separate ids pb_download and progress_bar, so each
     * is a distinct ProgressBar that callers control on its own.
     */
    @NonNull
    public final ProgressBar pbDownload;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout viewAgreeInfo;

    @NonNull
    public final RoundedCornersLayout viewRoundedContainer;

    @NonNull
    public final WebView webView;

    /**
     * Only bind calls this, and only with non-null views, so all twelve arguments are present
     * whenever an instance exists.
     */
    private FragmentVirtualCardPublicOfferBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnNext, @NonNull ImageView btnPdf, @NonNull ImageView btnToolbarBack,
            @NonNull CheckBox checkBox, @NonNull ImageView imgBankLogo,
            @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar pbDownload,
            @NonNull ProgressBar progressBar, @NonNull LinearLayout viewAgreeInfo,
            @NonNull RoundedCornersLayout viewRoundedContainer, @NonNull WebView webView) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnPdf = btnPdf;
        this.btnToolbarBack = btnToolbarBack;
        this.checkBox = checkBox;
        this.imgBankLogo = imgBankLogo;
        this.nestedScrollView = nestedScrollView;
        this.pbDownload = pbDownload;
        this.progressBar = progressBar;
        this.viewAgreeInfo = viewAgreeInfo;
        this.viewRoundedContainer = viewRoundedContainer;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVirtualCardPublicOfferBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the returned root
        // has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVirtualCardPublicOfferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed here even when attaching is wanted, so the parent only shapes the root's
        // layout params; the actual attach happens in addView just after.
        View root = inflater.inflate(R.layout.fragment_virtual_card_public_offer, parent, false);
        // A true flag with a null parent fails at addView, so callers that attach must supply the
        // container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVirtualCardPublicOfferBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each id assignment comes before its lookup, so breaking out leaves id on the failed
        // view; lookups run from btn_next to webView, and the first absent one in that order is
        // the one reported.
        missingId: {
            id = R.id.btn_next;
            TextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_pdf;
            ImageView btnPdf = ViewBindings.findChildViewById(rootView, id);
            if (btnPdf == null) {
                break missingId;
            }

            id = R.id.btn_toolbar_back;
            ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
            if (btnToolbarBack == null) {
                break missingId;
            }

            id = R.id.check_box;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.img_bank_logo;
            ImageView imgBankLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgBankLogo == null) {
                break missingId;
            }

            id = R.id.nested_scroll_view;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.pb_download;
            ProgressBar pbDownload = ViewBindings.findChildViewById(rootView, id);
            if (pbDownload == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.view_agree_info;
            LinearLayout viewAgreeInfo = ViewBindings.findChildViewById(rootView, id);
            if (viewAgreeInfo == null) {
                break missingId;
            }

            id = R.id.view_rounded_container;
            RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewRoundedContainer == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Reached only after all eleven lookups returned views; the cast to ConstraintLayout
            // throws ClassCastException if the layout root is of another type.
            return new FragmentVirtualCardPublicOfferBinding((ConstraintLayout) rootView, btnNext,
                    btnPdf, btnToolbarBack, checkBox, imgBankLogo, nestedScrollView, pbDownload,
                    progressBar, viewAgreeInfo, viewRoundedContainer, webView);
        }
        // getResourceName maps the integer id back to its package:type/entry name, e.g. one ending
        // in id/check_box when the checkbox was absent, and the NullPointerException carries that
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
