/*
 * Binds the fragment_safety_card layout to twenty-three typed, final fields plus its
 * ConstraintLayout root. These cover four SwitchCompat toggles, ConstraintLayout and LinearLayout
 * containers, a RecyclerView, text views and a RoundedCornersLayout. inflate builds the tree and
 * passes the root to bind, which resolves twenty-two children by id in a fixed order and throws
 * naming the first one missing. One field, containerToInsets, is not looked up at all: it is the
 * root view itself, so it and getRoot return the same object.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentSafetyCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of four ConstraintLayout containers looked up by id, each sharing a name stem with a
   * SwitchCompat and a LinearLayout below; the binding itself links none of them.
   */
  @NonNull
  public final ConstraintLayout atmContainer;

  @NonNull
  public final TextView btnCountry;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView btnToolbarBack;

  /**
   * Typed ConstraintLayout because it is the root: bind fills it with the cast root rather than a
   * lookup, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout containerToInsets;

  @NonNull
  public final ConstraintLayout countryContainer;

  @NonNull
  public final ConstraintLayout countryIsCheckedContainer;

  @NonNull
  public final ConstraintLayout eposContainer;

  @NonNull
  public final ConstraintLayout posContainer;

  @NonNull
  public final RecyclerView rvCountry;

  /**
   * The four SwitchCompat fields are only references; the binding sets no checked state or
   * listener on them.
   */
  @NonNull
  public final SwitchCompat switchAtm;

  @NonNull
  public final SwitchCompat switchCountry;

  @NonNull
  public final SwitchCompat switchEpos;

  @NonNull
  public final SwitchCompat switchPos;

  @NonNull
  public final TextView titleCountry;

  @NonNull
  public final LinearLayout tvAtmContainer;

  @NonNull
  public final LinearLayout tvCountryContainer;

  @NonNull
  public final LinearLayout tvEposContainer;

  @NonNull
  public final LinearLayout tvPosContainer;

  @NonNull
  public final TextView tvTitleSafety;

  @NonNull
  public final TextView txtCardMainTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Last view resolved in bind, so it is checked only after all twenty-one earlier lookups have
   * succeeded.
   */
  @NonNull
  public final RoundedCornersLayout viewScrollViewContainer;

  /**
   * Private, so bind is the only creator and all twenty-three fields arrive non-null.
   */
  private FragmentSafetyCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout atmContainer, @NonNull TextView btnCountry,
      @NonNull TextView btnNext, @NonNull ImageView btnToolbarBack,
      @NonNull ConstraintLayout containerToInsets, @NonNull ConstraintLayout countryContainer,
      @NonNull ConstraintLayout countryIsCheckedContainer, @NonNull ConstraintLayout eposContainer,
      @NonNull ConstraintLayout posContainer, @NonNull RecyclerView rvCountry,
      @NonNull SwitchCompat switchAtm, @NonNull SwitchCompat switchCountry,
      @NonNull SwitchCompat switchEpos, @NonNull SwitchCompat switchPos,
      @NonNull TextView titleCountry, @NonNull LinearLayout tvAtmContainer,
      @NonNull LinearLayout tvCountryContainer, @NonNull LinearLayout tvEposContainer,
      @NonNull LinearLayout tvPosContainer, @NonNull TextView tvTitleSafety,
      @NonNull TextView txtCardMainTitle, @NonNull TextView txtTitle,
      @NonNull RoundedCornersLayout viewScrollViewContainer) {
    this.rootView = rootView;
    this.atmContainer = atmContainer;
    this.btnCountry = btnCountry;
    this.btnNext = btnNext;
    this.btnToolbarBack = btnToolbarBack;
    this.containerToInsets = containerToInsets;
    this.countryContainer = countryContainer;
    this.countryIsCheckedContainer = countryIsCheckedContainer;
    this.eposContainer = eposContainer;
    this.posContainer = posContainer;
    this.rvCountry = rvCountry;
    this.switchAtm = switchAtm;
    this.switchCountry = switchCountry;
    this.switchEpos = switchEpos;
    this.switchPos = switchPos;
    this.titleCountry = titleCountry;
    this.tvAtmContainer = tvAtmContainer;
    this.tvCountryContainer = tvCountryContainer;
    this.tvEposContainer = tvEposContainer;
    this.tvPosContainer = tvPosContainer;
    this.tvTitleSafety = tvTitleSafety;
    this.txtCardMainTitle = txtCardMainTitle;
    this.txtTitle = txtTitle;
    this.viewScrollViewContainer = viewScrollViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSafetyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafetyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view; a non-null parent only supplies
    // layout params at this point.
    View root = inflater.inflate(R.layout.fragment_safety_card, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation; with attachToParent true, a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafetyCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the field order: if switch_epos and tv_pos_container are both missing, the
      // break comes at switch_epos, the message names it, and nothing after it is searched.
      id = R.id.atm_container;
      ConstraintLayout atmContainer = ViewBindings.findChildViewById(rootView, id);
      if (atmContainer == null) {
        break missingId;
      }

      id = R.id.btn_country;
      TextView btnCountry = ViewBindings.findChildViewById(rootView, id);
      if (btnCountry == null) {
        break missingId;
      }

      // btn_next and btn_toolbar_back are ids also looked up by the card selection and transfer
      // info bindings; each binding searches only within the root it was given.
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

      // No lookup and no change to id here, so this step can never cause the break; id still holds
      // btn_toolbar_back until the next lookup reassigns it. The cast throws ClassCastException
      // before any later lookup if the root is not a ConstraintLayout.
      ConstraintLayout containerToInsets = (ConstraintLayout) rootView;

      id = R.id.country_container;
      ConstraintLayout countryContainer = ViewBindings.findChildViewById(rootView, id);
      if (countryContainer == null) {
        break missingId;
      }

      id = R.id.country_is_checked_container;
      ConstraintLayout countryIsCheckedContainer = ViewBindings.findChildViewById(rootView, id);
      if (countryIsCheckedContainer == null) {
        break missingId;
      }

      id = R.id.epos_container;
      ConstraintLayout eposContainer = ViewBindings.findChildViewById(rootView, id);
      if (eposContainer == null) {
        break missingId;
      }

      id = R.id.pos_container;
      ConstraintLayout posContainer = ViewBindings.findChildViewById(rootView, id);
      if (posContainer == null) {
        break missingId;
      }

      id = R.id.rv_country;
      // The generic lookup's cast happens at this assignment, so a view of another class under
      // rv_country throws ClassCastException instead of breaking out.
      RecyclerView rvCountry = ViewBindings.findChildViewById(rootView, id);
      if (rvCountry == null) {
        break missingId;
      }

      id = R.id.switch_atm;
      SwitchCompat switchAtm = ViewBindings.findChildViewById(rootView, id);
      if (switchAtm == null) {
        break missingId;
      }

      id = R.id.switch_country;
      SwitchCompat switchCountry = ViewBindings.findChildViewById(rootView, id);
      if (switchCountry == null) {
        break missingId;
      }

      id = R.id.switch_epos;
      SwitchCompat switchEpos = ViewBindings.findChildViewById(rootView, id);
      if (switchEpos == null) {
        break missingId;
      }

      id = R.id.switch_pos;
      SwitchCompat switchPos = ViewBindings.findChildViewById(rootView, id);
      if (switchPos == null) {
        break missingId;
      }

      id = R.id.title_country;
      TextView titleCountry = ViewBindings.findChildViewById(rootView, id);
      if (titleCountry == null) {
        break missingId;
      }

      id = R.id.tv_atm_container;
      LinearLayout tvAtmContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvAtmContainer == null) {
        break missingId;
      }

      id = R.id.tv_country_container;
      LinearLayout tvCountryContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryContainer == null) {
        break missingId;
      }

      id = R.id.tv_epos_container;
      LinearLayout tvEposContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvEposContainer == null) {
        break missingId;
      }

      id = R.id.tv_pos_container;
      LinearLayout tvPosContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvPosContainer == null) {
        break missingId;
      }

      id = R.id.tv_title_safety;
      TextView tvTitleSafety = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSafety == null) {
        break missingId;
      }

      id = R.id.txt_card_main_title;
      TextView txtCardMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCardMainTitle == null) {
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

      // The root is cast a second time for the rootView argument, so containerToInsets and
      // rootView refer to the same ConstraintLayout.
      return new FragmentSafetyCardBinding((ConstraintLayout) rootView, atmContainer, btnCountry,
          btnNext, btnToolbarBack, containerToInsets, countryContainer, countryIsCheckedContainer,
          eposContainer, posContainer, rvCountry, switchAtm, switchCountry, switchEpos, switchPos,
          titleCountry, tvAtmContainer, tvCountryContainer, tvEposContainer, tvPosContainer,
          tvTitleSafety, txtCardMainTitle, txtTitle, viewScrollViewContainer);
    }
    // Reached only via a break; id is always the failed lookup's id, never a leftover from the
    // root cast, and getResourceName gives its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
