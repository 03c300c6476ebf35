/*
 * Gives typed access to the views of the R.layout.fragment_auto_conversion_list layout. The
 * inflate overloads inflate that layout and pass the root to bind. bind finds six required
 * children by id, in order, and keeps them in public final fields. If any child is missing, it
 * throws and names the first one not found.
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

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

/**
 * Only bind creates an instance, and only when all six child views exist, so no field is ever
 * null.
 */
public final class FragmentAutoConversionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final RecyclerView rvAutoP2p;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  /**
   * Private, so every binding passes through the lookups in bind first.
   */
  private FragmentAutoConversionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull ImageView btnToolbarBack,
      @NonNull RecyclerView rvAutoP2p, @NonNull TextView tvEmpty, @NonNull TextView tvTitle,
      @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnToolbarBack = btnToolbarBack;
    this.rvAutoP2p = rvAutoP2p;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoConversionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because its addView is called.
   */
  @NonNull
  public static FragmentAutoConversionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The explicit addView below does it, so the root is added once.
    View root = inflater.inflate(R.layout.fragment_auto_conversion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoConversionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The checks follow this order. If both rv_auto_p2p and tv_empty are absent, only
      // rv_auto_p2p is reported, since its check comes first.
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

      id = R.id.rv_auto_p2p;
      RecyclerView rvAutoP2p = ViewBindings.findChildViewById(rootView, id);
      if (rvAutoP2p == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException. The argument
      // order must match the constructor's.
      return new FragmentAutoConversionListBinding((ConstraintLayout) rootView, btnNext,
          btnToolbarBack, rvAutoP2p, tvEmpty, tvTitle, viewRoundedContainer);
    }
    // The resource name gives the error a readable id instead of the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
