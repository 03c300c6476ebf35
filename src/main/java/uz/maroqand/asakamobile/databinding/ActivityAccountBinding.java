/*
 * Gives typed access to nine child views of the activity_account layout. These are the details and
 * identify text views, a back image, an add-account floating button, a progress bar, an accounts
 * RecyclerView, an empty-page LinearLayout, an identification scroll view, and a
 * RoundedCornersLayout. inflate builds the layout and hands its root to bind, which finds each
 * child by id. bind throws on the first one absent, so every field of a returned object is set.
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

public final class ActivityAccountBinding implements ViewBinding {
  /**
   * The outermost layout returned by getRoot, kept apart from the public child fields.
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
  public final FloatingActionButton fabAddAccount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAccounts;

  @NonNull
  public final LinearLayout viewEmptyPage;

  @NonNull
  public final NestedScrollView viewIdentification;

  /**
   * A child view with id view_root, distinct from the ConstraintLayout that getRoot returns. The
   * two must not be confused.
   */
  @NonNull
  public final RoundedCornersLayout viewRoot;

  /**
   * Private, so only bind can create an instance, after every view has been found.
   */
  private ActivityAccountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDetails,
      @NonNull TextView btnIdentify, @NonNull ImageView btnToolbarBack,
      @NonNull FloatingActionButton fabAddAccount, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvAccounts, @NonNull LinearLayout viewEmptyPage,
      @NonNull NestedScrollView viewIdentification, @NonNull RoundedCornersLayout viewRoot) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.btnIdentify = btnIdentify;
    this.btnToolbarBack = btnToolbarBack;
    this.fabAddAccount = fabAddAccount;
    this.progressBar = progressBar;
    this.rvAccounts = rvAccounts;
    this.viewEmptyPage = viewEmptyPage;
    this.viewIdentification = viewIdentification;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the layout gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so root is the layout's own top view. With attachToParent true,
    // it is then added to parent by hand.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is then reported.
    int id;
    // Nine lookups run in order, and the first failure skips the rest. Only that one view is named
    // in the error.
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

      id = R.id.fab_add_account;
      // The floating action button is found with the same generic lookup. The field type must
      // match the view class in the layout, or the assignment fails.
      FloatingActionButton fabAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (fabAddAccount == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_accounts;
      // The accounts list is looked up like any other child, so a missing rv_accounts id fails
      // here rather than later when items are shown.
      RecyclerView rvAccounts = ViewBindings.findChildViewById(rootView, id);
      if (rvAccounts == null) {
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
      // view_root is looked up among the children, so the outer ConstraintLayout itself is never
      // matched here.
      RoundedCornersLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top view to be a ConstraintLayout. Otherwise this
      // throws ClassCastException.
      return new ActivityAccountBinding((ConstraintLayout) rootView, btnDetails, btnIdentify,
          btnToolbarBack, fabAddAccount, progressBar, rvAccounts, viewEmptyPage,
          viewIdentification, viewRoot);
    }
    // The numeric id left by the break is turned into a package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
