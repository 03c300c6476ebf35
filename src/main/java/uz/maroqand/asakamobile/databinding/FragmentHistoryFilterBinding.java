/*
 * Binds the history filter layout, whose root is a FrameLayout, to typed fields. Either inflate
 * method inflates the layout and calls bind, which resolves each required child by id in order and
 * casts the root. The binding is built only when all of them are found; the first missing id ends
 * the call with a NullPointerException carrying that id's resource name. Fields are final and set
 * once by the private constructor.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentHistoryFilterBinding implements ViewBinding {
  /**
   * The same object as filterContainer, since bind passes rootView for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final ImageView btnToolbarClose;

  /**
   * Not a separate child: bind fills it with the root itself, so it equals what getRoot returns.
   */
  @NonNull
  public final FrameLayout filterContainer;

  @NonNull
  public final RecyclerView rvFilterParams;

  @NonNull
  public final TextView tvTitleFilter;

  @NonNull
  public final ConstraintLayout viewContent;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  /**
   * Private, so a binding can only come from bind after every reference has been checked for null.
   */
  private FragmentHistoryFilterBinding(@NonNull FrameLayout rootView, @NonNull TextView btnSubmit,
      @NonNull ImageView btnToolbarBack, @NonNull ImageView btnToolbarClose,
      @NonNull FrameLayout filterContainer, @NonNull RecyclerView rvFilterParams,
      @NonNull TextView tvTitleFilter, @NonNull ConstraintLayout viewContent,
      @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnToolbarBack = btnToolbarBack;
    this.btnToolbarClose = btnToolbarClose;
    this.filterContainer = filterContainer;
    this.rvFilterParams = rvFilterParams;
    this.tvTitleFilter = tvTitleFilter;
    this.viewContent = viewContent;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without a container's layout parameters and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so that it returns this layout's root; true would make it
    // return parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_history_filter, parent, false);
    // Attaching happens here, after inflation; parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout; a root of another type makes the cast throw ClassCastException
   * once btn_submit, btn_toolbar_back and btn_toolbar_close have been found.
   */
  @NonNull
  public static FragmentHistoryFilterBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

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

      // Cast rather than looked up, because findChildViewById looks only among the descendants of
      // rootView.
      FrameLayout filterContainer = (FrameLayout) rootView;

      id = R.id.rv_filter_params;
      RecyclerView rvFilterParams = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterParams == null) {
        break missingId;
      }

      id = R.id.tv_title_filter;
      TextView tvTitleFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFilter == null) {
        break missingId;
      }

      id = R.id.view_content;
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      // Built only after all seven lookups succeed.
      return new FragmentHistoryFilterBinding((FrameLayout) rootView, btnSubmit, btnToolbarBack,
          btnToolbarClose, filterContainer, rvFilterParams, tvTitleFilter, viewContent,
          viewRoundedContainer);
    }
    // For example, if view_content is missing, the five earlier lookups succeed, id holds
    // R.id.view_content, and the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
