/*
 * Keeps typed references to the seven views of the fragment_favorite_choose_category layout, with
 * a search field, a progress bar and a category list among them. inflate creates the layout and
 * passes its root to bind, and bind fills every reference or throws, naming the first view it
 * could not find. getRoot returns the same ConstraintLayout that bind was given.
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

public final class FragmentFavoriteChooseCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ProgressBar pbCenter;

  @NonNull
  public final RecyclerView rvMerchantCategories;

  @NonNull
  public final TextView tvTitleChooseCategory;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final ConstraintLayout viewSearchContainer;

  /**
   * Private, so an instance comes only from bind, which guarantees that every argument is
   * non-null.
   */
  private FragmentFavoriteChooseCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnToolbarBack, @NonNull EditText etSearch, @NonNull ProgressBar pbCenter,
      @NonNull RecyclerView rvMerchantCategories, @NonNull TextView tvTitleChooseCategory,
      @NonNull View viewBackground, @NonNull ConstraintLayout viewSearchContainer) {
    this.rootView = rootView;
    this.btnToolbarBack = btnToolbarBack;
    this.etSearch = etSearch;
    this.pbCenter = pbCenter;
    this.rvMerchantCategories = rvMerchantCategories;
    this.tvTitleChooseCategory = tvTitleChooseCategory;
    this.viewBackground = viewBackground;
    this.viewSearchContainer = viewSearchContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteChooseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteChooseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout's root and not the parent; parent is
    // only used to produce matching layout params.
    View root = inflater.inflate(R.layout.fragment_favorite_choose_category, parent, false);
    // A true flag with a null parent ends in NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteChooseCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order, and the first null ends the block with id left at that
    // view's id; the return below runs only after all seven are found.
    missingId: {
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

      id = R.id.pb_center;
      ProgressBar pbCenter = ViewBindings.findChildViewById(rootView, id);
      if (pbCenter == null) {
        break missingId;
      }

      id = R.id.rv_merchant_categories;
      RecyclerView rvMerchantCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvMerchantCategories == null) {
        break missingId;
      }

      id = R.id.tv_title_choose_category;
      TextView tvTitleChooseCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleChooseCategory == null) {
        break missingId;
      }

      id = R.id.view_background;
      // Declared as plain View, so any view class carrying this id is accepted.
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_search_container;
      // The found view must itself be a ConstraintLayout, or the cast inside findChildViewById
      // throws ClassCastException.
      ConstraintLayout viewSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchContainer == null) {
        break missingId;
      }

      return new FragmentFavoriteChooseCategoryBinding((ConstraintLayout) rootView, btnToolbarBack,
          etSearch, pbCenter, rvMerchantCategories, tvTitleChooseCategory, viewBackground,
          viewSearchContainer);
    }
    // For example, if et_search is absent, the loop over earlier ids has already passed
    // btn_toolbar_back, so id is et_search and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
