/*
 * Binds the money-transfer screen's layout to typed view references. inflate builds
 * R.layout.activity_money_transfer, bind looks up ten child views by ID in a fixed order, and the
 * private constructor stores them once. If any lookup returns null, bind stops at that ID and
 * throws a NullPointerException naming it; otherwise the root is cast to ConstraintLayout and the
 * binding is returned.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

/**
 * All fields are final and non-null once constructed, so any holder of a binding can use every
 * view without null checks.
 */
public final class ActivityMoneyTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDetails;

  @NonNull
  public final TextView btnIdentify;

  @NonNull
  public final ImageView btnToolbarBack;

  /**
   * Despite the img prefix, this field and imgFixed are TextViews, so only TextView methods are
   * reachable without a cast.
   */
  @NonNull
  public final TextView imgDifference;

  @NonNull
  public final TextView imgFixed;

  @NonNull
  public final LinearLayout tabMoneyTransfer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NestedScrollView viewIdentification;

  /**
   * A ViewPager2 shows no pages until an adapter is set on it; the binding only supplies the
   * widget.
   */
  @NonNull
  public final ViewPager2 viewPagerMoneyTransfer;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  /**
   * Private; bind calls it with the views in declaration order, and only after all ten lookups
   * have succeeded.
   */
  private ActivityMoneyTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDetails, @NonNull TextView btnIdentify,
      @NonNull ImageView btnToolbarBack, @NonNull TextView imgDifference,
      @NonNull TextView imgFixed, @NonNull LinearLayout tabMoneyTransfer, @NonNull TextView tvTitle,
      @NonNull NestedScrollView viewIdentification, @NonNull ViewPager2 viewPagerMoneyTransfer,
      @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.btnIdentify = btnIdentify;
    this.btnToolbarBack = btnToolbarBack;
    this.imgDifference = imgDifference;
    this.imgFixed = imgFixed;
    this.tabMoneyTransfer = tabMoneyTransfer;
    this.tvTitle = tvTitle;
    this.viewIdentification = viewIdentification;
    this.viewPagerMoneyTransfer = viewPagerMoneyTransfer;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout root rather than the parent;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_money_transfer, parent, false);
    // The parent must be non-null when attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyTransferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each block assigns id before its lookup, so a break leaves id at the first missing view. For
    // example, a layout without view_pager_money_transfer fails on that ID after the eight earlier
    // lookups have succeeded.
    missingId: {
      id = R.id.btn_details;
      TextView btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.btn_identify;
      TextView btnIdentify = ViewBindings.findChildViewById(rootView, id);
      if (btnIdentify == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.img_difference;
      TextView imgDifference = ViewBindings.findChildViewById(rootView, id);
      if (imgDifference == null) {
        break missingId;
      }

      id = R.id.img_fixed;
      TextView imgFixed = ViewBindings.findChildViewById(rootView, id);
      if (imgFixed == null) {
        break missingId;
      }

      id = R.id.tab_money_transfer;
      LinearLayout tabMoneyTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tabMoneyTransfer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_identification;
      NestedScrollView viewIdentification = ViewBindings.findChildViewById(rootView, id);
      if (viewIdentification == null) {
        break missingId;
      }

      id = R.id.view_pager_money_transfer;
      ViewPager2 viewPagerMoneyTransfer = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMoneyTransfer == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      // The root cast happens only once all children exist; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new ActivityMoneyTransferBinding((ConstraintLayout) rootView, btnDetails, btnIdentify,
          btnToolbarBack, imgDifference, imgFixed, tabMoneyTransfer, tvTitle, viewIdentification,
          viewPagerMoneyTransfer, viewRoundedContainer);
    }
    // Turns the numeric ID into its resource name for the message, so it reports, for example,
    // img_fixed instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
