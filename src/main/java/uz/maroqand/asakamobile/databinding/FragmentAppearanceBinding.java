/*
 * Binds four required views of the fragment_appearance layout to public fields, using the same
 * inflate-then-bind path. bind checks each ID in order and either builds the binding or throws a
 * NullPointerException naming the first missing one.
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

public final class FragmentAppearanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field is typed LinearLayout, not RoundedCornersLayout as the same ID is in the other
   * bindings. The layout must therefore place a LinearLayout, or a subclass, under
   * view_rounded_container.
   */
  @NonNull
  public final LinearLayout viewRoundedContainer;

  @NonNull
  public final ConstraintLayout viewServices;

  private FragmentAppearanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnToolbarBack, @NonNull TextView tvTitle,
      @NonNull LinearLayout viewRoundedContainer, @NonNull ConstraintLayout viewServices) {
    this.rootView = rootView;
    this.btnToolbarBack = btnToolbarBack;
    this.tvTitle = tvTitle;
    this.viewRoundedContainer = viewRoundedContainer;
    this.viewServices = viewServices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params from it, while false keeps the returned view
    // the inflated root. An attachToParent of true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_appearance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppearanceBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves it on the failing ID. For example, a
    // missing view_services is reported only after the first three lookups succeed.
    missingId: {
      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      LinearLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      id = R.id.view_services;
      ConstraintLayout viewServices = ViewBindings.findChildViewById(rootView, id);
      if (viewServices == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so any other root type throws
      // ClassCastException at this point.
      return new FragmentAppearanceBinding((ConstraintLayout) rootView, btnToolbarBack, tvTitle,
          viewRoundedContainer, viewServices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
