/*
 * Inflates or wraps the item_home_credit layout and holds typed references to its LinearLayout
 * root and ten views below it: one FrameLayout, one ShapeableImageView, six TextViews and two
 * LinearLayouts. The inflate methods create the tree, optionally add it to a parent by hand, and
 * give its root to bind. bind checks each id in the constructor's order and returns the binding
 * only when all ten are found; otherwise it throws a NullPointerException naming the first absent
 * id. Several ids here also appear in the bank deposit binding, but each bind searches only its
 * own root, so they do not clash.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import uz.maroqand.asakamobile.R;

public final class ItemHomeCreditBinding implements ViewBinding {
  /**
   * A LinearLayout root, so bind's cast and getRoot's return type both depend on the layout's top
   * element staying a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ShapeableImageView imgCredit;

  @NonNull
  public final TextView tvCreditName;

  @NonNull
  public final TextView tvCreditTerm;

  @NonNull
  public final TextView tvInterestRate;

  @NonNull
  public final TextView tvMaxCreditAmount;

  @NonNull
  public final TextView tvTitleCreditTerm;

  @NonNull
  public final TextView tvTitleMaxCreditAmount;

  @NonNull
  public final LinearLayout viewInfoContainer;

  @NonNull
  public final LinearLayout viewMinSum;

  private ItemHomeCreditBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull ShapeableImageView imgCredit, @NonNull TextView tvCreditName,
      @NonNull TextView tvCreditTerm, @NonNull TextView tvInterestRate,
      @NonNull TextView tvMaxCreditAmount, @NonNull TextView tvTitleCreditTerm,
      @NonNull TextView tvTitleMaxCreditAmount, @NonNull LinearLayout viewInfoContainer,
      @NonNull LinearLayout viewMinSum) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imgCredit = imgCredit;
    this.tvCreditName = tvCreditName;
    this.tvCreditTerm = tvCreditTerm;
    this.tvInterestRate = tvInterestRate;
    this.tvMaxCreditAmount = tvMaxCreditAmount;
    this.tvTitleCreditTerm = tvTitleCreditTerm;
    this.tvTitleMaxCreditAmount = tvTitleMaxCreditAmount;
    this.viewInfoContainer = viewInfoContainer;
    this.viewMinSum = viewMinSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the item root; attaching with true
    // would hand back the parent instead.
    View root = inflater.inflate(R.layout.item_home_credit, parent, false);
    if (attachToParent) {
      // Adding by hand needs a non-null parent; with the one-argument inflate, attachToParent is
      // false, so no parent is needed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCreditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.frameLayout;
      // Looks only among the children of rootView; if rootView is not a ViewGroup, this first
      // lookup finds nothing and bind reports frameLayout as missing.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.img_credit;
      // Declared as ShapeableImageView, so a view with this id of another class throws a
      // ClassCastException on assignment rather than being reported as missing.
      ShapeableImageView imgCredit = ViewBindings.findChildViewById(rootView, id);
      if (imgCredit == null) {
        break missingId;
      }

      id = R.id.tv_credit_name;
      TextView tvCreditName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditName == null) {
        break missingId;
      }

      id = R.id.tv_credit_term;
      TextView tvCreditTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditTerm == null) {
        break missingId;
      }

      id = R.id.tv_interest_rate;
      TextView tvInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestRate == null) {
        // Each failure jumps straight to the throw; for example, an absent tv_interest_rate means
        // the five later ids are never searched.
        break missingId;
      }

      id = R.id.tv_max_credit_amount;
      TextView tvMaxCreditAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxCreditAmount == null) {
        break missingId;
      }

      id = R.id.tv_title_credit_term;
      TextView tvTitleCreditTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCreditTerm == null) {
        break missingId;
      }

      id = R.id.tv_title_max_credit_amount;
      TextView tvTitleMaxCreditAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMaxCreditAmount == null) {
        break missingId;
      }

      id = R.id.view_info_container;
      LinearLayout viewInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoContainer == null) {
        break missingId;
      }

      id = R.id.view_min_sum;
      LinearLayout viewMinSum = ViewBindings.findChildViewById(rootView, id);
      if (viewMinSum == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws even though every child was found.
      return new ItemHomeCreditBinding((LinearLayout) rootView, frameLayout, imgCredit,
          tvCreditName, tvCreditTerm, tvInterestRate, tvMaxCreditAmount, tvTitleCreditTerm,
          tvTitleMaxCreditAmount, viewInfoContainer, viewMinSum);
    }
    // The failed id is turned into its resource name, such as package:id/tv_interest_rate, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
