/*
 * Holds typed references to the views of the offices screen layout. inflate builds the view tree
 * and hands its root to bind, which looks up all eighteen required children by resource ID and
 * passes them to the private constructor in one step. A binding exists only once every child was
 * found; otherwise bind throws and no instance is made. getRoot returns the inflated top view, and
 * the public fields give direct access to its children.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;
import uz.maroqand.asakamobile.widget.spinner.MaterialSpinnerView;

public final class ActivityOfficesBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it receives to ConstraintLayout only after all
   * child lookups succeed, so a root of another class still passes those lookups and then fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five text views here are fetched by ID in bind. Like every public field in this class,
   * they are final and never null on a built binding.
   */
  @NonNull
  public final TextView btnAll;

  @NonNull
  public final TextView btnBranches;

  @NonNull
  public final TextView btnInfoKiosk;

  @NonNull
  public final TextView btnMiniBank;

  @NonNull
  public final TextView btnTerminal;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final ImageView btnViewList;

  @NonNull
  public final ImageView btnViewMap;

  @NonNull
  public final RoundedCornersLayout container;

  /**
   * Holds only the container view itself; this binding keeps no reference to any fragment placed
   * inside it.
   */
  @NonNull
  public final FragmentContainerView mapView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Distinct from progressBar: bind looks it up under its own ID, so both progress bars must exist
   * in the layout.
   */
  @NonNull
  public final ProgressBar progressBarRegions;

  @NonNull
  public final MaterialSpinnerView regionSpinner;

  @NonNull
  public final RecyclerView rvOffices;

  @NonNull
  public final TextView txtEmptyPage;

  @NonNull
  public final LinearLayout viewEmptyPage;

  @NonNull
  public final HorizontalScrollView viewFilter;

  @NonNull
  public final CardView viewMapContainer;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * assignments store them in field order.
   */
  private ActivityOfficesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAll,
      @NonNull TextView btnBranches, @NonNull TextView btnInfoKiosk, @NonNull TextView btnMiniBank,
      @NonNull TextView btnTerminal, @NonNull ImageView btnToolbarBack,
      @NonNull ImageView btnViewList, @NonNull ImageView btnViewMap,
      @NonNull RoundedCornersLayout container, @NonNull FragmentContainerView mapView,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarRegions,
      @NonNull MaterialSpinnerView regionSpinner, @NonNull RecyclerView rvOffices,
      @NonNull TextView txtEmptyPage, @NonNull LinearLayout viewEmptyPage,
      @NonNull HorizontalScrollView viewFilter, @NonNull CardView viewMapContainer) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnBranches = btnBranches;
    this.btnInfoKiosk = btnInfoKiosk;
    this.btnMiniBank = btnMiniBank;
    this.btnTerminal = btnTerminal;
    this.btnToolbarBack = btnToolbarBack;
    this.btnViewList = btnViewList;
    this.btnViewMap = btnViewMap;
    this.container = container;
    this.mapView = mapView;
    this.progressBar = progressBar;
    this.progressBarRegions = progressBarRegions;
    this.regionSpinner = regionSpinner;
    this.rvOffices = rvOffices;
    this.txtEmptyPage = txtEmptyPage;
    this.viewEmptyPage = viewEmptyPage;
    this.viewFilter = viewFilter;
    this.viewMapContainer = viewMapContainer;
  }

  /**
   * Returns the narrower ConstraintLayout type rather than View, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere. It is the same as calling the three-argument form with null and false.
   */
  @NonNull
  public static ActivityOfficesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params for the root.
    // Passing false keeps the returned view the layout root that bind needs rather than the
    // parent, and attachment is done by hand below.
    View root = inflater.inflate(R.layout.activity_offices, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it. id is
    // declared outside the block so it still holds the failing ID there.
    missingId: {
      id = R.id.btn_all;
      // findChildViewById is generic, so this assignment casts its result. A view with this ID but
      // a different class throws ClassCastException instead of being reported as missing.
      TextView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_branches;
      TextView btnBranches = ViewBindings.findChildViewById(rootView, id);
      if (btnBranches == null) {
        break missingId;
      }

      id = R.id.btn_info_kiosk;
      TextView btnInfoKiosk = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoKiosk == null) {
        break missingId;
      }

      id = R.id.btn_mini_bank;
      TextView btnMiniBank = ViewBindings.findChildViewById(rootView, id);
      if (btnMiniBank == null) {
        break missingId;
      }

      id = R.id.btn_terminal;
      TextView btnTerminal = ViewBindings.findChildViewById(rootView, id);
      if (btnTerminal == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.btn_view_list;
      ImageView btnViewList = ViewBindings.findChildViewById(rootView, id);
      if (btnViewList == null) {
        break missingId;
      }

      id = R.id.btn_view_map;
      ImageView btnViewMap = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMap == null) {
        break missingId;
      }

      id = R.id.container;
      RoundedCornersLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.map_view;
      FragmentContainerView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_regions;
      ProgressBar progressBarRegions = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRegions == null) {
        break missingId;
      }

      id = R.id.region_spinner;
      MaterialSpinnerView regionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (regionSpinner == null) {
        break missingId;
      }

      id = R.id.rv_offices;
      RecyclerView rvOffices = ViewBindings.findChildViewById(rootView, id);
      if (rvOffices == null) {
        break missingId;
      }

      id = R.id.txt_empty_page;
      TextView txtEmptyPage = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyPage == null) {
        break missingId;
      }

      id = R.id.view_empty_page;
      LinearLayout viewEmptyPage = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyPage == null) {
        break missingId;
      }

      id = R.id.view_filter;
      HorizontalScrollView viewFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewFilter == null) {
        break missingId;
      }

      id = R.id.view_map_container;
      CardView viewMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewMapContainer == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The argument order must match
      // the constructor's parameter order: many arguments share a type, so a swap would still
      // compile and silently wire the wrong view.
      return new ActivityOfficesBinding((ConstraintLayout) rootView, btnAll, btnBranches,
          btnInfoKiosk, btnMiniBank, btnTerminal, btnToolbarBack, btnViewList, btnViewMap,
          container, mapView, progressBar, progressBarRegions, regionSpinner, rvOffices,
          txtEmptyPage, viewEmptyPage, viewFilter, viewMapContainer);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form, so a
    // missing btn_all is reported by name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
