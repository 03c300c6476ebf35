/*
 * Binds the activity_web_view_zk layout, a ConstraintLayout holding an ImageView, a TextView, a
 * RoundedCornersLayout container and a WebView, to typed non-null fields. inflate reads the layout
 * and passes its root to bind. bind finds the four ids in order and either builds the holder or
 * throws an error naming the first one absent.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class ActivityWebViewZkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  /**
   * The WebView is only looked up and stored here; no settings or content are applied to it.
   */
  @NonNull
  public final WebView webView;

  /**
   * Reachable only from bind, after all four lookups have found their views.
   */
  private ActivityWebViewZkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnToolbarBack, @NonNull TextView tvAgentName,
      @NonNull RoundedCornersLayout viewRoundedContainer, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnToolbarBack = btnToolbarBack;
    this.tvAgentName = tvAgentName;
    this.viewRoundedContainer = viewRoundedContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewZkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewZkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. A true attachToParent needs a non-null parent, because addView is called
    // on it next.
    View root = inflater.inflate(R.layout.activity_web_view_zk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewZkBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The lookup order fixes which error is reported. With web_view absent and the other three
    // present, id holds web_view when the break fires.
    missingId: {
      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.tv_agent_name;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivityWebViewZkBinding((ConstraintLayout) rootView, btnToolbarBack, tvAgentName,
          viewRoundedContainer, webView);
    }
    // The failing id is converted to its resource name, so the message names the view instead of
    // printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
