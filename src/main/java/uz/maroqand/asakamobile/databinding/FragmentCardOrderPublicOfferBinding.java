/*
 * Gives typed access to the thirteen views of layout fragment_card_order_public_offer, among them
 * two check boxes, two progress bars, a nested scroll view and a web view. Every instance is built
 * by bind. The inflate methods create the view tree and pass its root on, and bind finds each
 * child by id in a fixed order, building the object only when all of them are present. A single
 * missing id stops the lookup and becomes a NullPointerException naming that id. The references
 * are final, so each bind call yields a new object rather than updating an old one.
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

public final class FragmentCardOrderPublicOfferBinding implements ViewBinding {
  /**
   * This is the root of the bound tree and the view getRoot returns. It is distinct from
   * viewContent below, although both are ConstraintLayouts.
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
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox2;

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
  public final ConstraintLayout viewContent;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  @NonNull
  public final WebView webView;

  /**
   * Private, so callers cannot assemble an instance from arbitrary views and skip the null checks
   * in bind.
   */
  private FragmentCardOrderPublicOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull ImageView btnPdf, @NonNull ImageView btnToolbarBack,
      @NonNull CheckBox checkBox1, @NonNull CheckBox checkBox2, @NonNull ImageView imgBankLogo,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar pbDownload,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout viewAgreeInfo,
      @NonNull ConstraintLayout viewContent, @NonNull RoundedCornersLayout viewRoundedContainer,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPdf = btnPdf;
    this.btnToolbarBack = btnToolbarBack;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.imgBankLogo = imgBankLogo;
    this.nestedScrollView = nestedScrollView;
    this.pbDownload = pbDownload;
    this.progressBar = progressBar;
    this.viewAgreeInfo = viewAgreeInfo;
    this.viewContent = viewContent;
    this.viewRoundedContainer = viewRoundedContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardOrderPublicOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root has no layout params from a
    // container until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardOrderPublicOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params, but attachToRoot is fixed at false. When attaching is
    // requested, the addView below does it, and that call throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_card_order_public_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view is only detected once the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCardOrderPublicOfferBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The thirteen lookups run top to bottom. The first null result breaks out of the block,
    // skipping every later lookup and the constructor.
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

      id = R.id.check_box_1;
      CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.check_box_2;
      CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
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

      id = R.id.view_content;
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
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

      // Reached only when all thirteen views are non-null. Casting rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentCardOrderPublicOfferBinding((ConstraintLayout) rootView, btnNext, btnPdf,
          btnToolbarBack, checkBox1, checkBox2, imgBankLogo, nestedScrollView, pbDownload,
          progressBar, viewAgreeInfo, viewContent, viewRoundedContainer, webView);
    }
    // id still holds the value set just before the failed lookup. For example, if check_box_2 is
    // absent, the message names "<package>:id/check_box_2", even when views checked after it are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
