/*
 * Binds the inflated document_detection layout to typed fields, so screens reach its six child
 * views without repeated lookups. inflate creates the view tree and hands it to bind, which looks
 * each required child up by id and builds the binding only when all are present; otherwise it
 * throws a NullPointerException naming the first missing id. getRoot returns the root
 * ConstraintLayout.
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

import uz.myid.android.sdk.ui.component.PoweredByView;
import uz.myid.android.sdk.ui.component.QrFrameView;

import uz.myid.android.sdk.R;

/**
 * View binding for R.layout.document_detection, whose root must be a ConstraintLayout.
 */
public final class DocumentDetectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView myidButtonBack;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView myidImageDocument;

  @NonNull
  public final QrFrameView myidQrFrameView;

  @NonNull
  public final PoweredByView overlay;

  private DocumentDetectionBinding(@NonNull ConstraintLayout rootView, @NonNull PreviewView previewView, @NonNull ImageView myidButtonBack, @NonNull TextView hintText, @NonNull ImageView myidImageDocument, @NonNull QrFrameView myidQrFrameView, @NonNull PoweredByView overlay) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.myidButtonBack = myidButtonBack;
    this.hintText = hintText;
    this.myidImageDocument = myidImageDocument;
    this.myidQrFrameView = myidQrFrameView;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes get no container to apply to; the
    // caller attaches the root later, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout's own root rather than the parent; attaching
    // happens separately below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.document_detection, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentDetectionBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is then reported.
    int id;
    // The labeled block lets each failed lookup jump straight to the error report with id still
    // holding that view's resource id; the block ends in a return, so only a break reaches the
    // code after it.
    missingId: {
      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.myid_button_back;
      ImageView myidButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (myidButtonBack == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.myid_image_document;
      ImageView myidImageDocument = ViewBindings.findChildViewById(rootView, id);
      if (myidImageDocument == null) {
        break missingId;
      }

      id = R.id.myid_qr_frame_view;
      QrFrameView myidQrFrameView = ViewBindings.findChildViewById(rootView, id);
      if (myidQrFrameView == null) {
        break missingId;
      }

      id = R.id.overlay;
      PoweredByView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException even when every child was found.
      return new DocumentDetectionBinding((ConstraintLayout) rootView, previewView, myidButtonBack, hintText, myidImageDocument, myidQrFrameView, overlay);
    }
    // getResourceName turns the int id into its full resource name, so a missing hint_text is
    // reported by name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
