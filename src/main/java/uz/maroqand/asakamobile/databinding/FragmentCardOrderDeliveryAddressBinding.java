/*
 * Collects ten views of the fragment_card_order_delivery_address layout into one holder with final
 * fields, among them three MaterialSpinnerView fields and the EditText inputStreet. Callers get an
 * instance from inflate, which inflates the layout and can attach it to a parent, or from bind
 * when they already hold the inflated root. bind resolves each id in turn beneath the root and
 * stops at the first miss, reporting that id in a NullPointerException. A returned instance
 * therefore has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;
import uz.maroqand.asakamobile.widget.spinner.MaterialSpinnerView;

public final class FragmentCardOrderDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final EditText inputStreet;

  @NonNull
  public final LinearLayout layoutStreetInput;

  @NonNull
  public final MaterialSpinnerView spinnerCities;

  @NonNull
  public final MaterialSpinnerView spinnerFilial;

  @NonNull
  public final MaterialSpinnerView spinnerRegions;

  @NonNull
  public final TextView tvStreetTitle;

  @NonNull
  public final TextView txtCardInfo;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  /**
   * Private, so the only way to build an instance is through bind, which passes in views it has
   * already checked for null.
   */
  private FragmentCardOrderDeliveryAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull ImageView btnToolbarBack, @NonNull EditText inputStreet,
      @NonNull LinearLayout layoutStreetInput, @NonNull MaterialSpinnerView spinnerCities,
      @NonNull MaterialSpinnerView spinnerFilial, @NonNull MaterialSpinnerView spinnerRegions,
      @NonNull TextView tvStreetTitle, @NonNull TextView txtCardInfo,
      @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnToolbarBack = btnToolbarBack;
    this.inputStreet = inputStreet;
    this.layoutStreetInput = layoutStreetInput;
    this.spinnerCities = spinnerCities;
    this.spinnerFilial = spinnerFilial;
    this.spinnerRegions = spinnerRegions;
    this.tvStreetTitle = tvStreetTitle;
    this.txtCardInfo = txtCardInfo;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  /**
   * Returns the ConstraintLayout that bind received; all the other fields are views found beneath
   * it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardOrderDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root receives no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardOrderDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; when attachToParent is true the root is added with
    // addView, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_card_order_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardOrderDeliveryAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run from btn_next through view_rounded_container, and the first that fails decides
    // the reported name: a layout missing both spinner_regions and view_rounded_container reports
    // spinner_regions.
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

      id = R.id.input_street;
      EditText inputStreet = ViewBindings.findChildViewById(rootView, id);
      if (inputStreet == null) {
        break missingId;
      }

      id = R.id.layout_street_input;
      LinearLayout layoutStreetInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutStreetInput == null) {
        break missingId;
      }

      id = R.id.spinner_cities;
      // The three MaterialSpinnerView lookups are separate checks, so each of spinner_cities,
      // spinner_filial and spinner_regions must be present on its own.
      MaterialSpinnerView spinnerCities = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCities == null) {
        break missingId;
      }

      id = R.id.spinner_filial;
      MaterialSpinnerView spinnerFilial = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFilial == null) {
        break missingId;
      }

      id = R.id.spinner_regions;
      MaterialSpinnerView spinnerRegions = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRegions == null) {
        break missingId;
      }

      id = R.id.tv_street_title;
      TextView tvStreetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStreetTitle == null) {
        break missingId;
      }

      id = R.id.txt_card_info;
      TextView txtCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtCardInfo == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout, or this cast throws a
      // ClassCastException once every lookup has succeeded.
      return new FragmentCardOrderDeliveryAddressBinding((ConstraintLayout) rootView, btnNext,
          btnToolbarBack, inputStreet, layoutStreetInput, spinnerCities, spinnerFilial,
          spinnerRegions, tvStreetTitle, txtCardInfo, viewRoundedContainer);
    }
    // Only a break reaches this point, so id holds the resource id whose lookup returned null; its
    // full resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
