/*
 * Binds the fragment_my_credit_offer layout. inflate creates the view tree, and bind finds two
 * ImageViews, a PDFView from the com.pdfview library, a TextView and a RoundedCornersLayout by id.
 * It keeps them with the ConstraintLayout root, which getRoot returns. A missing id makes bind
 * throw before any holder is built.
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

import com.pdfview.PDFView;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentMyCreditOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDownload;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  /**
   * Private; bind is its only caller and passes views it has already null-checked.
   */
  private FragmentMyCreditOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDownload, @NonNull ImageView btnToolbarBack,
      @NonNull PDFView pdfView, @NonNull TextView tvTitle,
      @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnToolbarBack = btnToolbarBack;
    this.pdfView = pdfView;
    this.tvTitle = tvTitle;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCreditOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not apply the root's layout_ attributes until the
    // root is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCreditOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply the layout params. The
    // conditional addView then attaches, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_my_credit_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCreditOfferBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_download, btn_toolbar_back, pdf_view, tv_title,
    // view_rounded_container. The first null breaks out with id still set to that view's id.
    missingId: {
      id = R.id.btn_download;
      ImageView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.pdf_view;
      // If the view at pdf_view is some other class, this assignment throws ClassCastException
      // instead of reaching the break.
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      return new FragmentMyCreditOfferBinding((ConstraintLayout) rootView, btnDownload,
          btnToolbarBack, pdfView, tvTitle, viewRoundedContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
