/*
 * Binds the inflated identification layout to typed fields for its nine child views. inflate
 * builds the tree and passes it to bind, which looks the children up by id in a fixed order and
 * builds the binding only when all nine exist; the first missing view stops the search and is
 * reported by resource name in a NullPointerException. getRoot returns the root ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.myid.android.sdk.ui.component.AdviceView;
import uz.myid.android.sdk.ui.component.FaceGraphicView;
import uz.myid.android.sdk.ui.component.LoadingView;

import uz.myid.android.sdk.R;

/**
 * View binding for R.layout.identification, whose root must be a ConstraintLayout.
 */
public final class IdentificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found among the root's descendants, distinct from rootView itself.
   */
  @NonNull
  public final ConstraintLayout myidFaceLayout;

  @NonNull
  public final ImageView myidButtonBack;

  @NonNull
  public final ImageView myidOrgLogo;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final FaceGraphicView myidFaceGraphic;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView myidImageCheck;

  @NonNull
  public final LoadingView myidLoadingView;

  @NonNull
  public final AdviceView myidAdviceView;

  private IdentificationBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout myidFaceLayout, @NonNull ImageView myidButtonBack, @NonNull ImageView myidOrgLogo, @NonNull PreviewView previewView, @NonNull FaceGraphicView myidFaceGraphic, @NonNull TextView statusText, @NonNull ImageView myidImageCheck, @NonNull LoadingView myidLoadingView, @NonNull AdviceView myidAdviceView) {
    this.rootView = rootView;
    this.myidFaceLayout = myidFaceLayout;
    this.myidButtonBack = myidButtonBack;
    this.myidOrgLogo = myidOrgLogo;
    this.previewView = previewView;
    this.myidFaceGraphic = myidFaceGraphic;
    this.statusText = statusText;
    this.myidImageCheck = myidImageCheck;
    this.myidLoadingView = myidLoadingView;
    this.myidAdviceView = myidAdviceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the root's layout attributes are then ignored
    // because there is no parent to read them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so inflate returns the inflated root itself and not the parent, which is
    // what bind and its ConstraintLayout cast need.
    View root = inflater.inflate(R.layout.identification, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentificationBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is then reported.
    int id;
    // Lookups run in field order; with, say, status_text and myid_advice_view both missing, the
    // break at status_text comes first and only that id is reported.
    missingId: {
      // id is reassigned before every lookup so that, after a break, it names exactly the view
      // that was not found.
      id = R.id.myid_face_layout;
      ConstraintLayout myidFaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (myidFaceLayout == null) {
        break missingId;
      }

      id = R.id.myid_button_back;
      ImageView myidButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (myidButtonBack == null) {
        break missingId;
      }

      id = R.id.myid_org_logo;
      ImageView myidOrgLogo = ViewBindings.findChildViewById(rootView, id);
      if (myidOrgLogo == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.myid_face_graphic;
      FaceGraphicView myidFaceGraphic = ViewBindings.findChildViewById(rootView, id);
      if (myidFaceGraphic == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.myid_image_check;
      ImageView myidImageCheck = ViewBindings.findChildViewById(rootView, id);
      if (myidImageCheck == null) {
        break missingId;
      }

      id = R.id.myid_loading_view;
      LoadingView myidLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (myidLoadingView == null) {
        break missingId;
      }

      id = R.id.myid_advice_view;
      AdviceView myidAdviceView = ViewBindings.findChildViewById(rootView, id);
      if (myidAdviceView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; a root that is not a ConstraintLayout still
      // throws ClassCastException here.
      return new IdentificationBinding((ConstraintLayout) rootView, myidFaceLayout, myidButtonBack, myidOrgLogo, previewView, myidFaceGraphic, statusText, myidImageCheck, myidLoadingView, myidAdviceView);
    }
    // Runs only after a break; getResourceName gives the full resource name, not the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
