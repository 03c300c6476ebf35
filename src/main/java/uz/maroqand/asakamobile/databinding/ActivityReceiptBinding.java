/*
 * Holds typed references to the views of the activity_receipt layout so callers can reach them
 * without repeated id lookups. A caller gets an instance from one of the inflate overloads, which
 * build the view tree and pass its root to bind, or calls bind directly on a tree that already
 * exists. bind checks every required child id and either returns a binding with all fields set or
 * throws, naming the first view it could not find. All fields are final and set once in the
 * private constructor, so a binding keeps pointing at the tree it was built from.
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
import uz.maroqand.asakamobile.widget.ZoomImageView;

public final class ActivityReceiptBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so a layout with another root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final TextView btnShare;

  /**
   * Typed as the app's own ZoomImageView, so the layout entry under img_receipt must be that class
   * or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ZoomImageView imgReceipt;

  @NonNull
  public final RoundedImageView imgServiceLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvPersonalAccountNumber;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvTitleDateTime;

  @NonNull
  public final TextView tvTitlePersonalAccount;

  @NonNull
  public final TextView tvTitleService;

  @NonNull
  public final View viewActions;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  /**
   * A ConstraintLayout nested inside the root and found by id like the other children; it is a
   * different object from rootView.
   */
  @NonNull
  public final ConstraintLayout viewTopInfoBlock;

  /**
   * Private, so instances come only from bind, which passes each reference after its lookup
   * returned non-null.
   */
  private ActivityReceiptBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnClose,
      @NonNull TextView btnDownload, @NonNull TextView btnShare, @NonNull ZoomImageView imgReceipt,
      @NonNull RoundedImageView imgServiceLogo, @NonNull ProgressBar progressBar,
      @NonNull TextView tvDateTime, @NonNull TextView tvPersonalAccountNumber,
      @NonNull TextView tvServiceName, @NonNull TextView tvTitleDateTime,
      @NonNull TextView tvTitlePersonalAccount, @NonNull TextView tvTitleService,
      @NonNull View viewActions, @NonNull View viewDivider1, @NonNull View viewDivider2,
      @NonNull ConstraintLayout viewTopInfoBlock) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDownload = btnDownload;
    this.btnShare = btnShare;
    this.imgReceipt = imgReceipt;
    this.imgServiceLogo = imgServiceLogo;
    this.progressBar = progressBar;
    this.tvDateTime = tvDateTime;
    this.tvPersonalAccountNumber = tvPersonalAccountNumber;
    this.tvServiceName = tvServiceName;
    this.tvTitleDateTime = tvTitleDateTime;
    this.tvTitlePersonalAccount = tvTitlePersonalAccount;
    this.tvTitleService = tvTitleService;
    this.viewActions = viewActions;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewTopInfoBlock = viewTopInfoBlock;
  }

  /**
   * Returns the exact view bind received, already narrowed to ConstraintLayout by the cast made
   * there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params are not generated
   * from any container.
   */
  @NonNull
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; the given parent still supplies layout params for
   * the root, and the root is added by hand only when attachToParent is true, which then needs a
   * non-null parent because addView is called on it.
   */
  @NonNull
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind runs, so a missing child throws only after the
    // root is already attached.
    return bind(root);
  }

  /**
   * Looks up each child id in a fixed order inside a labeled block, and the first lookup that
   * returns null breaks out with id still holding that id. Example: if btn_close and btn_download
   * are found but btn_share is absent, id is R.id.btn_share at the break, the thirteen later
   * lookups are skipped, and the exception message ends with the resource name for btn_share.
   */
  @NonNull
  public static ActivityReceiptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block is left either by the return at its end or by a break, so the code after it runs
    // only when a view is missing.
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

      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.img_receipt;
      ZoomImageView imgReceipt = ViewBindings.findChildViewById(rootView, id);
      if (imgReceipt == null) {
        break missingId;
      }

      id = R.id.img_service_logo;
      RoundedImageView imgServiceLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgServiceLogo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_personal_account_number;
      TextView tvPersonalAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_title_date_time;
      TextView tvTitleDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDateTime == null) {
        break missingId;
      }

      id = R.id.tv_title_personal_account;
      TextView tvTitlePersonalAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePersonalAccount == null) {
        break missingId;
      }

      id = R.id.tv_title_service;
      TextView tvTitleService = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleService == null) {
        break missingId;
      }

      id = R.id.view_actions;
      View viewActions = ViewBindings.findChildViewById(rootView, id);
      if (viewActions == null) {
        break missingId;
      }

      id = R.id.view_divider1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.view_divider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.view_top_info_block;
      ConstraintLayout viewTopInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (viewTopInfoBlock == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root cast throws a ClassCastException
      // if the given view is not a ConstraintLayout.
      return new ActivityReceiptBinding((ConstraintLayout) rootView, btnClose, btnDownload,
          btnShare, imgReceipt, imgServiceLogo, progressBar, tvDateTime, tvPersonalAccountNumber,
          tvServiceName, tvTitleDateTime, tvTitlePersonalAccount, tvTitleService, viewActions,
          viewDivider1, viewDivider2, viewTopInfoBlock);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message;
    // this missingId is an ordinary String that only shares the label's spelling.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller catching only other exception types will not
    // stop it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
