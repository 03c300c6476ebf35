/*
 * Gives typed access to the ten named child views of the activity_search_provider layout, rooted
 * at a ConstraintLayout. The inflate overloads build the tree, optionally add it to a parent, and
 * pass the root to bind. bind resolves every child id in turn and either returns a binding with
 * all fields set or throws, naming the first id it could not find. The fields never change after
 * construction.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class ActivitySearchProviderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final EditText etSearch;

  /**
   * Only the reference is exposed here; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView rvMerchants;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPlaceholder;

  @NonNull
  public final TextView tvTitleChooseService;

  @NonNull
  public final View viewBackground;

  /**
   * A ConstraintLayout child found by id, separate from the root ConstraintLayout returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout viewSearchContainer;

  /**
   * Private; bind is the only caller and passes each reference after its lookup returned non-null.
   */
  private ActivitySearchProviderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClear, @NonNull ImageView btnToolbarBack, @NonNull EditText etSearch,
      @NonNull RecyclerView rvMerchants, @NonNull TextView tvEmpty, @NonNull TextView tvHint,
      @NonNull TextView tvPlaceholder, @NonNull TextView tvTitleChooseService,
      @NonNull View viewBackground, @NonNull ConstraintLayout viewSearchContainer) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnToolbarBack = btnToolbarBack;
    this.etSearch = etSearch;
    this.rvMerchants = rvMerchants;
    this.tvEmpty = tvEmpty;
    this.tvHint = tvHint;
    this.tvPlaceholder = tvPlaceholder;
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
  public static ActivitySearchProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, and the root is added with addView only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivitySearchProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order matches the constructor's parameter order, and the first null result breaks out
   * of the labeled block with id set to that view's id. Example: with btn_clear, btn_toolbar_back
   * and et_search found but rv_merchants absent, the break happens with id equal to
   * R.id.rv_merchants, and the six later lookups never run.
   */
  @NonNull
  public static ActivitySearchProviderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_merchants;
      RecyclerView rvMerchants = ViewBindings.findChildViewById(rootView, id);
      if (rvMerchants == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_placeholder;
      TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_title_choose_service;
      TextView tvTitleChooseService = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleChooseService == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_search_container;
      ConstraintLayout viewSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchContainer == null) {
        break missingId;
      }

      // All ten children were found; the root itself must be a ConstraintLayout or this cast
      // throws a ClassCastException.
      return new ActivitySearchProviderBinding((ConstraintLayout) rootView, btnClear, btnToolbarBack,
          etSearch, rvMerchants, tvEmpty, tvHint, tvPlaceholder, tvTitleChooseService,
          viewBackground, viewSearchContainer);
    }
    // Runs only after a break; the id is turned into its full resource name so the message says
    // which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
