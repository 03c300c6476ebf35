/*
 * Binds the views of the fragment_card_insurance_view layout to typed fields, so callers can reach
 * them without looking each one up again. A caller either inflates the layout through one of the
 * two inflate methods, which both end in bind, or passes an already inflated root to bind. bind
 * looks up nine views by id in a fixed order and builds the object only when every one of them is
 * found. Otherwise it throws a NullPointerException that names the first missing id. An instance
 * holds only these final references, and getRoot returns the ConstraintLayout that contains them.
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

public final class FragmentCardInsuranceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every view field is final and is set only by the private constructor, which bind calls after
   * each lookup has returned non-null, so no field of a built instance is null.
   */
  @NonNull
  public final TextView btnChange;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final TextView btnInvalidate;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View viewActions;

  @NonNull
  public final RoundedCornersLayout viewScrollViewContainer;

  @NonNull
  public final WebView webView;

  private FragmentCardInsuranceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnChange, @NonNull TextView btnDownload, @NonNull TextView btnInvalidate,
      @NonNull ImageView btnToolbarBack, @NonNull ImageView imgIcon,
      @NonNull ProgressBar progressBar, @NonNull View viewActions,
      @NonNull RoundedCornersLayout viewScrollViewContainer, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnDownload = btnDownload;
    this.btnInvalidate = btnInvalidate;
    this.btnToolbarBack = btnToolbarBack;
    this.imgIcon = imgIcon;
    this.progressBar = progressBar;
    this.viewActions = viewActions;
    this.viewScrollViewContainer = viewScrollViewContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardInsuranceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardInsuranceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the parent only
    // supplies layout parameters and the explicit addView below does the attaching; a true
    // attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_card_insurance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardInsuranceViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The order of the checks decides the error: if both btn_change and webView are absent, the
    // first check breaks out with id still set to btn_change, so the message names only that one.
    missingId: {
      id = R.id.btn_change;
      // findChildViewById searches the views beneath rootView, not rootView itself, so each of
      // these ids must belong to a descendant of the root.
      TextView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_download;
      TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_invalidate;
      TextView btnInvalidate = ViewBindings.findChildViewById(rootView, id);
      if (btnInvalidate == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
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

      id = R.id.view_scroll_view_container;
      RoundedCornersLayout viewScrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollViewContainer == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException, even when all nine views were found.
      return new FragmentCardInsuranceViewBinding((ConstraintLayout) rootView, btnChange,
          btnDownload, btnInvalidate, btnToolbarBack, imgIcon, progressBar, viewActions,
          viewScrollViewContainer, webView);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null;
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
