/*
 * Inflates the fragment_card_transfer_info layout and holds typed, final references to its
 * ConstraintLayout root and seventeen views inside it. Both inflate overloads funnel into bind,
 * which looks up every view by ID before it builds an instance through the private constructor. If
 * any lookup fails, bind throws and no binding object exists, so every public field of a
 * constructed instance is set. Nothing is mutable after construction.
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

public final class FragmentCardTransferInfoBinding implements ViewBinding {
  /**
   * The root that bind receives, already cast to ConstraintLayout; it is exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout btnSupport;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final LinearLayout layoutDriverCar;

  @NonNull
  public final LinearLayout layoutDriverName;

  @NonNull
  public final LinearLayout layoutDriverPhone;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverPhone;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final RoundedCornersLayout viewScrollViewContainer;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned a view.
   */
  private FragmentCardTransferInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull LinearLayout btnSupport,
      @NonNull ImageView btnToolbarBack, @NonNull LinearLayout layoutDriverCar,
      @NonNull LinearLayout layoutDriverName, @NonNull LinearLayout layoutDriverPhone,
      @NonNull TextView tvCar, @NonNull TextView tvDateTime, @NonNull TextView tvDirection,
      @NonNull TextView tvDriverName, @NonNull TextView tvDriverPhone, @NonNull TextView tvFrom,
      @NonNull TextView tvStatus, @NonNull TextView tvTo, @NonNull TextView tvWarning,
      @NonNull TextView txtTitle, @NonNull RoundedCornersLayout viewScrollViewContainer) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSupport = btnSupport;
    this.btnToolbarBack = btnToolbarBack;
    this.layoutDriverCar = layoutDriverCar;
    this.layoutDriverName = layoutDriverName;
    this.layoutDriverPhone = layoutDriverPhone;
    this.tvCar = tvCar;
    this.tvDateTime = tvDateTime;
    this.tvDirection = tvDirection;
    this.tvDriverName = tvDriverName;
    this.tvDriverPhone = tvDriverPhone;
    this.tvFrom = tvFrom;
    this.tvStatus = tvStatus;
    this.tvTo = tvTo;
    this.tvWarning = tvWarning;
    this.txtTitle = txtTitle;
    this.viewScrollViewContainer = viewScrollViewContainer;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout; it returns the same object
   * that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflated root gets no layout params from a container and is not attached;
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentCardTransferInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only so the inflater can build the root's layout params for that container;
   * attaching is done separately below, so bind always runs on the layout's own root rather than
   * on the parent.
   */
  @NonNull
  public static FragmentCardTransferInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; if true were passed, inflate would
    // return the parent instead and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_card_transfer_info, parent, false);
    if (attachToParent) {
      // Runs only when asked; with attachToParent true and a null parent this dereference throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the seventeen views in a fixed order and stops at the first one missing, so when
   * several are absent only the earliest in this order is reported.
   */
  @NonNull
  public static FragmentCardTransferInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // still holding the ID of the lookup that failed.
    missingId: {
      id = R.id.btn_cancel;
      // The lookup returns a generic type, so assigning it to a TextView casts it; a view with
      // this ID of another class fails here with ClassCastException rather than with the
      // missing-ID error.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_support;
      LinearLayout btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.layout_driver_car;
      LinearLayout layoutDriverCar = ViewBindings.findChildViewById(rootView, id);
      if (layoutDriverCar == null) {
        break missingId;
      }

      id = R.id.layout_driver_name;
      LinearLayout layoutDriverName = ViewBindings.findChildViewById(rootView, id);
      if (layoutDriverName == null) {
        break missingId;
      }

      id = R.id.layout_driver_phone;
      LinearLayout layoutDriverPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutDriverPhone == null) {
        break missingId;
      }

      id = R.id.tv_car;
      // Example: if the layout lacks tv_car, the first six lookups succeed, id is set to
      // R.id.tv_car, this returns null and the break jumps to the throw with that ID.
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_driver_phone;
      TextView tvDriverPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverPhone == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_scroll_view_container;
      RoundedCornersLayout viewScrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollViewContainer == null) {
        break missingId;
      }

      // The cast runs only after all seventeen lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentCardTransferInfoBinding((ConstraintLayout) rootView, btnCancel, btnSupport,
          btnToolbarBack, layoutDriverCar, layoutDriverName, layoutDriverPhone, tvCar, tvDateTime,
          tvDirection, tvDriverName, tvDriverPhone, tvFrom, tvStatus, tvTo, tvWarning, txtTitle,
          viewScrollViewContainer);
    }
    // getResourceName gives the full "package:type/entry" form, so the tv_car case yields a
    // message ending in ":id/tv_car"; it throws Resources.NotFoundException itself if the ID has
    // no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
