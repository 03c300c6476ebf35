/*
 * Binds the main layout to eight typed fields. Both inflate overloads end in bind, which checks
 * each id in a fixed order and constructs the binding only when all eight are present. A caller
 * therefore never holds a field that is null.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import uz.maroqand.asakamobile.R;

/**
 * Holds the views of R.layout.activity_main under a CoordinatorLayout root. Every child view is
 * required: bind throws, naming the first missing id, rather than return a partial binding.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Taken from the view given to bind. The cast to CoordinatorLayout runs after all lookups, so a
   * root of another type fails with ClassCastException rather than the missing-id error.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final TextView btnRequest;

  @NonNull
  public final FloatingActionButton fabServices;

  @NonNull
  public final ImageView imgAd;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ConstraintLayout layoutMarketingAdvertisement;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so the public way in is bind or inflate.
   */
  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull BottomNavigationView bottomNavigationView,
      @NonNull TextView btnRequest, @NonNull FloatingActionButton fabServices,
      @NonNull ImageView imgAd, @NonNull ImageView imgClose,
      @NonNull ConstraintLayout layoutMarketingAdvertisement, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.bottomNavigationView = bottomNavigationView;
    this.btnRequest = btnRequest;
    this.fabServices = fabServices;
    this.imgAd = imgAd;
    this.imgClose = imgClose;
    this.layoutMarketingAdvertisement = layoutMarketingAdvertisement;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attach. The root gets no layout params
    // from a parent, and addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; it is added by hand when
    // asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each id is set just before its lookup, so after a break it names the view that is missing.
    int id;
    // A break leaves this block with id still set, skipping the return and reaching the throw.
    missingId: {
      id = R.id.bottom_app_bar;
      // findChildViewById is generic, so the cast to BottomAppBar happens at this assignment. A
      // view with this id but of another class throws ClassCastException.
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.btn_request;
      TextView btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.fab_services;
      FloatingActionButton fabServices = ViewBindings.findChildViewById(rootView, id);
      if (fabServices == null) {
        break missingId;
      }

      id = R.id.img_ad;
      ImageView imgAd = ViewBindings.findChildViewById(rootView, id);
      if (imgAd == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_marketing_advertisement;
      // The advertisement container is required like any other child, so a layout without it can't
      // be bound.
      ConstraintLayout layoutMarketingAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarketingAdvertisement == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // tv_time is checked last. If img_ad and tv_time were both missing, the break at img_ad
      // would name only img_ad, and tv_time's absence would show only after that is fixed.
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityMainBinding((CoordinatorLayout) rootView, bottomAppBar,
          bottomNavigationView, btnRequest, fabServices, imgAd, imgClose,
          layoutMarketingAdvertisement, tvTime);
    }
    // getResourceName returns the package:type/entry form, for example
    // uz.maroqand.asakamobile:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name, so the message shows which id the layout
    // lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
