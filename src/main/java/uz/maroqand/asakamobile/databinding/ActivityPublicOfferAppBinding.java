/*
 * Binds the public-offer screen's layout: a ConstraintLayout root holding a back button, two more
 * images, a NestedScrollView, a ProgressBar, a RoundedCornersLayout container and a WebView. The
 * inflate methods create the tree from R.layout.activity_public_offer_app and delegate to bind.
 * bind resolves all seven children by ID before calling the private constructor. An instance
 * therefore either has every field set or is never created.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class ActivityPublicOfferAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final ImageView imgBankLogo;

  @NonNull
  public final ImageView imgPdf;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  @NonNull
  public final WebView webView;

  /**
   * Three parameters are ImageViews, so their order must match the bind call; swapping two of them
   * would still compile and bind the wrong views.
   */
  private ActivityPublicOfferAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnToolbarBack, @NonNull ImageView imgBankLogo,
      @NonNull ImageView imgPdf, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBar, @NonNull RoundedCornersLayout viewRoundedContainer,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnToolbarBack = btnToolbarBack;
    this.imgBankLogo = imgBankLogo;
    this.imgPdf = imgPdf;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.viewRoundedContainer = viewRoundedContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicOfferAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicOfferAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.activity_public_offer_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicOfferAppBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block to the error below.
    int id;
    missingId: {
      id = R.id.btn_toolbar_back;
      // Lookups run in field order and stop at the first null, whose ID stays in id. For example,
      // if nested_scroll_view is absent, the three image lookups succeed and the message names
      // nested_scroll_view.
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.img_bank_logo;
      ImageView imgBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBankLogo == null) {
        break missingId;
      }

      id = R.id.img_pdf;
      ImageView imgPdf = ViewBindings.findChildViewById(rootView, id);
      if (imgPdf == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      // The assignment casts the found view to RoundedCornersLayout, so a view with this ID but of
      // another class throws ClassCastException.
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout and runs only after all seven lookups succeed.
      return new ActivityPublicOfferAppBinding((ConstraintLayout) rootView, btnToolbarBack,
          imgBankLogo, imgPdf, nestedScrollView, progressBar, viewRoundedContainer, webView);
    }
    // Converts the failed numeric ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
