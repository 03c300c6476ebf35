/*
 * Binds the fragment_my_cars layout. inflate creates the view tree from the resource, and bind
 * fetches six child views by id: an ImageView, a FloatingActionButton, a RecyclerView, two
 * TextViews and a RoundedCornersLayout. It stores them with the ConstraintLayout root in final
 * fields, and getRoot hands back that root for the host to display. bind is the only path to a
 * holder and throws on the first absent id.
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

public final class FragmentMyCarsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final FloatingActionButton fabAddCar;

  @NonNull
  public final RecyclerView rvMyCar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitleForgotPassword;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  /**
   * Takes views that bind has already found; no checks are repeated here.
   */
  private FragmentMyCarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnToolbarBack, @NonNull FloatingActionButton fabAddCar,
      @NonNull RecyclerView rvMyCar, @NonNull TextView tvEmpty,
      @NonNull TextView tvTitleForgotPassword,
      @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnToolbarBack = btnToolbarBack;
    this.fabAddCar = fabAddCar;
    this.rvMyCar = rvMyCar;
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
  public static FragmentMyCarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the layout params come from parent. The
    // separate addView below does the attaching when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_cars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCarsBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups fixes which id is reported when several are absent. For example, with
    // both fab_add_car and tv_empty missing, id is fab_add_car at the break, and that name is
    // thrown.
    missingId: {
      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.fab_add_car;
      // FloatingActionButton comes from the Material Components library. The view with this id
      // must be of that type, or the assignment throws ClassCastException rather than taking the
      // break.
      FloatingActionButton fabAddCar = ViewBindings.findChildViewById(rootView, id);
      if (fabAddCar == null) {
        break missingId;
      }

      id = R.id.rv_my_car;
      RecyclerView rvMyCar = ViewBindings.findChildViewById(rootView, id);
      if (rvMyCar == null) {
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

      // The rootView cast fails with ClassCastException unless the bound tree's root is a
      // ConstraintLayout.
      return new FragmentMyCarsBinding((ConstraintLayout) rootView, btnToolbarBack, fabAddCar,
          rvMyCar, tvEmpty, tvTitleForgotPassword, viewRoundedContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
