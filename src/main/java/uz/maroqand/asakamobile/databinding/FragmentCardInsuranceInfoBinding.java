/*
 * Binds the fragment_card_insurance_info layout, giving typed access to seven required children,
 * among them the rvInsurance list, the emptyLayout group and the toolbar back button. inflate
 * builds the tree and delegates to bind. bind finds the children in a fixed order and constructs
 * the binding only when all are present; otherwise it throws with the name of the first missing
 * id. getRoot returns the root view that was passed to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentCardInsuranceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView rvInsurance;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final RoundedCornersLayout viewScrollViewContainer;

  /**
   * Private, so instances come only from bind, where each argument has already been found.
   */
  private FragmentCardInsuranceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull ImageView btnToolbarBack,
      @NonNull LinearLayout emptyLayout, @NonNull RecyclerView rvInsurance,
      @NonNull TextView tvDescription, @NonNull TextView txtTitle,
      @NonNull RoundedCornersLayout viewScrollViewContainer) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnToolbarBack = btnToolbarBack;
    this.emptyLayout = emptyLayout;
    this.rvInsurance = rvInsurance;
    this.tvDescription = tvDescription;
    this.txtTitle = txtTitle;
    this.viewScrollViewContainer = viewScrollViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardInsuranceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardInsuranceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, if given, only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_card_insurance_info, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardInsuranceInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path can still read it after the break.
    int id;
    // Each failed lookup breaks out before the constructor runs. When empty_layout is found but
    // rv_insurance is not, id equals R.id.rv_insurance at the break, so the message names
    // rv_insurance, and later ids such as tv_description are not checked.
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

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.rv_insurance;
      RecyclerView rvInsurance = ViewBindings.findChildViewById(rootView, id);
      if (rvInsurance == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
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

      // An unchecked cast: the root of the inflated or passed-in tree must be a ConstraintLayout,
      // or ClassCastException is thrown.
      return new FragmentCardInsuranceInfoBinding((ConstraintLayout) rootView, btnNext,
          btnToolbarBack, emptyLayout, rvInsurance, tvDescription, txtTitle, viewScrollViewContainer);
    }
    // getResourceName turns the id into a readable name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
