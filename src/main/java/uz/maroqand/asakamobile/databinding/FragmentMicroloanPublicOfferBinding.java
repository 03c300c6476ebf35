/*
 * Binds the nine child views of the fragment_microloan_public_offer layout, among them a WebView,
 * a ProgressBar and two ImageViews, under a ConstraintLayout root. The two inflate methods inflate
 * that layout and hand the root to bind, which looks up each view in a fixed order and returns a
 * binding only when every view is found; otherwise it throws, naming the first missing id.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentMicroloanPublicOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView btnPdf;

  @NonNull
  public final ImageView btnToolbarBack;

  /**
   * Its visibility and progress stay as the layout defines them; bind does not touch them.
   */
  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final TextView tvAgreeOfferInsurance;

  @NonNull
  public final TextView tvAgreeOfferMicroloan;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  /**
   * Held only as a reference; bind loads no content and sets no client or settings on it.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private, so only bind can create instances, and only after all nine lookups succeed.
   */
  private FragmentMicroloanPublicOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull ImageView btnPdf, @NonNull ImageView btnToolbarBack,
      @NonNull ProgressBar pbDownload, @NonNull TextView tvAgreeOfferInsurance,
      @NonNull TextView tvAgreeOfferMicroloan, @NonNull TextView tvTitle,
      @NonNull RoundedCornersLayout viewRoundedContainer, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPdf = btnPdf;
    this.btnToolbarBack = btnToolbarBack;
    this.pbDownload = pbDownload;
    this.tvAgreeOfferInsurance = tvAgreeOfferInsurance;
    this.tvAgreeOfferMicroloan = tvAgreeOfferMicroloan;
    this.tvTitle = tvTitle;
    this.viewRoundedContainer = viewRoundedContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMicroloanPublicOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMicroloanPublicOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams for the root; attachToRoot stays false so the inflater
    // returns the layout root, and attachToParent set to true needs a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.fragment_microloan_public_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMicroloanPublicOfferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so on the first null it holds the id that failed and the
    // code after the block can name it.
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

      id = R.id.pb_download;
      ProgressBar pbDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.tv_agree_offer_insurance;
      TextView tvAgreeOfferInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeOfferInsurance == null) {
        break missingId;
      }

      id = R.id.tv_agree_offer_microloan;
      TextView tvAgreeOfferMicroloan = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeOfferMicroloan == null) {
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

      // This resource id is webView in camel case, unlike the snake_case ids above, so the layout
      // must declare exactly that name.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentMicroloanPublicOfferBinding((ConstraintLayout) rootView, btnNext, btnPdf,
          btnToolbarBack, pbDownload, tvAgreeOfferInsurance, tvAgreeOfferMicroloan, tvTitle,
          viewRoundedContainer, webView);
    }
    // Builds the message from the resource name of the failing id and throws NullPointerException;
    // this path returns nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
