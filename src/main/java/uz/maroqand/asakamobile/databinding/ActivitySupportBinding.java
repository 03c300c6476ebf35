/*
 * Holds typed references to the views of the activity_support layout so callers reach them without
 * repeated id lookups. An instance comes either from inflate, which inflates the layout and then
 * hands the new view to bind, or from bind called directly on a view the caller already has. bind
 * resolves every required id below the given root and throws at the first one it cannot find.
 * Otherwise it passes all the views to the private constructor, so an instance only exists with
 * every field non-null. getRoot returns the view bind was given, cast to ConstraintLayout.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class ActivitySupportBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, after the cast to ConstraintLayout; it is private and
   * reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnFacebook;

  @NonNull
  public final ImageView btnInstagram;

  /**
   * Unlike the other btn fields this one is a RelativeLayout, so code that handles the buttons
   * together cannot treat it as an ImageView.
   */
  @NonNull
  public final RelativeLayout btnSupport;

  @NonNull
  public final ImageView btnTelegram;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final ImageView btnYoutube;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgAppLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtCurrencySettings;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtPhoneNumber;

  @NonNull
  public final TextView txtTitleFaq;

  @NonNull
  public final ConstraintLayout viewEmail;

  @NonNull
  public final ConstraintLayout viewFaq;

  @NonNull
  public final ConstraintLayout viewPhoneNumber;

  /**
   * Not the same view as rootView: this is a NestedScrollView found by id beneath the root, while
   * rootView is the argument given to bind.
   */
  @NonNull
  public final NestedScrollView viewRoot;

  @NonNull
  public final RoundedCornersLayout viewScrollViewContainer;

  /**
   * Private, so bind is the only way to build an instance, and it runs only after every lookup
   * succeeded; each field is assigned once here and never changes.
   */
  private ActivitySupportBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnFacebook,
      @NonNull ImageView btnInstagram, @NonNull RelativeLayout btnSupport,
      @NonNull ImageView btnTelegram, @NonNull ImageView btnToolbarBack,
      @NonNull ImageView btnYoutube, @NonNull LinearLayout container,
      @NonNull ImageView imgAppLogo, @NonNull ProgressBar progressBar,
      @NonNull TextView txtCurrencySettings, @NonNull TextView txtEmail,
      @NonNull TextView txtPhoneNumber, @NonNull TextView txtTitleFaq,
      @NonNull ConstraintLayout viewEmail, @NonNull ConstraintLayout viewFaq,
      @NonNull ConstraintLayout viewPhoneNumber, @NonNull NestedScrollView viewRoot,
      @NonNull RoundedCornersLayout viewScrollViewContainer) {
    this.rootView = rootView;
    this.btnFacebook = btnFacebook;
    this.btnInstagram = btnInstagram;
    this.btnSupport = btnSupport;
    this.btnTelegram = btnTelegram;
    this.btnToolbarBack = btnToolbarBack;
    this.btnYoutube = btnYoutube;
    this.container = container;
    this.imgAppLogo = imgAppLogo;
    this.progressBar = progressBar;
    this.txtCurrencySettings = txtCurrencySettings;
    this.txtEmail = txtEmail;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtTitleFaq = txtTitleFaq;
    this.viewEmail = viewEmail;
    this.viewFaq = viewFaq;
    this.viewPhoneNumber = viewPhoneNumber;
    this.viewRoot = viewRoot;
    this.viewScrollViewContainer = viewScrollViewContainer;
  }

  /**
   * Returns the same ConstraintLayout on every call, the one bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root layout_ attributes are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; a non-null parent only lets it build matching
    // layout params, and attaching happens on the next line so that bind always receives the
    // layout's own root view.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already contains the required ids, not only one made by inflate; the
   * result or the exception depends only on what is found beneath rootView.
   */
  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Every failed lookup breaks out of this block with id still holding the id that failed, which
    // skips the return and falls through to the throw below.
    missingId: {
      id = R.id.btn_facebook;
      ImageView btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btn_instagram;
      ImageView btnInstagram = ViewBindings.findChildViewById(rootView, id);
      if (btnInstagram == null) {
        break missingId;
      }

      id = R.id.btn_support;
      // findChildViewById is generic, so the view's type is checked only by this assignment; a
      // view with this id but a different class in the layout would throw ClassCastException here
      // instead of returning null.
      RelativeLayout btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.btn_telegram;
      ImageView btnTelegram = ViewBindings.findChildViewById(rootView, id);
      if (btnTelegram == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.btn_youtube;
      ImageView btnYoutube = ViewBindings.findChildViewById(rootView, id);
      if (btnYoutube == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img_app_logo;
      ImageView imgAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgAppLogo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_currency_settings;
      TextView txtCurrencySettings = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrencySettings == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_phone_number;
      TextView txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txt_title_faq;
      TextView txtTitleFaq = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleFaq == null) {
        break missingId;
      }

      id = R.id.view_email;
      ConstraintLayout viewEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewEmail == null) {
        break missingId;
      }

      id = R.id.view_faq;
      ConstraintLayout viewFaq = ViewBindings.findChildViewById(rootView, id);
      if (viewFaq == null) {
        break missingId;
      }

      id = R.id.view_phone_number;
      ConstraintLayout viewPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneNumber == null) {
        break missingId;
      }

      id = R.id.view_root;
      NestedScrollView viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      id = R.id.view_scroll_view_container;
      RoundedCornersLayout viewScrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollViewContainer == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups, so a missing id is reported before a
      // root of the wrong type is detected.
      return new ActivitySupportBinding((ConstraintLayout) rootView, btnFacebook, btnInstagram,
          btnSupport, btnTelegram, btnToolbarBack, btnYoutube, container, imgAppLogo, progressBar,
          txtCurrencySettings, txtEmail, txtPhoneNumber, txtTitleFaq, viewEmail, viewFaq,
          viewPhoneNumber, viewRoot, viewScrollViewContainer);
    }
    // Example: if the layout has no btn_support, the lookups for btn_facebook and btn_instagram
    // pass, id is set to R.id.btn_support, the null check breaks out, and this line turns that id
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
