/*
 * Binds the item_office layout, which holds a LinearLayout container, a location type icon and
 * three text views, under a ConstraintLayout root. Both inflate paths load R.layout.item_office
 * and pass the result to bind. bind resolves the five children by id in a fixed order and builds
 * the immutable holder only when every one is found. A missing id stops the search at once and
 * turns into an exception naming that id.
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

public final class ItemOfficeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bankInfoView;

  @NonNull
  public final ImageView imgLocationType;

  @NonNull
  public final TextView tvBankAddress;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankWorkingHours;

  private ItemOfficeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bankInfoView, @NonNull ImageView imgLocationType,
      @NonNull TextView tvBankAddress, @NonNull TextView tvBankName,
      @NonNull TextView tvBankWorkingHours) {
    this.rootView = rootView;
    this.bankInfoView = bankInfoView;
    this.imgLocationType = imgLocationType;
    this.tvBankAddress = tvBankAddress;
    this.tvBankName = tvBankName;
    this.tvBankWorkingHours = tvBankWorkingHours;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form has no parent, so the root's layout params are not built from any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the item root, which bind needs. The parent
    // still supplies layout params when it is given.
    View root = inflater.inflate(R.layout.item_office, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfficeBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bank_info_view;
      // The lookup is generic, so assigning the result to a LinearLayout field casts it. A view of
      // an unrelated class under this id throws ClassCastException here instead of reaching the
      // null check.
      LinearLayout bankInfoView = ViewBindings.findChildViewById(rootView, id);
      if (bankInfoView == null) {
        break missingId;
      }

      id = R.id.img_location_type;
      ImageView imgLocationType = ViewBindings.findChildViewById(rootView, id);
      if (imgLocationType == null) {
        break missingId;
      }

      id = R.id.tv_bank_address;
      TextView tvBankAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAddress == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_working_hours;
      TextView tvBankWorkingHours = ViewBindings.findChildViewById(rootView, id);
      if (tvBankWorkingHours == null) {
        break missingId;
      }

      // The root cast requires item_office's top element to be a ConstraintLayout.
      return new ItemOfficeBinding((ConstraintLayout) rootView, bankInfoView, imgLocationType,
          tvBankAddress, tvBankName, tvBankWorkingHours);
    }
    // For example, if tv_bank_name is absent, the three earlier lookups succeed and the break
    // leaves id at R.id.tv_bank_name. The message then names that resource, and
    // tv_bank_working_hours is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
