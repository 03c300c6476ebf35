/*
 * Binds the oil form screen: a root ConstraintLayout with a scroll view, three text inputs, a date
 * row with its text, an action text view, a back image, a title and a rounded container. The
 * inflate overloads create the view tree from the layout resource, and both end in bind. bind
 * resolves the ten children one by one. It returns an instance only when every lookup succeeds,
 * and otherwise reports the first missing ID. Callers then read and write the inputs through the
 * public fields.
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

public final class FragmentOilBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final EditText etDailyDistance;

  @NonNull
  public final EditText etOilBrand;

  @NonNull
  public final EditText etOilDistance;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  /**
   * The constructor only stores references and checks nothing, so it is private and reached only
   * from bind after every lookup has succeeded.
   */
  private FragmentOilBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAdd,
      @NonNull ImageView btnToolbarBack, @NonNull EditText etDailyDistance,
      @NonNull EditText etOilBrand, @NonNull EditText etOilDistance, @NonNull LinearLayout layoutDate,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView tvDate, @NonNull TextView tvTitle,
      @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnToolbarBack = btnToolbarBack;
    this.etDailyDistance = etDailyDistance;
    this.etOilBrand = etOilBrand;
    this.etOilDistance = etOilDistance;
    this.layoutDate = layoutDate;
    this.nestedScrollView = nestedScrollView;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; attaching is done by hand so that
    // bind receives the inflated root and not the parent. attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_oil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOilBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block and its ID is reported.
    int id;
    // Ten lookups run in declaration order, each overwriting id before searching. For example,
    // with btn_add, btn_toolbar_back and et_daily_distance present but et_oil_brand absent, the
    // break happens on the fourth lookup. id keeps et_oil_brand and the remaining six searches
    // never run.
    missingId: {
      id = R.id.btn_add;
      // findChildViewById is generic, so the cast to the declared type happens on assignment; if
      // the view with this ID is not a TextView, ClassCastException is thrown here, not the
      // missing-view error.
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.et_daily_distance;
      EditText etDailyDistance = ViewBindings.findChildViewById(rootView, id);
      if (etDailyDistance == null) {
        break missingId;
      }

      id = R.id.et_oil_brand;
      EditText etOilBrand = ViewBindings.findChildViewById(rootView, id);
      if (etOilBrand == null) {
        break missingId;
      }

      id = R.id.et_oil_distance;
      EditText etOilDistance = ViewBindings.findChildViewById(rootView, id);
      if (etOilDistance == null) {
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

      // The root is cast only after every child is found, so a wrong root type is reported only
      // when the layout is otherwise complete.
      return new FragmentOilBinding((ConstraintLayout) rootView, btnAdd, btnToolbarBack,
          etDailyDistance, etOilBrand, etOilDistance, layoutDate, nestedScrollView, tvDate, tvTitle,
          viewRoundedContainer);
    }
    // getResourceName turns the stored integer into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException, so handlers for a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
