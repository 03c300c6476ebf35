/*
 * Wraps the views of the fragment_insurance_osago_confirm layout in one object, with a typed,
 * non-null field for each view. Either inflate overload builds the view tree from the layout and
 * hands its root to bind. bind looks up each required child by id and then either builds the
 * binding or throws, naming the first id it could not find. A caller can also pass an already
 * inflated tree straight to bind, and getRoot then returns that same root.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentInsuranceOsagoConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountInsurance;

  @NonNull
  public final TextView beginDate;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerPdf;

  @NonNull
  public final TextView insuranceName;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View viewActions;

  /**
   * Private, so bind is the only path to an instance, and bind calls it only after every lookup
   * has returned a view.
   */
  private FragmentInsuranceOsagoConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountInsurance, @NonNull TextView beginDate, @NonNull TextView btnClose,
      @NonNull TextView btnDownload, @NonNull TextView btnSend, @NonNull LinearLayout container,
      @NonNull LinearLayout containerPdf, @NonNull TextView insuranceName,
      @NonNull PDFView pdfView, @NonNull ProgressBar progressBar, @NonNull View viewActions) {
    this.rootView = rootView;
    this.amountInsurance = amountInsurance;
    this.beginDate = beginDate;
    this.btnClose = btnClose;
    this.btnDownload = btnDownload;
    this.btnSend = btnSend;
    this.container = container;
    this.containerPdf = containerPdf;
    this.insuranceName = insuranceName;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.viewActions = viewActions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceOsagoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceOsagoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's own root rather than the parent,
    // which is the view bind must receive. Attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.fragment_insurance_osago_confirm, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceOsagoConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // Lookups run in field order. A null from any of them jumps past the return to the error code,
    // and id still holds the id that failed. For example, if both begin_date and btn_send are
    // absent, the break happens at begin_date, and only that name is reported.
    missingId: {
      id = R.id.amount_insurance;
      TextView amountInsurance = ViewBindings.findChildViewById(rootView, id);
      if (amountInsurance == null) {
        break missingId;
      }

      id = R.id.begin_date;
      TextView beginDate = ViewBindings.findChildViewById(rootView, id);
      if (beginDate == null) {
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

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.containerPdf;
      LinearLayout containerPdf = ViewBindings.findChildViewById(rootView, id);
      if (containerPdf == null) {
        break missingId;
      }

      id = R.id.insurance_name;
      TextView insuranceName = ViewBindings.findChildViewById(rootView, id);
      if (insuranceName == null) {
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

      id = R.id.view_actions;
      View viewActions = ViewBindings.findChildViewById(rootView, id);
      if (viewActions == null) {
        break missingId;
      }

      // All eleven children were found. The cast requires the layout's root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentInsuranceOsagoConfirmBinding((ConstraintLayout) rootView, amountInsurance,
          beginDate, btnClose, btnDownload, btnSend, container, containerPdf, insuranceName,
          pdfView, progressBar, viewActions);
    }
    // getResourceName returns the name in package:type/entry form, so a missing btn_close is
    // reported as a name ending in :id/btn_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
