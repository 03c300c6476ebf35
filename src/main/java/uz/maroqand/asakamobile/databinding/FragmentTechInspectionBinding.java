/*
 * Inflates R.layout.fragment_tech_inspection, or wraps a view already inflated from it, and
 * exposes seven children, among them an EditText, a LinearLayout, a NestedScrollView and a
 * RoundedCornersLayout. Both inflate overloads hand the root to bind. bind finds each child below
 * the root in a fixed order and creates the binding only if none is missing. getRoot returns the
 * ConstraintLayout root the host displays.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

/**
 * Holds the views of R.layout.fragment_tech_inspection under a ConstraintLayout root. Every child
 * view is required: bind throws, naming the first missing id, rather than return a partial binding.
 */
public final class FragmentTechInspectionBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  /**
   * Private: instances come only from bind, so every field is non-null from construction on.
   */
  private FragmentTechInspectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAdd, @NonNull ImageView btnToolbarBack, @NonNull EditText etName,
      @NonNull LinearLayout layoutDate, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView tvDate, @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnToolbarBack = btnToolbarBack;
    this.etName = etName;
    this.layoutDate = layoutDate;
    this.nestedScrollView = nestedScrollView;
    this.tvDate = tvDate;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  /**
   * Narrows ViewBinding.getRoot to ConstraintLayout, sparing callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTechInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and false: no parent layout params, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTechInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; it is added by hand when
    // asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_tech_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens on the fresh root whether or not it was attached, so absent ids fail at
    // inflation.
    return bind(root);
  }

  @NonNull
  public static FragmentTechInspectionBinding bind(@NonNull View rootView) {
    // Each id is set just before its lookup, so after a break it names the view that is missing.
    int id;
    // Leaving this labelled block by a break leads to the exception code; the return inside needs
    // all seven lookups to succeed.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.et_name;
      // The generic lookup casts to EditText at this assignment; a view of another class under
      // et_name throws ClassCastException rather than the missing-view error.
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.layout_date;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout itself; any other class throws
      // ClassCastException here.
      return new FragmentTechInspectionBinding((ConstraintLayout) rootView, btnAdd, btnToolbarBack,
          etName, layoutDate, nestedScrollView, tvDate, viewRoundedContainer);
    }
    // id names the first failed lookup. With layout_date and tv_date both absent, only layout_date
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
