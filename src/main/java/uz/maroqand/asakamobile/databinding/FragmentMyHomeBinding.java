/*
 * Gives typed access to the views of the fragment_my_home layout, whose root must be a
 * ConstraintLayout. The views are a list, an empty-state text, a title, a floating action button
 * and a RoundedCornersLayout. Both inflate methods delegate to bind, which checks six required
 * child ids in a fixed order. A binding is created only when all of them resolve; otherwise bind
 * throws for the first id not found, and no partial object exists.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

/**
 * All view fields are public and final, set once by the private constructor that only bind calls.
 */
public final class FragmentMyHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final FloatingActionButton fabAddCar;

  @NonNull
  public final RecyclerView rvHomeList;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitleForgotPassword;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  private FragmentMyHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnToolbarBack, @NonNull FloatingActionButton fabAddCar,
      @NonNull RecyclerView rvHomeList, @NonNull TextView tvEmpty,
      @NonNull TextView tvTitleForgotPassword,
      @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnToolbarBack = btnToolbarBack;
    this.fabAddCar = fabAddCar;
    this.rvHomeList = rvHomeList;
    this.tvEmpty = tvEmpty;
    this.tvTitleForgotPassword = tvTitleForgotPassword;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no container-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always gets the layout root; the parent, if any, only
    // shapes layout parameters until addView below attaches the root.
    View root = inflater.inflate(R.layout.fragment_my_home, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out leaves the failing id for the message; the
    // lookup order fixes which id is reported when several views are absent.
    missingId: {
      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.fab_add_car;
      // A view under fab_add_car that is not a FloatingActionButton fails at this assignment with
      // ClassCastException, because the generic lookup casts to the declared type.
      FloatingActionButton fabAddCar = ViewBindings.findChildViewById(rootView, id);
      if (fabAddCar == null) {
        break missingId;
      }

      id = R.id.rv_home_list;
      RecyclerView rvHomeList = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeList == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title_forgot_password;
      TextView tvTitleForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleForgotPassword == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all six lookups succeed; a root of
      // another type throws ClassCastException.
      return new FragmentMyHomeBinding((ConstraintLayout) rootView, btnToolbarBack, fabAddCar,
          rvHomeList, tvEmpty, tvTitleForgotPassword, viewRoundedContainer);
    }
    // getResourceName converts the numeric id to its package:type/entry name. The thrown
    // NullPointerException carries that name, which is the only hint of which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
