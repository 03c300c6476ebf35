/*
 * Binds the item_my_home layout, whose root is a ConstraintLayout, to eight typed child views,
 * including a RecyclerView and two LinearLayouts. The inflate overloads build the layout and then
 * call bind, and bind can also be used on a root inflated by other means. bind resolves the ids
 * one after another and hands the views to the private constructor only if every one is found.
 * Otherwise it throws a NullPointerException naming the missing id.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

/**
 * Use the static factory methods to inflate views.
 */
public final class ItemMyHomeBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's root element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Button add service
   */
  @NonNull
  public final TextView btnAddService;

  /**
   * Pay button
   */
  @NonNull
  public final TextView btnPay;

  /**
   * Background image for the home item
   */
  @NonNull
  public final ImageView imgHomeBackground;

  /**
   * Icon image representing the home
   */
  @NonNull
  public final ImageView imgHomeIcon;

  /**
   * Layout shown when no services are available
   */
  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * Layout containing the list of services
   */
  @NonNull
  public final LinearLayout layoutServices;

  /**
   * RecyclerView to display home services
   */
  @NonNull
  public final RecyclerView rvServices;

  /**
   * TextView displaying the home name
   */
  @NonNull
  public final TextView tvHouseName;

  /**
   * Only reached from bind after all eight lookups have succeeded.
   */
  private ItemMyHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAddService,
      @NonNull TextView btnPay, @NonNull ImageView imgHomeBackground, @NonNull ImageView imgHomeIcon,
      @NonNull LinearLayout layoutEmpty, @NonNull LinearLayout layoutServices,
      @NonNull RecyclerView rvServices, @NonNull TextView tvHouseName) {
    this.rootView = rootView;
    this.btnAddService = btnAddService;
    this.btnPay = btnPay;
    this.imgHomeBackground = imgHomeBackground;
    this.imgHomeIcon = imgHomeIcon;
    this.layoutEmpty = layoutEmpty;
    this.layoutServices = layoutServices;
    this.rvServices = rvServices;
    this.tvHouseName = tvHouseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached view without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself. The parent only supplies
    // layout params, and it must be non-null if attachToParent asks for addView below.
    View root = inflater.inflate(R.layout.item_my_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyHomeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out to the throw after this block. id is reassigned before each lookup,
    // so it always names the view that failed.
    missingId: {
      id = R.id.btn_add_service;
      TextView btnAddService = ViewBindings.findChildViewById(rootView, id);
      if (btnAddService == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.img_home_background;
      ImageView imgHomeBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeBackground == null) {
        break missingId;
      }

      id = R.id.img_home_icon;
      ImageView imgHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeIcon == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_services;
      LinearLayout layoutServices = ViewBindings.findChildViewById(rootView, id);
      if (layoutServices == null) {
        break missingId;
      }

      id = R.id.rv_services;
      RecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
      if (rvServices == null) {
        break missingId;
      }

      // This is the last lookup; the return below runs only if it succeeds too.
      id = R.id.tv_house_name;
      TextView tvHouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseName == null) {
        break missingId;
      }

      return new ItemMyHomeBinding((ConstraintLayout) rootView, btnAddService, btnPay,
          imgHomeBackground, imgHomeIcon, layoutEmpty, layoutServices, rvServices, tvHouseName);
    }
    // Example: if btn_add_service and btn_pay are found but img_home_background is not, the third
    // check breaks out and the message ends with id/img_home_background.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
