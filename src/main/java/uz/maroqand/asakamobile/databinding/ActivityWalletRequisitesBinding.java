/*
 * Binds the activity_wallet_requisites layout: a ConstraintLayout root holding three TextViews, a
 * progress bar, an actions view typed only as View, and a nested account block wrapped in its own
 * ItemBankAccountBinding. inflate reads the layout and passes the root to bind. bind looks up each
 * id in order and, before any object is built, throws an error naming the first absent one. The
 * nested binding is created inside bind, so the account block's views are reached through
 * viewWalletAccount.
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

public final class ActivityWalletRequisitesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Kept as a plain View, so a view of any class under view_actions satisfies the lookup.
   */
  @NonNull
  public final View viewActions;

  /**
   * Holds the wrapper built by ItemBankAccountBinding.bind, not the raw view found under
   * view_wallet_account.
   */
  @NonNull
  public final ItemBankAccountBinding viewWalletAccount;

  private ActivityWalletRequisitesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnClose, @NonNull TextView btnCopy, @NonNull TextView btnShare,
      @NonNull ProgressBar progressBar, @NonNull View viewActions,
      @NonNull ItemBankAccountBinding viewWalletAccount) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCopy = btnCopy;
    this.btnShare = btnShare;
    this.progressBar = progressBar;
    this.viewActions = viewActions;
    this.viewWalletAccount = viewWalletAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletRequisitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletRequisitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only supplies layout params here. Attaching is done by the flag below, which
    // requires a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_wallet_requisites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletRequisitesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_close;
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

      id = R.id.view_wallet_account;
      // Looked up as a plain View, so its presence is checked before the nested bind runs. A
      // missing view_wallet_account breaks out like the others.
      View viewWalletAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletAccount == null) {
        break missingId;
      }
      // ItemBankAccountBinding.bind runs only after all six ids have been found, so its own checks
      // apply only once this layout's views are present.
      ItemBankAccountBinding binding__viewWalletAccount = ItemBankAccountBinding.bind(viewWalletAccount);

      return new ActivityWalletRequisitesBinding((ConstraintLayout) rootView, btnClose, btnCopy,
          btnShare, progressBar, viewActions, binding__viewWalletAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
