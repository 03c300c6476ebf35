/*
 * Binds the views of the fragment_fine_details layout, a ConstraintLayout root, to sixteen typed
 * fields. Callers either inflate the layout through an inflate overload or pass an existing root
 * to bind; both paths go through bind. bind looks up each view by id in declaration order and
 * builds the holder through the private constructor only if all sixteen exist. Otherwise it throws
 * a NullPointerException naming the first id that found nothing. The root is cast to
 * ConstraintLayout only at construction and is returned later by getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentFineDetailsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so whatever carries btn_pay in the layout must be a TextView or a
   * subclass. A view of another class there makes bind throw a ClassCastException at the lookup.
   */
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final ImageView imgLogo;

  /**
   * bind requires both this and layoutFineSale to exist in the layout, whatever their visibility,
   * because the lookup searches the view tree regardless of whether a view is shown.
   */
  @NonNull
  public final LinearLayout layoutFineCurrentAmount;

  @NonNull
  public final LinearLayout layoutFineSale;

  @NonNull
  public final TextView tvFineAmount;

  @NonNull
  public final TextView tvFineAmountSale;

  @NonNull
  public final TextView tvFineAmountSaleTitle;

  @NonNull
  public final TextView tvFineAmountTitle;

  @NonNull
  public final TextView tvFineCurrentAmount;

  @NonNull
  public final TextView tvFineDate;

  @NonNull
  public final TextView tvFineNumber;

  @NonNull
  public final TextView tvFinePlace;

  @NonNull
  public final TextView tvFineStatus;

  @NonNull
  public final TextView tvFineTitle;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  /**
   * Called only from bind, after all sixteen lookups have succeeded. Each field is final and
   * assigned once here.
   */
  private FragmentFineDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnPay,
      @NonNull ImageView btnToolbarBack, @NonNull ImageView imgLogo,
      @NonNull LinearLayout layoutFineCurrentAmount, @NonNull LinearLayout layoutFineSale,
      @NonNull TextView tvFineAmount, @NonNull TextView tvFineAmountSale,
      @NonNull TextView tvFineAmountSaleTitle, @NonNull TextView tvFineAmountTitle,
      @NonNull TextView tvFineCurrentAmount, @NonNull TextView tvFineDate,
      @NonNull TextView tvFineNumber, @NonNull TextView tvFinePlace, @NonNull TextView tvFineStatus,
      @NonNull TextView tvFineTitle, @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.btnToolbarBack = btnToolbarBack;
    this.imgLogo = imgLogo;
    this.layoutFineCurrentAmount = layoutFineCurrentAmount;
    this.layoutFineSale = layoutFineSale;
    this.tvFineAmount = tvFineAmount;
    this.tvFineAmountSale = tvFineAmountSale;
    this.tvFineAmountSaleTitle = tvFineAmountSaleTitle;
    this.tvFineAmountTitle = tvFineAmountTitle;
    this.tvFineCurrentAmount = tvFineCurrentAmount;
    this.tvFineDate = tvFineDate;
    this.tvFineNumber = tvFineNumber;
    this.tvFinePlace = tvFinePlace;
    this.tvFineStatus = tvFineStatus;
    this.tvFineTitle = tvFineTitle;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is created with no parent and is not
   * attached.
   */
  @NonNull
  public static FragmentFineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout parameters for that parent
    // while the call still returns the root itself. Attaching is done separately so the returned
    // view is always the layout root.
    View root = inflater.inflate(R.layout.fragment_fine_details, parent, false);
    // An attachToParent of true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFineDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Sixteen lookups run in sequence, and the first one that returns null breaks straight to the
    // throw, so later ids are not checked at all on that call.
    missingId: {
      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.layout_fine_current_amount;
      LinearLayout layoutFineCurrentAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutFineCurrentAmount == null) {
        break missingId;
      }

      id = R.id.layout_fine_sale;
      LinearLayout layoutFineSale = ViewBindings.findChildViewById(rootView, id);
      if (layoutFineSale == null) {
        break missingId;
      }

      // tv_fine_amount, tv_fine_amount_sale and their title ids are four distinct ids, and each
      // must resolve on its own. Finding one does not satisfy another.
      id = R.id.tv_fine_amount;
      TextView tvFineAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFineAmount == null) {
        break missingId;
      }

      id = R.id.tv_fine_amount_sale;
      TextView tvFineAmountSale = ViewBindings.findChildViewById(rootView, id);
      if (tvFineAmountSale == null) {
        break missingId;
      }

      id = R.id.tv_fine_amount_sale_title;
      TextView tvFineAmountSaleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFineAmountSaleTitle == null) {
        break missingId;
      }

      id = R.id.tv_fine_amount_title;
      TextView tvFineAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFineAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_fine_current_amount;
      TextView tvFineCurrentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFineCurrentAmount == null) {
        break missingId;
      }

      id = R.id.tv_fine_date;
      TextView tvFineDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFineDate == null) {
        break missingId;
      }

      id = R.id.tv_fine_number;
      TextView tvFineNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFineNumber == null) {
        break missingId;
      }

      id = R.id.tv_fine_place;
      TextView tvFinePlace = ViewBindings.findChildViewById(rootView, id);
      if (tvFinePlace == null) {
        break missingId;
      }

      id = R.id.tv_fine_status;
      TextView tvFineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFineStatus == null) {
        break missingId;
      }

      id = R.id.tv_fine_title;
      TextView tvFineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFineTitle == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed. A root that is not a ConstraintLayout
      // throws a ClassCastException here, not the missing-view exception.
      return new FragmentFineDetailsBinding((ConstraintLayout) rootView, btnPay, btnToolbarBack,
          imgLogo, layoutFineCurrentAmount, layoutFineSale, tvFineAmount, tvFineAmountSale,
          tvFineAmountSaleTitle, tvFineAmountTitle, tvFineCurrentAmount, tvFineDate, tvFineNumber,
          tvFinePlace, tvFineStatus, tvFineTitle, viewRoundedContainer);
    }
    // id still holds the failing lookup's id. For example, with only tv_fine_place absent, the
    // message names tv_fine_place, since the twelve lookups before it succeeded and the three
    // after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
