/*
 * Keeps typed references to the nine views of the fragment_favorite_choose_service layout,
 * including two toolbar buttons, a search field, a service list and an empty-state text. Callers
 * go through inflate, which builds the layout and hands its root to bind; bind fills every
 * reference or throws for the first missing one. getRoot returns the root given to bind, cast to
 * ConstraintLayout.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FragmentFavoriteChooseServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final ImageView btnToolbarClose;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ProgressBar pbCenter;

  @NonNull
  public final RecyclerView rvMerchantServices;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitleChooseService;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final ConstraintLayout viewSearchContainer;

  /**
   * Reachable only from bind, so an instance always has all nine views and its root.
   */
  private FragmentFavoriteChooseServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnToolbarBack, @NonNull ImageView btnToolbarClose,
      @NonNull EditText etSearch, @NonNull ProgressBar pbCenter,
      @NonNull RecyclerView rvMerchantServices, @NonNull TextView tvEmpty,
      @NonNull TextView tvTitleChooseService, @NonNull View viewBackground,
      @NonNull ConstraintLayout viewSearchContainer) {
    this.rootView = rootView;
    this.btnToolbarBack = btnToolbarBack;
    this.btnToolbarClose = btnToolbarClose;
    this.etSearch = etSearch;
    this.pbCenter = pbCenter;
    this.rvMerchantServices = rvMerchantServices;
    this.tvEmpty = tvEmpty;
    this.tvTitleChooseService = tvTitleChooseService;
    this.viewBackground = viewBackground;
    this.viewSearchContainer = viewSearchContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteChooseServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root keeps default layout params and is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteChooseServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout root that bind
    // needs, while parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_favorite_choose_service, parent, false);
    // The caller must pass a non-null parent whenever this flag is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteChooseServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out skips the constructor call and lands on the exception below, with id still
    // naming the lookup that failed; the checks run top to bottom, so the first missing view in
    // this order is the one reported.
    missingId: {
      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_close;
      ImageView btnToolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarClose == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.pb_center;
      ProgressBar pbCenter = ViewBindings.findChildViewById(rootView, id);
      if (pbCenter == null) {
        break missingId;
      }

      id = R.id.rv_merchant_services;
      RecyclerView rvMerchantServices = ViewBindings.findChildViewById(rootView, id);
      if (rvMerchantServices == null) {
        break missingId;
      }

      // The empty-state text is required like the rest: a layout without tv_empty cannot be bound
      // at all.
      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title_choose_service;
      TextView tvTitleChooseService = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleChooseService == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      // Typed as View, so this lookup only checks that the id exists, not what class the view is.
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_search_container;
      ConstraintLayout viewSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchContainer == null) {
        break missingId;
      }

      // The cast to ConstraintLayout requires the layout's root to be that class; any other root
      // type throws ClassCastException here, after all nine lookups have passed.
      return new FragmentFavoriteChooseServiceBinding((ConstraintLayout) rootView, btnToolbarBack,
          btnToolbarClose, etSearch, pbCenter, rvMerchantServices, tvEmpty, tvTitleChooseService,
          viewBackground, viewSearchContainer);
    }
    // For example, if only rv_merchant_services is missing, the first four lookups pass and id is
    // that list's id when the break fires, so the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
