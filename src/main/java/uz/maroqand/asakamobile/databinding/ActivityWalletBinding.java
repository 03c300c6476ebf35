/*
 * Gives typed, non-null access to the views of the activity_wallet layout. Either inflate overload
 * reads the layout and hands its root to bind. bind looks up each required child by id in a fixed
 * order, and either builds the holder or throws an error naming the first absent id. Callers keep
 * the returned instance and reach views through its public final fields, while getRoot returns the
 * top ConstraintLayout.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * Top of the inflated tree, held privately and exposed only through getRoot, so callers receive
   * it with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDetails;

  @NonNull
  public final TextView btnIdentify;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final FloatingActionButton fabAddWallet;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvWallets;

  @NonNull
  public final TextView txtTitleWallets;

  @NonNull
  public final LinearLayout viewEmptyPage;

  @NonNull
  public final NestedScrollView viewIdentification;

  @NonNull
  public final RoundedCornersLayout viewRoot;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * the layout; the constructor only stores references.
   */
  private ActivityWalletBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDetails,
      @NonNull TextView btnIdentify, @NonNull ImageView btnToolbarBack,
      @NonNull FloatingActionButton fabAddWallet, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvWallets, @NonNull TextView txtTitleWallets,
      @NonNull LinearLayout viewEmptyPage, @NonNull NestedScrollView viewIdentification,
      @NonNull RoundedCornersLayout viewRoot) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.btnIdentify = btnIdentify;
    this.btnToolbarBack = btnToolbarBack;
    this.fabAddWallet = fabAddWallet;
    this.progressBar = progressBar;
    this.rvWallets = rvWallets;
    this.txtTitleWallets = txtTitleWallets;
    this.viewEmptyPage = viewEmptyPage;
    this.viewIdentification = viewIdentification;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's own layout_ attributes have no container to build
   * layout params from, and the root is left unattached.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from that
    // parent, while attaching is left to the flag below. A true attachToParent needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that
    // failed. For example, if btn_details is found but btn_identify is not, the message names
    // btn_identify and the later ids are never searched.
    missingId: {
      id = R.id.btn_details;
      TextView btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.btn_identify;
      TextView btnIdentify = ViewBindings.findChildViewById(rootView, id);
      if (btnIdentify == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.fab_add_wallet;
      FloatingActionButton fabAddWallet = ViewBindings.findChildViewById(rootView, id);
      if (fabAddWallet == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_wallets;
      RecyclerView rvWallets = ViewBindings.findChildViewById(rootView, id);
      if (rvWallets == null) {
        break missingId;
      }

      id = R.id.txt_title_wallets;
      TextView txtTitleWallets = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleWallets == null) {
        break missingId;
      }

      id = R.id.view_empty_page;
      LinearLayout viewEmptyPage = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyPage == null) {
        break missingId;
      }

      id = R.id.view_identification;
      NestedScrollView viewIdentification = ViewBindings.findChildViewById(rootView, id);
      if (viewIdentification == null) {
        break missingId;
      }

      id = R.id.view_root;
      RoundedCornersLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast requires the root itself to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityWalletBinding((ConstraintLayout) rootView, btnDetails, btnIdentify,
          btnToolbarBack, fabAddWallet, progressBar, rvWallets, txtTitleWallets, viewEmptyPage,
          viewIdentification, viewRoot);
    }
    // The numeric id is turned into its resource name, so the NullPointerException identifies the
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
