/*
 * Gives typed access to the views of the deposit public offer layout: a WebView, a
 * NestedScrollView, two ProgressBars, a CheckBox, a LinearLayout and several buttons and images.
 * Either inflate method inflates the layout resource and then delegates to bind, which can also be
 * called on an already inflated root. bind resolves eleven child ids in a fixed order, stops at
 * the first one that is absent and throws with its resource name, so a constructed binding always
 * holds all its views.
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

/**
 * Built only from bind; there is no public constructor.
 */
public final class FragmentDepositPublicOfferBinding implements ViewBinding {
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

  /**
   * Set to the root view itself in bind, not to a separate child, so it and getRoot refer to the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout containerToInsets;

  @NonNull
  public final ImageView imgBankLogo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * pbDownload and progressBar are two distinct ProgressBar views under different ids, and bind
   * requires both to exist.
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
   * Stores references only; its caller, bind, has already rejected any missing view.
   */
  private FragmentDepositPublicOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull ImageView btnPdf, @NonNull ImageView btnToolbarBack,
      @NonNull CheckBox checkBox, @NonNull ConstraintLayout containerToInsets,
      @NonNull ImageView imgBankLogo, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar pbDownload, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout viewAgreeInfo, @NonNull RoundedCornersLayout viewRoundedContainer,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPdf = btnPdf;
    this.btnToolbarBack = btnToolbarBack;
    this.checkBox = checkBox;
    this.containerToInsets = containerToInsets;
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
  public static FragmentDepositPublicOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositPublicOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here so that inflate returns the layout root, not the
    // parent; the parent, if given, still provides layout params.
    View root = inflater.inflate(R.layout.fragment_deposit_public_offer, parent, false);
    if (attachToParent) {
      // Callers that attach must pass a parent, because a null parent with attachToParent true
      // reaches addView.
      parent.addView(root);
    }
    // Binding runs after attachment, so a bind failure leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDepositPublicOfferBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id changes before every lookup, so after a break it identifies the view that was just
      // searched for.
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

      // The root is reused as this field. The cast throws ClassCastException when the root is
      // another layout type, before any later child is looked up.
      ConstraintLayout containerToInsets = (ConstraintLayout) rootView;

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

      // Reached only when all eleven lookups returned a view; the root is cast again for the
      // rootView field.
      return new FragmentDepositPublicOfferBinding((ConstraintLayout) rootView, btnNext, btnPdf,
          btnToolbarBack, checkBox, containerToInsets, imgBankLogo, nestedScrollView, pbDownload,
          progressBar, viewAgreeInfo, viewRoundedContainer, webView);
    }
    // Example: if check_box is absent, the three earlier lookups succeed, id still holds
    // R.id.check_box, and the thrown message ends with that id's full resource name, of the form
    // package:id/check_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
