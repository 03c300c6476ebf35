/*
 * Binds the zxing_barcode_scanner layout by inflating it straight into a required parent, which
 * then serves as the binding's root. bind finds the BarcodeView surface and the
 * CustomViewfinderView by id under that root, in that order, and throws, naming the first one that
 * is missing. No inflate variant without a parent is offered.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.BarcodeView;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.qr_scanner.CustomViewfinderView;

/**
 * A view binding for use in inflating views at runtime.
 */
public final class ZxingBarcodeScannerBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or whatever view was given to bind; it is not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BarcodeView zxingBarcodeSurface;

  @NonNull
  public final CustomViewfinderView zxingViewfinderView;

  private ZxingBarcodeScannerBinding(@NonNull View rootView,
      @NonNull BarcodeView zxingBarcodeSurface,
      @NonNull CustomViewfinderView zxingViewfinderView) {
    this.rootView = rootView;
    this.zxingBarcodeSurface = zxingBarcodeSurface;
    this.zxingViewfinderView = zxingViewfinderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxingBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no detached option: the layout's views are attached to parent and are then looked
    // up under it, so a parent is required.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent; its return value is not
    // needed, because parent is bound next.
    inflater.inflate(R.layout.zxing_barcode_scanner, parent);
    // Binding the parent makes getRoot return the caller's ViewGroup, and the id lookups search
    // the children just added to it.
    return bind(parent);
  }

  @NonNull
  public static ZxingBarcodeScannerBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The surface is checked first, so if both views are absent, the error names
      // zxing_barcode_surface.
      id = R.id.zxing_barcode_surface;
      BarcodeView zxingBarcodeSurface = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeSurface == null) {
        break missingId;
      }

      id = R.id.zxing_viewfinder_view;
      CustomViewfinderView zxingViewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (zxingViewfinderView == null) {
        break missingId;
      }

      return new ZxingBarcodeScannerBinding(rootView, zxingBarcodeSurface, zxingViewfinderView);
    }
    // id holds the id whose lookup returned null, and that id is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
