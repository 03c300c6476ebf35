/*
 * Binds the views of the activity_cheque layout to typed final fields, so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root to bind directly. bind
 * looks up eight child views in a fixed order and stops at the first absent one, throwing with
 * that view's resource name. Otherwise it builds an instance whose fields are never reassigned.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedImageView;

public final class ActivityChequeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the supplied root to
   * ConstraintLayout, so a layout whose root is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final TextView btnFiskal;

  @NonNull
  public final TextView btnShare;

  /**
   * Typed as the app's own RoundedImageView, so the layout must declare that class or a subclass
   * under img_receipt, or the assignment in bind fails.
   */
  @NonNull
  public final RoundedImageView imgReceipt;

  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View viewActions;

  private ActivityChequeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnClose,
      @NonNull TextView btnDownload, @NonNull TextView btnFiskal, @NonNull TextView btnShare,
      @NonNull RoundedImageView imgReceipt, @NonNull ProgressBar pbDownload,
      @NonNull ProgressBar progressBar, @NonNull View viewActions) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDownload = btnDownload;
    this.btnFiskal = btnFiskal;
    this.btnShare = btnShare;
    this.imgReceipt = imgReceipt;
    this.pbDownload = pbDownload;
    this.progressBar = progressBar;
    this.viewActions = viewActions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChequeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because with true the method calls
   * parent.addView on it directly.
   */
  @NonNull
  public static ActivityChequeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout parameters.
    // Attachment then happens once, through the explicit addView below, so the binding's root is
    // the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.activity_cheque, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChequeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_download;
      TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_fiskal;
      TextView btnFiskal = ViewBindings.findChildViewById(rootView, id);
      if (btnFiskal == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.img_receipt;
      RoundedImageView imgReceipt = ViewBindings.findChildViewById(rootView, id);
      if (imgReceipt == null) {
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

      id = R.id.view_actions;
      View viewActions = ViewBindings.findChildViewById(rootView, id);
      if (viewActions == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every constructor argument is non-null.
      return new ActivityChequeBinding((ConstraintLayout) rootView, btnClose, btnDownload,
          btnFiskal, btnShare, imgReceipt, pbDownload, progressBar, viewActions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
