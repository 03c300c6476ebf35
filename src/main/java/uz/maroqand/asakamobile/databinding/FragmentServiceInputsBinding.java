/*
 * Wraps the fragment_service_inputs layout, exposing nine child views as final fields of one
 * object rooted at a ConstraintLayout; they include a MaterialSpinnerView and three LinearLayout
 * containers. Every instance is created through bind, either directly on an existing tree or via
 * inflate, which parses the layout first. bind resolves each ID in turn and throws at the first
 * one it cannot find, so a returned binding never has a null field.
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
import uz.maroqand.asakamobile.widget.spinner.MaterialSpinnerView;

public final class FragmentServiceInputsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView btnToolbarBack;

  /**
   * Typed as MaterialSpinnerView; the lookup checks only that a view of that type carries this ID.
   */
  @NonNull
  public final MaterialSpinnerView spinnerAccountType;

  @NonNull
  public final TextView tvAccountTypeTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewAccountType, viewAccounts and viewRegions are LinearLayouts, which are ViewGroups, so
   * children can be added to or removed from them at run time.
   */
  @NonNull
  public final LinearLayout viewAccountType;

  @NonNull
  public final LinearLayout viewAccounts;

  @NonNull
  public final LinearLayout viewRegions;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  private FragmentServiceInputsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull ImageView btnToolbarBack,
      @NonNull MaterialSpinnerView spinnerAccountType, @NonNull TextView tvAccountTypeTitle,
      @NonNull TextView tvTitle, @NonNull LinearLayout viewAccountType,
      @NonNull LinearLayout viewAccounts, @NonNull LinearLayout viewRegions,
      @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnToolbarBack = btnToolbarBack;
    this.spinnerAccountType = spinnerAccountType;
    this.tvAccountTypeTitle = tvAccountTypeTitle;
    this.tvTitle = tvTitle;
    this.viewAccountType = viewAccountType;
    this.viewAccounts = viewAccounts;
    this.viewRegions = viewRegions;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceInputsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceInputsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take LayoutParams suited to parent;
    // with a null parent, no container is available to build them.
    View root = inflater.inflate(R.layout.fragment_service_inputs, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    // bind runs after any attachment, so a failure here leaves the root inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentServiceInputsBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // Failure path: a break out of this label skips the constructor call and falls through to the
    // exception below.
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

      id = R.id.spinner_account_type;
      // Assigning the generic result to MaterialSpinnerView casts it, so a different view type
      // under this ID throws ClassCastException instead of breaking out.
      MaterialSpinnerView spinnerAccountType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAccountType == null) {
        break missingId;
      }

      id = R.id.tv_account_type_title;
      TextView tvAccountTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_account_type;
      LinearLayout viewAccountType = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountType == null) {
        break missingId;
      }

      id = R.id.view_accounts;
      LinearLayout viewAccounts = ViewBindings.findChildViewById(rootView, id);
      if (viewAccounts == null) {
        break missingId;
      }

      id = R.id.view_regions;
      LinearLayout viewRegions = ViewBindings.findChildViewById(rootView, id);
      if (viewRegions == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      // rootView is cast only here, after all nine IDs have resolved.
      return new FragmentServiceInputsBinding((ConstraintLayout) rootView, btnNext, btnToolbarBack,
          spinnerAccountType, tvAccountTypeTitle, tvTitle, viewAccountType, viewAccounts,
          viewRegions, viewRoundedContainer);
    }
    // id was last set just before the failed lookup, so this names the absent view, for example
    // view_regions if only that container is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
