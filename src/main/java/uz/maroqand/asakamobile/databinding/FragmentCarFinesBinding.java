/*
 * Binds the fragment_car_fines layout, giving typed access to the rvFines list and the tvEmpty
 * text view. inflate builds the tree and delegates to bind, which looks up both children in order
 * and throws if either is absent. A returned binding therefore always holds both views.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class FragmentCarFinesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFines;

  @NonNull
  public final TextView tvEmpty;

  private FragmentCarFinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFines, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.rvFines = rvFines;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarFinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarFinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; attaching happens in the next step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_car_fines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarFinesBinding bind(@NonNull View rootView) {
    int id;
    // rv_fines is checked first, so if both views are absent the error names rv_fines.
    missingId: {
      id = R.id.rv_fines;
      RecyclerView rvFines = ViewBindings.findChildViewById(rootView, id);
      if (rvFines == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root is cast without a check; any other root type throws ClassCastException.
      return new FragmentCarFinesBinding((ConstraintLayout) rootView, rvFines, tvEmpty);
    }
    // The thrown NullPointerException carries the resource name of whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
