/*
 * Connects the provider category layout to typed fields. The layout is built by inflate or handed
 * to bind directly. bind looks up nine child views by ID in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. It takes the tenth field, viewRoot,
 * from the root itself, so viewRoot and getRoot return the same MotionLayout.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentProviderCategoryBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to MotionLayout; getRoot returns this same reference.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView btnQrScanner;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar pbCenter;

  @NonNull
  public final RecyclerView rvMerchantCategories;

  @NonNull
  public final RecyclerView rvMerchants;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final FrameLayout viewMerchants;

  /**
   * Refers to the same object as rootView; bind never looks it up and fills it from the root view
   * itself.
   */
  @NonNull
  public final MotionLayout viewRoot;

  @NonNull
  public final RoundedCornersLayout viewScrollContainer;

  /**
   * Only bind calls this, and only after all nine lookups succeeded, so no field is ever null.
   */
  private FragmentProviderCategoryBinding(@NonNull MotionLayout rootView,
      @NonNull ImageView btnQrScanner, @NonNull ImageView btnSearch,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar pbCenter,
      @NonNull RecyclerView rvMerchantCategories, @NonNull RecyclerView rvMerchants,
      @NonNull TextView txtTitle, @NonNull FrameLayout viewMerchants,
      @NonNull MotionLayout viewRoot, @NonNull RoundedCornersLayout viewScrollContainer) {
    this.rootView = rootView;
    this.btnQrScanner = btnQrScanner;
    this.btnSearch = btnSearch;
    this.nestedScrollView = nestedScrollView;
    this.pbCenter = pbCenter;
    this.rvMerchantCategories = rvMerchantCategories;
    this.rvMerchants = rvMerchants;
    this.txtTitle = txtTitle;
    this.viewMerchants = viewMerchants;
    this.viewRoot = viewRoot;
    this.viewScrollContainer = viewScrollContainer;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProviderCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, adds it to parent only when asked, then binds it; a null parent with
   * attachToParent true throws a NullPointerException at addView.
   */
  @NonNull
  public static FragmentProviderCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the returned View is the layout
    // root, and the parent is used only to build its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_provider_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first ID it cannot find under rootView, in the order of the lookups below.
   */
  @NonNull
  public static FragmentProviderCategoryBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried, so the message after the block names the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_qr_scanner;
      ImageView btnQrScanner = ViewBindings.findChildViewById(rootView, id);
      if (btnQrScanner == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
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

      id = R.id.rv_merchants;
      RecyclerView rvMerchants = ViewBindings.findChildViewById(rootView, id);
      if (rvMerchants == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_merchants;
      FrameLayout viewMerchants = ViewBindings.findChildViewById(rootView, id);
      if (viewMerchants == null) {
        break missingId;
      }

      // No lookup is needed because the root element itself carries this ID, and findChildViewById
      // searches only descendants; the cast throws ClassCastException if the root is not a
      // MotionLayout.
      MotionLayout viewRoot = (MotionLayout) rootView;

      id = R.id.view_scroll_container;
      RoundedCornersLayout viewScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollContainer == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the binding holds the same MotionLayout
      // twice.
      return new FragmentProviderCategoryBinding((MotionLayout) rootView, btnQrScanner, btnSearch,
          nestedScrollView, pbCenter, rvMerchantCategories, rvMerchants, txtTitle, viewMerchants,
          viewRoot, viewScrollContainer);
    }
    // Reached only through a break; getResourceName turns the integer ID into a readable resource
    // name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
