/*
 * Binds the QR scanner screen, whose root is a DecoratedBarcodeView from the ZXing Android
 * Embedded library. The root holds a back button, flashlight images and container, two titles and
 * a ConstraintLayout container. inflate builds the tree from R.layout.activity_qr_scanner and
 * calls bind. bind resolves seven children by ID and reuses the root as the scanner field, so
 * either all fields are set or bind throws.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import uz.maroqand.asakamobile.R;

public final class ActivityQrScannerBinding implements ViewBinding {
  @NonNull
  private final DecoratedBarcodeView rootView;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final ImageView imgFlashBackground;

  @NonNull
  public final ImageView imgFlashIcon;

  @NonNull
  public final FrameLayout layoutFlashlight;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitleScanQr;

  @NonNull
  public final ConstraintLayout viewContainer;

  /**
   * Not a child view: bind casts the root into this field, so it is the same object as rootView
   * and getRoot().
   */
  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  private ActivityQrScannerBinding(@NonNull DecoratedBarcodeView rootView,
      @NonNull ImageView btnToolbarBack, @NonNull ImageView imgFlashBackground,
      @NonNull ImageView imgFlashIcon, @NonNull FrameLayout layoutFlashlight,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitleScanQr,
      @NonNull ConstraintLayout viewContainer, @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.btnToolbarBack = btnToolbarBack;
    this.imgFlashBackground = imgFlashBackground;
    this.imgFlashIcon = imgFlashIcon;
    this.layoutFlashlight = layoutFlashlight;
    this.tvSubtitle = tvSubtitle;
    this.tvTitleScanQr = tvTitleScanQr;
    this.viewContainer = viewContainer;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  /**
   * Returns the scanner view type itself, so callers can use its methods on getRoot() without a
   * cast.
   */
  @Override
  @NonNull
  public DecoratedBarcodeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand if requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_qr_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrScannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block to the error below.
    int id;
    missingId: {
      // Lookups follow field order and break at the first null, with id keeping the failed ID. For
      // example, if tv_subtitle is missing, the first four lookups succeed and the message names
      // tv_subtitle.
      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.img_flash_background;
      ImageView imgFlashBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgFlashBackground == null) {
        break missingId;
      }

      id = R.id.img_flash_icon;
      ImageView imgFlashIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFlashIcon == null) {
        break missingId;
      }

      id = R.id.layout_flashlight;
      FrameLayout layoutFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlashlight == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title_scan_qr;
      TextView tvTitleScanQr = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleScanQr == null) {
        break missingId;
      }

      id = R.id.view_container;
      // view_container is searched beneath the root, so it must be a descendant and a
      // ConstraintLayout for the assignment's cast to hold.
      ConstraintLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up because the child search does not test the root
      // itself; a root of any other type throws ClassCastException here.
      DecoratedBarcodeView zxingBarcodeScanner = (DecoratedBarcodeView) rootView;

      return new ActivityQrScannerBinding((DecoratedBarcodeView) rootView, btnToolbarBack,
          imgFlashBackground, imgFlashIcon, layoutFlashlight, tvSubtitle, tvTitleScanQr,
          viewContainer, zxingBarcodeScanner);
    }
    // getResourceName gives the full name of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
