/*
 * Gives typed access to the views of the dialog_merchant_categories layout: a search field, a
 * RecyclerView, a title and a drag view. Both inflate overloads build the tree and pass its root
 * to bind, which looks each child up by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. The LinearLayout root is stored twice, privately for getRoot
 * and publicly as viewDialogContainer.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class DialogMerchantCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvMerchantCategories;

  @NonNull
  public final TextView tvTitleCategories;

  /**
   * Same object as the root returned by getRoot; bind takes it from a cast of the root, not from
   * an id lookup.
   */
  @NonNull
  public final LinearLayout viewDialogContainer;

  @NonNull
  public final View viewDragger;

  private DialogMerchantCategoriesBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView rvMerchantCategories, @NonNull TextView tvTitleCategories,
      @NonNull LinearLayout viewDialogContainer, @NonNull View viewDragger) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvMerchantCategories = rvMerchantCategories;
    this.tvTitleCategories = tvTitleCategories;
    this.viewDialogContainer = viewDialogContainer;
    this.viewDragger = viewDragger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMerchantCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMerchantCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself; attaching
    // is done by hand below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_merchant_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMerchantCategoriesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this block, so only the first missing id in lookup order is
    // reported; with et_search present but rv_merchant_categories and view_dragger absent, the
    // message names rv_merchant_categories.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_merchant_categories;
      RecyclerView rvMerchantCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvMerchantCategories == null) {
        break missingId;
      }

      id = R.id.tv_title_categories;
      TextView tvTitleCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCategories == null) {
        break missingId;
      }

      LinearLayout viewDialogContainer = (LinearLayout) rootView;

      id = R.id.view_dragger;
      View viewDragger = ViewBindings.findChildViewById(rootView, id);
      if (viewDragger == null) {
        break missingId;
      }

      return new DialogMerchantCategoriesBinding((LinearLayout) rootView, etSearch,
          rvMerchantCategories, tvTitleCategories, viewDialogContainer, viewDragger);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
