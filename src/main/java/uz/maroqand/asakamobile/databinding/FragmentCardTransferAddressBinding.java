/*
 * Gives typed access to the twelve views of layout fragment_card_transfer_address: five EditText
 * inputs, a MaterialSpinnerView, three text views besides the TextView next button, the back
 * button and a rounded container. inflate builds the tree and delegates to bind, which checks each
 * id in turn and constructs the object only after all twelve are found. Any missing id ends
 * binding with a NullPointerException that names it, so a layout that matches only in part never
 * yields a binding.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;
import uz.maroqand.asakamobile.widget.spinner.MaterialSpinnerView;

public final class FragmentCardTransferAddressBinding implements ViewBinding {
  /**
   * Holds the view handed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final EditText inputAddress;

  @NonNull
  public final EditText inputApartment;

  @NonNull
  public final EditText inputComment;

  @NonNull
  public final EditText inputEntrance;

  @NonNull
  public final EditText inputFloor;

  @NonNull
  public final MaterialSpinnerView spinnerRegions;

  @NonNull
  public final TextView tvRegionTitle;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  /**
   * Private, and bind is its only caller, so every field is non-null once an object exists.
   */
  private FragmentCardTransferAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull ImageView btnToolbarBack,
      @NonNull EditText inputAddress, @NonNull EditText inputApartment,
      @NonNull EditText inputComment, @NonNull EditText inputEntrance, @NonNull EditText inputFloor,
      @NonNull MaterialSpinnerView spinnerRegions, @NonNull TextView tvRegionTitle,
      @NonNull TextView tvWarning, @NonNull TextView txtTitle,
      @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnToolbarBack = btnToolbarBack;
    this.inputAddress = inputAddress;
    this.inputApartment = inputApartment;
    this.inputComment = inputComment;
    this.inputEntrance = inputEntrance;
    this.inputFloor = inputFloor;
    this.spinnerRegions = spinnerRegions;
    this.tvRegionTitle = tvRegionTitle;
    this.tvWarning = tvWarning;
    this.txtTitle = txtTitle;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardTransferAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and without container layout params, so
    // attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardTransferAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; attaching is done separately below. So parent
    // must be non-null whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_card_transfer_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so if a view is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCardTransferAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The twelve lookups run in a fixed order. The first one that returns null breaks out, so
    // later views are never searched for.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.input_address;
      EditText inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.input_apartment;
      EditText inputApartment = ViewBindings.findChildViewById(rootView, id);
      if (inputApartment == null) {
        break missingId;
      }

      id = R.id.input_comment;
      EditText inputComment = ViewBindings.findChildViewById(rootView, id);
      if (inputComment == null) {
        break missingId;
      }

      id = R.id.input_entrance;
      EditText inputEntrance = ViewBindings.findChildViewById(rootView, id);
      if (inputEntrance == null) {
        break missingId;
      }

      id = R.id.input_floor;
      EditText inputFloor = ViewBindings.findChildViewById(rootView, id);
      if (inputFloor == null) {
        break missingId;
      }

      // findChildViewById has a generic return type, so its result is assigned to
      // MaterialSpinnerView without a written cast. If the view with this id is of another type,
      // that implicit cast throws ClassCastException.
      id = R.id.spinner_regions;
      MaterialSpinnerView spinnerRegions = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRegions == null) {
        break missingId;
      }

      id = R.id.tv_region_title;
      TextView tvRegionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionTitle == null) {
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

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentCardTransferAddressBinding((ConstraintLayout) rootView, btnNext,
          btnToolbarBack, inputAddress, inputApartment, inputComment, inputEntrance, inputFloor,
          spinnerRegions, tvRegionTitle, tvWarning, txtTitle, viewRoundedContainer);
    }
    // id keeps the value assigned just before the failing lookup. For example, with input_comment
    // missing, the message reads "Missing required view with ID: <package>:id/input_comment".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
