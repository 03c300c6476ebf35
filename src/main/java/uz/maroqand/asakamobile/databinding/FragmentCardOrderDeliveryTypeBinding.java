/*
 * Holds typed references to thirteen views of the fragment_card_order_delivery_type layout, plus
 * its ConstraintLayout root. btnDelivery and btnPickup are ConstraintLayout containers, not
 * buttons, and several ids come in pairs, one without a suffix and one with a trailing 1. The
 * inflate methods inflate the layout and pass the root to bind. bind checks each id in a fixed
 * order and either builds the instance or throws a NullPointerException naming the first id it
 * cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentCardOrderDeliveryTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, so callers get container methods on btnDelivery and btnPickup, not
   * TextView ones.
   */
  @NonNull
  public final ConstraintLayout btnDelivery;

  @NonNull
  public final ConstraintLayout btnPickup;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView imgChevron;

  @NonNull
  public final ImageView imgChevron1;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView txtCardInfo;

  @NonNull
  public final RoundedCornersLayout viewScrollViewContainer;

  /**
   * Private and reached only from bind, after all thirteen lookups have returned non-null views.
   */
  private FragmentCardOrderDeliveryTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnDelivery, @NonNull ConstraintLayout btnPickup,
      @NonNull ImageView btnToolbarBack, @NonNull ImageView img, @NonNull ImageView img1,
      @NonNull ImageView imgChevron, @NonNull ImageView imgChevron1, @NonNull TextView tv,
      @NonNull TextView tvAmount, @NonNull TextView tvTitle, @NonNull TextView tvTitle1,
      @NonNull TextView txtCardInfo, @NonNull RoundedCornersLayout viewScrollViewContainer) {
    this.rootView = rootView;
    this.btnDelivery = btnDelivery;
    this.btnPickup = btnPickup;
    this.btnToolbarBack = btnToolbarBack;
    this.img = img;
    this.img1 = img1;
    this.imgChevron = imgChevron;
    this.imgChevron1 = imgChevron1;
    this.tv = tv;
    this.tvAmount = tvAmount;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.txtCardInfo = txtCardInfo;
    this.viewScrollViewContainer = viewScrollViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardOrderDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root receives no container layout parameters and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardOrderDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the addView below attaches the root only on request, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_card_order_delivery_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardOrderDeliveryTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each check that fails leaves the block at once, so later ids are never looked up: a layout
    // missing img and tv_amount reports img, because img is checked earlier.
    missingId: {
      id = R.id.btn_delivery;
      ConstraintLayout btnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnDelivery == null) {
        break missingId;
      }

      id = R.id.btn_pickup;
      ConstraintLayout btnPickup = ViewBindings.findChildViewById(rootView, id);
      if (btnPickup == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_chevron;
      ImageView imgChevron = ViewBindings.findChildViewById(rootView, id);
      if (imgChevron == null) {
        break missingId;
      }

      id = R.id.img_chevron1;
      ImageView imgChevron1 = ViewBindings.findChildViewById(rootView, id);
      if (imgChevron1 == null) {
        break missingId;
      }

      // The field tv is bound to the id tv_, so the field name and the layout id differ by the
      // trailing underscore.
      id = R.id.tv_;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Ids with a trailing 1, such as tv_title1 and img_chevron1, are distinct from their
      // unsuffixed partners, and each is checked separately.
      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.txt_card_info;
      TextView txtCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtCardInfo == null) {
        break missingId;
      }

      id = R.id.view_scroll_view_container;
      RoundedCornersLayout viewScrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollViewContainer == null) {
        break missingId;
      }

      // Casting requires the root passed to bind to be a ConstraintLayout; otherwise a
      // ClassCastException follows, even with every view present.
      return new FragmentCardOrderDeliveryTypeBinding((ConstraintLayout) rootView, btnDelivery,
          btnPickup, btnToolbarBack, img, img1, imgChevron, imgChevron1, tv, tvAmount, tvTitle,
          tvTitle1, txtCardInfo, viewScrollViewContainer);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into a
    // readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
