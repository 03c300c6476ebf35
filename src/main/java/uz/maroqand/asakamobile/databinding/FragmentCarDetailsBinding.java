/*
 * Binds the fragment_car_details layout to typed references, so callers reach its six required
 * child views without repeated lookups. The static inflate methods build the view tree from the
 * layout resource and hand its root to bind. bind finds each child by id and passes them, with the
 * root, to the private constructor. A binding exists only once every child has been found;
 * otherwise bind throws and nothing is returned.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentCarDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View btnMore;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TabLayout tabDetails;

  @NonNull
  public final ViewPager2 viewPagerDetails;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  /**
   * Reachable only through bind, so every field is set once from views already checked for null.
   */
  private FragmentCarDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull View btnMore,
      @NonNull ImageView btnToolbarBack, @NonNull FrameLayout container,
      @NonNull TabLayout tabDetails, @NonNull ViewPager2 viewPagerDetails,
      @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnToolbarBack = btnToolbarBack;
    this.container = container;
    this.tabDetails = tabDetails;
    this.viewPagerDetails = viewPagerDetails;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout parameters have no container
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so the inflater uses parent only for layout parameters; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_car_details, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarDetailsBinding bind(@NonNull View rootView) {
    // After a break this still holds the id of the view that was not found.
    int id;
    // Lookups run in order, and the first null one leaves the block before the constructor runs.
    // If btn_more is found but btn_toolbar_back is not, id is R.id.btn_toolbar_back at the break,
    // and the error names that view.
    missingId: {
      id = R.id.btn_more;
      View btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tab_details;
      TabLayout tabDetails = ViewBindings.findChildViewById(rootView, id);
      if (tabDetails == null) {
        break missingId;
      }

      id = R.id.view_pager_details;
      ViewPager2 viewPagerDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerDetails == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      // An unchecked cast: a root that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentCarDetailsBinding((ConstraintLayout) rootView, btnMore, btnToolbarBack,
          container, tabDetails, viewPagerDetails, viewRoundedContainer);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
