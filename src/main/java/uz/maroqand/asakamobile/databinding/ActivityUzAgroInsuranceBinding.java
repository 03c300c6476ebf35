/*
 * Binds the activity_uz_agro_insurance layout, whose only looked-up child is a
 * FragmentContainerView; inflate inflates and delegates to bind, which either returns a binding
 * holding the root and that container or throws naming the missing id.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

/**
 * A view Binding class for the layout activity_uz_agro_insurance.xml.
 */
public final class ActivityUzAgroInsuranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragmentInsurance;

  private ActivityUzAgroInsuranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragmentInsurance) {
    this.rootView = rootView;
    this.navHostFragmentInsurance = navHostFragmentInsurance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUzAgroInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it; the
   * inflater never attaches, and the parent serves only to build layout params.
   */
  @NonNull
  public static ActivityUzAgroInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_uz_agro_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUzAgroInsuranceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nav_host_fragment_insurance;
      FragmentContainerView navHostFragmentInsurance = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentInsurance == null) {
        break missingId;
      }

      return new ActivityUzAgroInsuranceBinding((ConstraintLayout) rootView,
          navHostFragmentInsurance);
    }
    // Reached only when nav_host_fragment_insurance is absent; the exception message carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
