/*
 * Binds the fragment_card_insurance_date_picker layout, exposing thirteen required child views.
 * They are navigation controls, a title, two date rows each split into day, month and year text
 * views, a left-days text view and a rounded container. Callers get an instance through inflate,
 * which builds the tree from the layout resource, or through bind on an existing tree. bind checks
 * the children one by one and either constructs the binding with all of them or throws, so no
 * field is null once an instance exists.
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
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentCardInsuranceDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final LinearLayout layoutDateFrom;

  @NonNull
  public final LinearLayout layoutDateTo;

  /**
   * Day, month and year of the starting date are separate views, so each part is set on its own;
   * the tvTo fields mirror this for the end date.
   */
  @NonNull
  public final TextView tvFromDay;

  @NonNull
  public final TextView tvFromMonth;

  @NonNull
  public final TextView tvFromYear;

  @NonNull
  public final TextView tvLeftDays;

  @NonNull
  public final TextView tvToDay;

  @NonNull
  public final TextView tvToMonth;

  @NonNull
  public final TextView tvToYear;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final RoundedCornersLayout viewScrollViewContainer;

  /**
   * Only bind calls this, after all thirteen lookups have returned non-null views.
   */
  private FragmentCardInsuranceDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull ImageView btnToolbarBack,
      @NonNull LinearLayout layoutDateFrom, @NonNull LinearLayout layoutDateTo,
      @NonNull TextView tvFromDay, @NonNull TextView tvFromMonth, @NonNull TextView tvFromYear,
      @NonNull TextView tvLeftDays, @NonNull TextView tvToDay, @NonNull TextView tvToMonth,
      @NonNull TextView tvToYear, @NonNull TextView txtTitle,
      @NonNull RoundedCornersLayout viewScrollViewContainer) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnToolbarBack = btnToolbarBack;
    this.layoutDateFrom = layoutDateFrom;
    this.layoutDateTo = layoutDateTo;
    this.tvFromDay = tvFromDay;
    this.tvFromMonth = tvFromMonth;
    this.tvFromYear = tvFromYear;
    this.tvLeftDays = tvLeftDays;
    this.tvToDay = tvToDay;
    this.tvToMonth = tvToMonth;
    this.tvToYear = tvToYear;
    this.txtTitle = txtTitle;
    this.viewScrollViewContainer = viewScrollViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardInsuranceDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardInsuranceDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed whatever attachToParent is, so the inflater only borrows parent's layout
    // parameters; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_card_insurance_date_picker, parent, false);
    // Assumes parent is non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardInsuranceDatePickerBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the error path can report it after the labeled block
    // is left.
    int id;
    // Lookups follow the field order and stop at the first null view. If the from-date row and its
    // day view are found but tv_from_month is absent, the break leaves id as R.id.tv_from_month,
    // and the views after it are never searched.
    missingId: {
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

      id = R.id.layout_date_from;
      LinearLayout layoutDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateFrom == null) {
        break missingId;
      }

      id = R.id.layout_date_to;
      LinearLayout layoutDateTo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateTo == null) {
        break missingId;
      }

      id = R.id.tv_from_day;
      TextView tvFromDay = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDay == null) {
        break missingId;
      }

      id = R.id.tv_from_month;
      TextView tvFromMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvFromMonth == null) {
        break missingId;
      }

      id = R.id.tv_from_year;
      TextView tvFromYear = ViewBindings.findChildViewById(rootView, id);
      if (tvFromYear == null) {
        break missingId;
      }

      id = R.id.tv_left_days;
      TextView tvLeftDays = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftDays == null) {
        break missingId;
      }

      id = R.id.tv_to_day;
      TextView tvToDay = ViewBindings.findChildViewById(rootView, id);
      if (tvToDay == null) {
        break missingId;
      }

      id = R.id.tv_to_month;
      TextView tvToMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvToMonth == null) {
        break missingId;
      }

      id = R.id.tv_to_year;
      TextView tvToYear = ViewBindings.findChildViewById(rootView, id);
      if (tvToYear == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_scroll_view_container;
      RoundedCornersLayout viewScrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollViewContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check; a different root type throws
      // ClassCastException here.
      return new FragmentCardInsuranceDatePickerBinding((ConstraintLayout) rootView, btnNext,
          btnToolbarBack, layoutDateFrom, layoutDateTo, tvFromDay, tvFromMonth, tvFromYear,
          tvLeftDays, tvToDay, tvToMonth, tvToYear, txtTitle, viewScrollViewContainer);
    }
    // Resolves the numeric id to its resource name for the message; the failure surfaces as a
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
