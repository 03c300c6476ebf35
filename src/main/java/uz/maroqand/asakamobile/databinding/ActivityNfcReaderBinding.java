/*
 * Binds the activity_nfc_reader layout, with a ConstraintLayout root, to four typed views: a back
 * button, two text views and a linear logo container. inflate builds the tree and delegates to
 * bind, which checks each id in turn. bind either returns a complete binding or throws naming the
 * first id it could not find.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class ActivityNfcReaderBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the same view that bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final TextView tvSupported;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final LinearLayout viewLogoContainer;

  /**
   * Reachable only from bind, which passes non-null views for every argument.
   */
  private ActivityNfcReaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnToolbarBack, @NonNull TextView tvSupported,
      @NonNull TextView tvTopTitle, @NonNull LinearLayout viewLogoContainer) {
    this.rootView = rootView;
    this.btnToolbarBack = btnToolbarBack;
    this.tvSupported = tvSupported;
    this.tvTopTitle = tvTopTitle;
    this.viewLogoContainer = viewLogoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNfcReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNfcReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attaching happens through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nfc_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNfcReaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Four lookups run in order. For example, if view_logo_container alone is missing, the first
    // three succeed and the break leaves id equal to R.id.view_logo_container.
    missingId: {
      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.tv_supported;
      TextView tvSupported = ViewBindings.findChildViewById(rootView, id);
      if (tvSupported == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.view_logo_container;
      LinearLayout viewLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewLogoContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityNfcReaderBinding((ConstraintLayout) rootView, btnToolbarBack, tvSupported,
          tvTopTitle, viewLogoContainer);
    }
    // Resolves the failing id to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
