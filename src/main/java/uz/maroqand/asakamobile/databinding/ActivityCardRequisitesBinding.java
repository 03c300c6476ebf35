/*
 * Binds the activity_card_requisites layout to thirteen typed child views plus its
 * ConstraintLayout root. inflate builds the view tree and passes its root to bind. bind runs one
 * lookup per view in field order, each following the same pattern: set id, find the view, break
 * out on null. A completed pass constructs the binding. A break jumps to the shared error path,
 * which turns the last id tried into a resource name for the exception message. The resulting
 * instance only holds final references to the found views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class ActivityCardRequisitesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ImageView imgBankLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvBankAccounts;

  @NonNull
  public final TextView txtBankName;

  @NonNull
  public final TextView txtMfo;

  @NonNull
  public final TextView txtOwner;

  @NonNull
  public final TextView txtTitleBankName;

  @NonNull
  public final TextView txtTitleMfo;

  @NonNull
  public final TextView txtTitleOwner;

  /**
   * Declared as plain View, so whatever element carries view_actions in the layout is accepted
   * without a type check.
   */
  @NonNull
  public final View viewActions;

  /**
   * Private constructor: instances come only from bind, which guarantees that every argument is
   * non-null before calling it.
   */
  private ActivityCardRequisitesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnClose, @NonNull TextView btnCopy, @NonNull TextView btnShare,
      @NonNull ImageView imgBankLogo, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvBankAccounts, @NonNull TextView txtBankName, @NonNull TextView txtMfo,
      @NonNull TextView txtOwner, @NonNull TextView txtTitleBankName,
      @NonNull TextView txtTitleMfo, @NonNull TextView txtTitleOwner, @NonNull View viewActions) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCopy = btnCopy;
    this.btnShare = btnShare;
    this.imgBankLogo = imgBankLogo;
    this.progressBar = progressBar;
    this.rvBankAccounts = rvBankAccounts;
    this.txtBankName = txtBankName;
    this.txtMfo = txtMfo;
    this.txtOwner = txtOwner;
    this.txtTitleBankName = txtTitleBankName;
    this.txtTitleMfo = txtTitleMfo;
    this.txtTitleOwner = txtTitleOwner;
    this.viewActions = viewActions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance that bind received; no new view is created here.
    return rootView;
  }

  @NonNull
  public static ActivityCardRequisitesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the inflated root is detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardRequisitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false in the inflater call so that it returns the layout root,
    // not the parent. The parent, if non-null, still lends its layout params.
    View root = inflater.inflate(R.layout.activity_card_requisites, parent, false);
    if (attachToParent) {
      // Attaching is done manually after inflation and requires a non-null parent; a null parent
      // throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardRequisitesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_close;
      // findChildViewById looks only among the root's descendants; the root view itself never
      // matches.
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.img_bank_logo;
      // Each typed assignment also checks the view's class: if the element with img_bank_logo were
      // not an ImageView, ClassCastException would be thrown here.
      ImageView imgBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBankLogo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_bank_accounts;
      RecyclerView rvBankAccounts = ViewBindings.findChildViewById(rootView, id);
      if (rvBankAccounts == null) {
        break missingId;
      }

      id = R.id.txt_bank_name;
      TextView txtBankName = ViewBindings.findChildViewById(rootView, id);
      if (txtBankName == null) {
        break missingId;
      }

      id = R.id.txt_mfo;
      TextView txtMfo = ViewBindings.findChildViewById(rootView, id);
      if (txtMfo == null) {
        break missingId;
      }

      id = R.id.txt_owner;
      TextView txtOwner = ViewBindings.findChildViewById(rootView, id);
      if (txtOwner == null) {
        break missingId;
      }

      id = R.id.txt_title_bank_name;
      TextView txtTitleBankName = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBankName == null) {
        break missingId;
      }

      id = R.id.txt_title_mfo;
      TextView txtTitleMfo = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleMfo == null) {
        break missingId;
      }

      id = R.id.txt_title_owner;
      TextView txtTitleOwner = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleOwner == null) {
        break missingId;
      }

      id = R.id.view_actions;
      // The target type is View, so any element matches; null is the only way this lookup can
      // fail.
      View viewActions = ViewBindings.findChildViewById(rootView, id);
      if (viewActions == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivityCardRequisitesBinding((ConstraintLayout) rootView, btnClose, btnCopy,
          btnShare, imgBankLogo, progressBar, rvBankAccounts, txtBankName, txtMfo, txtOwner,
          txtTitleBankName, txtTitleMfo, txtTitleOwner, viewActions);
    }
    // id holds the first absent view's id. For example, if only txt_mfo is missing, seven lookups
    // pass, id stays R.id.txt_mfo, the message ends with id/txt_mfo, and the five remaining views
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
