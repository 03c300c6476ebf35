/*
 * Binds the fragment_car_services layout, whose only required child is the rvSevices list. inflate
 * creates the view tree and passes it to bind. bind returns a binding when that child is found and
 * throws NullPointerException naming the id when it is not.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class FragmentCarServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSevices;

  private FragmentCarServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSevices) {
    this.rootView = rootView;
    this.rvSevices = rvSevices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; attachToParent triggers addView below,
    // which fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_car_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarServicesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, id at the throw below can only be R.id.rv_sevices.
      id = R.id.rv_sevices;
      RecyclerView rvSevices = ViewBindings.findChildViewById(rootView, id);
      if (rvSevices == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentCarServicesBinding((ConstraintLayout) rootView, rvSevices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
