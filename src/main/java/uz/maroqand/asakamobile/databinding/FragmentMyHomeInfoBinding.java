/*
 * Holds typed references to the views of the fragment_my_home_info layout, whose root is a
 * MotionLayout, so callers reach each child without their own findViewById calls. Either inflate
 * overload builds the view tree and passes its root to bind, which looks up the required child ids
 * one after another. bind creates an instance only when all eighteen lookups succeed. The first
 * missing id ends binding with an exception that names that resource. Every field is final and set
 * once in the private constructor, so an instance always reflects the single tree it was bound to.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentMyHomeInfoBinding implements ViewBinding {
  /**
   * Private and returned through getRoot; it is the same object handed to bind, cast to
   * MotionLayout there.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final LinearLayout btnActions;

  @NonNull
  public final LinearLayout btnAddService;

  @NonNull
  public final LinearLayout btnPayService;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final TabLayout dotsIndicator;

  @NonNull
  public final ViewPager2 homeViewPager;

  @NonNull
  public final ImageView imgActions;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final ImageView imgOperations;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView txtActions;

  @NonNull
  public final TextView txtHistory;

  @NonNull
  public final TextView txtOperations;

  @NonNull
  public final LinearLayout viewActions;

  @NonNull
  public final RoundedCornersLayout viewScrollViewContainer;

  /**
   * Private so that only bind can construct an instance, and bind calls it only after every lookup
   * has returned a non-null view; no field can therefore be null.
   */
  private FragmentMyHomeInfoBinding(@NonNull MotionLayout rootView, @NonNull LinearLayout btnActions,
      @NonNull LinearLayout btnAddService, @NonNull LinearLayout btnPayService,
      @NonNull ImageView btnToolbarBack, @NonNull TabLayout dotsIndicator,
      @NonNull ViewPager2 homeViewPager, @NonNull ImageView imgActions,
      @NonNull ImageView imgHistory, @NonNull ImageView imgOperations,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvServices, @NonNull TextView tv,
      @NonNull TextView tvEmpty, @NonNull TextView txtActions, @NonNull TextView txtHistory,
      @NonNull TextView txtOperations, @NonNull LinearLayout viewActions,
      @NonNull RoundedCornersLayout viewScrollViewContainer) {
    this.rootView = rootView;
    this.btnActions = btnActions;
    this.btnAddService = btnAddService;
    this.btnPayService = btnPayService;
    this.btnToolbarBack = btnToolbarBack;
    this.dotsIndicator = dotsIndicator;
    this.homeViewPager = homeViewPager;
    this.imgActions = imgActions;
    this.imgHistory = imgHistory;
    this.imgOperations = imgOperations;
    this.progressBar = progressBar;
    this.rvServices = rvServices;
    this.tv = tv;
    this.tvEmpty = tvEmpty;
    this.txtActions = txtActions;
    this.txtHistory = txtHistory;
    this.txtOperations = txtOperations;
    this.viewActions = viewActions;
    this.viewScrollViewContainer = viewScrollViewContainer;
  }

  /**
   * Returns the layout root, which is the view to return as the fragment's content or to add to a
   * hierarchy.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot derive layout params for the root from a container, and
   * nothing gets attached.
   */
  @NonNull
  public static FragmentMyHomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that LayoutInflater returns the layout's own root rather
    // than the parent; the parent, when given, still supplies layout params. Attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_my_home_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding always runs on the freshly inflated root, so a layout missing any required id fails
    // here, at creation time.
    return bind(root);
  }

  @NonNull
  public static FragmentMyHomeInfoBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. A failed lookup breaks out with id still set, so the
    // error message names exactly the view that was missing.
    int id;
    // The labeled block works as a jump target: any break skips the constructor call and lands on
    // the throwing code after the block.
    missingId: {
      id = R.id.btn_actions;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view with this id but another class raises ClassCastException instead of a null result.
      LinearLayout btnActions = ViewBindings.findChildViewById(rootView, id);
      if (btnActions == null) {
        break missingId;
      }

      id = R.id.btn_add_service;
      LinearLayout btnAddService = ViewBindings.findChildViewById(rootView, id);
      if (btnAddService == null) {
        break missingId;
      }

      id = R.id.btn_pay_service;
      LinearLayout btnPayService = ViewBindings.findChildViewById(rootView, id);
      if (btnPayService == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      TabLayout dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.home_view_pager;
      ViewPager2 homeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewPager == null) {
        break missingId;
      }

      id = R.id.img_actions;
      ImageView imgActions = ViewBindings.findChildViewById(rootView, id);
      if (imgActions == null) {
        break missingId;
      }

      id = R.id.img_history;
      ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.img_operations;
      ImageView imgOperations = ViewBindings.findChildViewById(rootView, id);
      if (imgOperations == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_services;
      RecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
      if (rvServices == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.txt_actions;
      TextView txtActions = ViewBindings.findChildViewById(rootView, id);
      if (txtActions == null) {
        break missingId;
      }

      id = R.id.txt_history;
      TextView txtHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtHistory == null) {
        break missingId;
      }

      id = R.id.txt_operations;
      TextView txtOperations = ViewBindings.findChildViewById(rootView, id);
      if (txtOperations == null) {
        break missingId;
      }

      id = R.id.view_actions;
      LinearLayout viewActions = ViewBindings.findChildViewById(rootView, id);
      if (viewActions == null) {
        break missingId;
      }

      id = R.id.view_scroll_view_container;
      RoundedCornersLayout viewScrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollViewContainer == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind is given the root of a layout that is
      // not a MotionLayout.
      return new FragmentMyHomeInfoBinding((MotionLayout) rootView, btnActions, btnAddService,
          btnPayService, btnToolbarBack, dotsIndicator, homeViewPager, imgActions, imgHistory,
          imgOperations, progressBar, rvServices, tv, tvEmpty, txtActions, txtHistory, txtOperations,
          viewActions, viewScrollViewContainer);
    }
    // getResourceName gives the package:type/entry form, for example
    // uz.maroqand.asakamobile:id/btn_actions when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
