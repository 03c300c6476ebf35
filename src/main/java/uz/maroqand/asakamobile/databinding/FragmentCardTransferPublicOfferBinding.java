/*
 * Inflates the fragment_card_transfer_public_offer layout and holds typed, final references to its
 * root and eleven views, among them a WebView, a CheckBox and two separate ProgressBars. Both
 * inflate overloads pass the inflated root to bind, which looks up each view by ID in a fixed
 * order. bind either returns a binding with every field set or throws naming the first ID it could
 * not find.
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

public final class FragmentCardTransferPublicOfferBinding implements ViewBinding {
  /**
   * The inflated root, cast to ConstraintLayout by bind and returned by getRoot.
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
   * Private: only bind constructs it, after checking all eleven lookups.
   */
  private FragmentCardTransferPublicOfferBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * No parent and no attachment; the caller adds getRoot() to a hierarchy later.
   */
  @NonNull
  public static FragmentCardTransferPublicOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attachment, when asked, is a separate
   * addView, so bind always receives the layout's own root.
   */
  @NonNull
  public static FragmentCardTransferPublicOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card_transfer_public_offer, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up eleven views in order and stops at the first missing one, so only that ID is reported
   * even if later ones are also absent.
   */
  @NonNull
  public static FragmentCardTransferPublicOfferBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // A break skips the return and lands on the throw, with id still set to the lookup that
    // returned null.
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
      // pb_download and progress_bar are distinct IDs, each checked on its own, so the layout must
      // contain both ProgressBars.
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

      // This ID is camelCase, unlike the others here, so a failure reports a name ending in
      // "id/webView".
      id = R.id.webView;
      // Assigning the generic result casts it; a view with this ID of another type throws
      // ClassCastException here.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentCardTransferPublicOfferBinding((ConstraintLayout) rootView, btnNext, btnPdf,
          btnToolbarBack, checkBox, imgBankLogo, nestedScrollView, pbDownload, progressBar,
          viewAgreeInfo, viewRoundedContainer, webView);
    }
    // Example: if check_box is missing, the first three lookups succeed, id holds R.id.check_box,
    // and the message ends in ":id/check_box".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
