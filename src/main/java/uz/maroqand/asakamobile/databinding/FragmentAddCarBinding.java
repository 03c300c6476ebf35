/*
 * Wraps the views with IDs in the fragment_add_car layout as typed final fields. inflate inflates
 * the layout and hands the root to bind, which resolves each child by ID in field order and then
 * builds the binding. If a view is missing, bind throws naming the first missing ID. All
 * references are direct views; no nested binding is involved.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

/**
 * All fields are final and assigned once by the private constructor that bind calls, so a returned
 * instance never changes which views it points to.
 */
public final class FragmentAddCarBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts its argument to ConstraintLayout, so the layout's
   * top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final EditText etCarNumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassportNumber;

  @NonNull
  public final EditText etPassportSerial;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvPrefixPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewPhone;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  /**
   * Only copies references; the guarantee that none is null comes from the checks in bind.
   */
  private FragmentAddCarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAdd,
      @NonNull ImageView btnToolbarBack, @NonNull EditText etCarNumber, @NonNull EditText etName,
      @NonNull EditText etPassportNumber, @NonNull EditText etPassportSerial,
      @NonNull EditText etPhone, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView tvPrefixPhone, @NonNull TextView tvTitle,
      @NonNull LinearLayout viewPhone,
      @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnToolbarBack = btnToolbarBack;
    this.etCarNumber = etCarNumber;
    this.etName = etName;
    this.etPassportNumber = etPassportNumber;
    this.etPassportSerial = etPassportSerial;
    this.etPhone = etPhone;
    this.nestedScrollView = nestedScrollView;
    this.tvPrefixPhone = tvPrefixPhone;
    this.tvTitle = tvTitle;
    this.viewPhone = viewPhone;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, leaving the root without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root rather than parent.
    // parent is still passed so the inflater can build layout params for it.
    View root = inflater.inflate(R.layout.fragment_add_car, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block while id keeps the ID that was not found. The
    // code after the block uses that ID for the error, so the first missing view in this order is
    // the one reported.
    missingId: {
      id = R.id.btn_add;
      // Returns null when no descendant has this ID. A view of another class under the ID would
      // instead fail on the typed assignment with ClassCastException.
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.et_car_number;
      EditText etCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCarNumber == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_passport_number;
      EditText etPassportNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPassportNumber == null) {
        break missingId;
      }

      id = R.id.et_passport_serial;
      EditText etPassportSerial = ViewBindings.findChildViewById(rootView, id);
      if (etPassportSerial == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_prefix_phone;
      TextView tvPrefixPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefixPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_phone;
      LinearLayout viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast of rootView to ConstraintLayout
      // throws ClassCastException for any other root type.
      return new FragmentAddCarBinding((ConstraintLayout) rootView, btnAdd, btnToolbarBack,
          etCarNumber, etName, etPassportNumber, etPassportSerial, etPhone, nestedScrollView,
          tvPrefixPhone, tvTitle, viewPhone, viewRoundedContainer);
    }
    // id still holds the ID that failed; getResourceName renders it as package:type/entry, so a
    // missing et_phone yields a name ending in id/et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
