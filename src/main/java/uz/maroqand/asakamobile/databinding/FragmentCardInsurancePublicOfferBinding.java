/*
 * Binds the fragment_card_insurance_public_offer layout, exposing eleven required children,
 * including a WebView, a NestedScrollView, a CheckBox, two progress bars and several image and
 * text controls. inflate builds the tree from the layout resource and passes the root to bind.
 * bind searches for each child in a fixed order, then constructs the binding with all of them. If
 * any child is absent, bind throws, so callers never see a binding with a null field.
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

public final class FragmentCardInsurancePublicOfferBinding implements ViewBinding {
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
   * pbDownload and progressBar are separate ProgressBar views bound to different ids, so each can
   * be shown or hidden on its own.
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
   * Called only from bind, once every lookup has succeeded.
   */
  private FragmentCardInsurancePublicOfferBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentCardInsurancePublicOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardInsurancePublicOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed regardless of attachToParent; parent only supplies layout parameters, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_card_insurance_public_offer, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardInsurancePublicOfferBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies the child that was not found.
    int id;
    // Eleven lookups run in order, and the first null one ends the search. If the first ten are
    // found but webView is not, id is R.id.webView at the break, and the message names that id.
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

      // Unlike the snake-case ids above, this id is webView in camel case, and the lookup succeeds
      // only for that exact name.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check; a different root type throws
      // ClassCastException.
      return new FragmentCardInsurancePublicOfferBinding((ConstraintLayout) rootView, btnNext,
          btnPdf, btnToolbarBack, checkBox, imgBankLogo, nestedScrollView, pbDownload, progressBar,
          viewAgreeInfo, viewRoundedContainer, webView);
    }
    // Converts the id to its resource name so the thrown NullPointerException says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
