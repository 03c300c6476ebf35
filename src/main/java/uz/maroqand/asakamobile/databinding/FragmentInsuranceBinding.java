/*
 * Binds the fragment_insurance layout to twelve typed, non-null child-view references plus its
 * ConstraintLayout root. The inflate overloads create the view tree and pass it to bind, which can
 * also be called directly on an existing root. bind resolves each id in alphabetical order, stops
 * at the first one missing and throws with its name. When every id is found, it hands all
 * references to the private constructor.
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
 * Instances exist only through bind, so a FragmentInsuranceBinding always holds a complete set of
 * views.
 */
public final class FragmentInsuranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView btnToolbarBack;

  /**
   * The three EditText fields must be EditText, or a subclass of it, in the layout. A plain
   * TextView under one of these ids makes bind throw ClassCastException.
   */
  @NonNull
  public final EditText etDriversCount;

  @NonNull
  public final EditText etInsuranceDocSerial;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutType;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInsuranceType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  /**
   * Copies each reference with no checks. The argument order at the single call in bind must match
   * this parameter list.
   */
  private FragmentInsuranceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAdd,
      @NonNull ImageView btnToolbarBack, @NonNull EditText etDriversCount,
      @NonNull EditText etInsuranceDocSerial, @NonNull EditText etName,
      @NonNull LinearLayout layoutDate, @NonNull LinearLayout layoutType,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView tvDate,
      @NonNull TextView tvInsuranceType, @NonNull TextView tvTitle,
      @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnToolbarBack = btnToolbarBack;
    this.etDriversCount = etDriversCount;
    this.etInsuranceDocSerial = etInsuranceDocSerial;
    this.etName = etName;
    this.layoutDate = layoutDate;
    this.layoutType = layoutType;
    this.nestedScrollView = nestedScrollView;
    this.tvDate = tvDate;
    this.tvInsuranceType = tvInsuranceType;
    this.tvTitle = tvTitle;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's LayoutParams
    // without attaching it. Attaching is then done by addView, which requires a non-null parent
    // when the flag is true.
    View root = inflater.inflate(R.layout.fragment_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because the root is attached first, a missing view throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw with id still set to that lookup's value. Later
    // lookups are skipped, so only the first missing id is reported.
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

      id = R.id.et_drivers_count;
      EditText etDriversCount = ViewBindings.findChildViewById(rootView, id);
      if (etDriversCount == null) {
        break missingId;
      }

      id = R.id.et_insurance_doc_serial;
      EditText etInsuranceDocSerial = ViewBindings.findChildViewById(rootView, id);
      if (etInsuranceDocSerial == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // Alphabetical order matters when several ids are absent. For example, if layout_date and
      // tv_title are both missing, only layout_date is named.
      id = R.id.layout_date;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layout_type;
      LinearLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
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

      id = R.id.tv_insurance_type;
      TextView tvInsuranceType = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceType == null) {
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

      // The root is cast rather than searched, so bind throws ClassCastException for a root that
      // is not a ConstraintLayout, even after all twelve lookups succeed.
      return new FragmentInsuranceBinding((ConstraintLayout) rootView, btnAdd, btnToolbarBack,
          etDriversCount, etInsuranceDocSerial, etName, layoutDate, layoutType, nestedScrollView,
          tvDate, tvInsuranceType, tvTitle, viewRoundedContainer);
    }
    // The failing id is turned into its full resource name, so the message carries an entry such
    // as id/layout_date rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
