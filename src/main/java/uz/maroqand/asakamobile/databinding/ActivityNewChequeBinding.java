/*
 * Binds the activity_new_cheque layout to typed references for its six id-bearing views under a
 * ConstraintLayout root. Both inflate overloads end in bind, and bind can also take a view tree
 * inflated elsewhere. bind looks up each view by id and either returns a fully populated instance
 * or throws. Every field is final and is set once in the private constructor, so a binding never
 * holds a null view.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import uz.maroqand.asakamobile.widget.RoundedImageView;

public final class ActivityNewChequeBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as ConstraintLayout because bind casts the passed view to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAddAutoP2p;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final RoundedImageView imgReceipt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ActivityNewChequeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAddAutoP2p, @NonNull TextView btnClose, @NonNull ImageView btnShare,
      @NonNull RoundedImageView imgReceipt, @NonNull ProgressBar progressBar,
      @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnAddAutoP2p = btnAddAutoP2p;
    this.btnClose = btnClose;
    this.btnShare = btnShare;
    this.imgReceipt = imgReceipt;
    this.progressBar = progressBar;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewChequeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewChequeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below, so the parent only supplies layout
    // params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_new_cheque, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewChequeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed. For
    // example, if a tree lacks btn_share, the first two lookups succeed and the block exits with
    // id equal to R.id.btn_share.
    missingId: {
      id = R.id.btn_add_auto_p2p;
      ImageView btnAddAutoP2p = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAutoP2p == null) {
        break missingId;
      }

      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.img_receipt;
      RoundedImageView imgReceipt = ViewBindings.findChildViewById(rootView, id);
      if (imgReceipt == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityNewChequeBinding((ConstraintLayout) rootView, btnAddAutoP2p, btnClose,
          btnShare, imgReceipt, progressBar, viewRoundedContainer);
    }
    // getResourceName turns the numeric id into its full resource name, so the message tells which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
