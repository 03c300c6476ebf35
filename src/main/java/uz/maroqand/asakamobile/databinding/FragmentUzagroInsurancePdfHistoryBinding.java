/*
 * Holds typed references to the views of the fragment_uzagro_insurance_pdf_history layout, so
 * callers reach them without repeated id lookups. Either inflate overload creates the layout and
 * hands its root to bind. bind looks up ten child views by id in a fixed order and builds an
 * instance only when all of them are found; otherwise it throws, naming the first missing id. The
 * constructor is private and every field is final, so each instance is complete from the moment
 * bind returns it.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pdfview.PDFView;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentUzagroInsurancePdfHistoryBinding implements ViewBinding {
    /**
     * Root of the inflated layout, reachable only through getRoot; it is typed ConstraintLayout
     * because bind casts the root view to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView btnClose;

    @NonNull
    public final TextView btnDownload;

    @NonNull
    public final TextView btnSend;

    @NonNull
    public final LinearLayout containerPdf;

    @NonNull
    public final PDFView pdfView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvTitleHistory;

    @NonNull
    public final View viewActions;

    @NonNull
    public final RoundedCornersLayout viewContent;

    private FragmentUzagroInsurancePdfHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnBack, @NonNull TextView btnClose, @NonNull TextView btnDownload,
            @NonNull TextView btnSend, @NonNull LinearLayout containerPdf, @NonNull PDFView pdfView,
            @NonNull ProgressBar progressBar, @NonNull TextView tvTitleHistory,
            @NonNull View viewActions, @NonNull RoundedCornersLayout viewContent) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.btnDownload = btnDownload;
        this.btnSend = btnSend;
        this.containerPdf = containerPdf;
        this.pdfView = pdfView;
        this.progressBar = progressBar;
        this.tvTitleHistory = tvTitleHistory;
        this.viewActions = viewActions;
        this.viewContent = viewContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUzagroInsurancePdfHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays unattached;
        // the caller must add it wherever it belongs.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUzagroInsurancePdfHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so it can build fitting layout params for the
        // root; attaching is always left to the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_uzagro_insurance_pdf_history, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUzagroInsurancePdfHistoryBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id is set before each lookup so that at any break it still holds the view just searched
        // for; with both btn_close and pdf_view absent, the error names btn_close because it is
        // checked first.
        missingId: {
            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_close;
            TextView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_download;
            TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
            if (btnDownload == null) {
                break missingId;
            }

            id = R.id.btn_send;
            TextView btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.containerPdf;
            LinearLayout containerPdf = ViewBindings.findChildViewById(rootView, id);
            if (containerPdf == null) {
                break missingId;
            }

            id = R.id.pdf_view;
            PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
            if (pdfView == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_title_history;
            TextView tvTitleHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleHistory == null) {
                break missingId;
            }

            id = R.id.view_actions;
            View viewActions = ViewBindings.findChildViewById(rootView, id);
            if (viewActions == null) {
                break missingId;
            }

            id = R.id.view_content;
            RoundedCornersLayout viewContent = ViewBindings.findChildViewById(rootView, id);
            if (viewContent == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
            // the layout root is not a ConstraintLayout.
            return new FragmentUzagroInsurancePdfHistoryBinding((ConstraintLayout) rootView, btnBack,
                    btnClose, btnDownload, btnSend, containerPdf, pdfView, progressBar,
                    tvTitleHistory, viewActions, viewContent);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so a missing
        // btn_send gives a message ending in id/btn_send rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
