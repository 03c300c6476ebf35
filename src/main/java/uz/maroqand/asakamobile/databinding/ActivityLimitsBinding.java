/*
 * Binds the limits layout to typed fields. Both inflate overloads end in bind, which looks up the
 * views in a fixed order and builds the binding only once all five are found. getRoot then returns
 * the same view that bind was given.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import uz.maroqand.asakamobile.R;

/**
 * Holds the views of R.layout.activity_limits under a ConstraintLayout root. Every child view is
 * required: bind throws, naming the first missing id, rather than return a partial binding.
 */
public final class ActivityLimitsBinding implements ViewBinding {
  /**
   * Cast from the view given to bind. A root that is not a ConstraintLayout throws
   * ClassCastException, but only after every child has been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final FloatingActionButton fabAddLimit;

  @NonNull
  public final RecyclerView rvLimits;

  @NonNull
  public final TextView tvMessageToast;

  @NonNull
  public final LinearLayout viewEmpty;

  /**
   * Private, so a binding comes only from bind, after every view has been found.
   */
  private ActivityLimitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnToolbarBack, @NonNull FloatingActionButton fabAddLimit,
      @NonNull RecyclerView rvLimits, @NonNull TextView tvMessageToast,
      @NonNull LinearLayout viewEmpty) {
    this.rootView = rootView;
    this.btnToolbarBack = btnToolbarBack;
    this.fabAddLimit = fabAddLimit;
    this.rvLimits = rvLimits;
    this.tvMessageToast = tvMessageToast;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false never reaches addView, so this overload can't throw
    // there; the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; it is added by hand when
    // asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_limits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLimitsBinding bind(@NonNull View rootView) {
    // Each id is set just before its lookup, so after a break it names the view that is missing.
    int id;
    // Any break skips the return inside the block and lands on the throw below, with id still
    // holding the failed lookup.
    missingId: {
      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.fab_add_limit;
      // The lookup is generic and casts at this assignment. A view with this id but of another
      // type therefore throws ClassCastException instead of the missing-id error.
      FloatingActionButton fabAddLimit = ViewBindings.findChildViewById(rootView, id);
      if (fabAddLimit == null) {
        break missingId;
      }

      // Lookups run in this order. If rv_limits and view_empty were both absent, the break here
      // would name rv_limits only.
      id = R.id.rv_limits;
      RecyclerView rvLimits = ViewBindings.findChildViewById(rootView, id);
      if (rvLimits == null) {
        break missingId;
      }

      id = R.id.tv_message_toast;
      TextView tvMessageToast = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageToast == null) {
        break missingId;
      }

      id = R.id.view_empty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      return new ActivityLimitsBinding((ConstraintLayout) rootView, btnToolbarBack, fabAddLimit,
          rvLimits, tvMessageToast, viewEmpty);
    }
    // getResourceName gives the full package:type/entry form, such as
    // uz.maroqand.asakamobile:id/rv_limits.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing partial is returned: a layout lacking a required view fails here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
