/*
 * Collects the views of the fragment_calendar layout, including a CalendarView from the
 * com.kizitonwose.calendarview library, into final fields. Either inflate overload creates the
 * view tree and hands its root to bind. bind finds seven children by id in a fixed order and
 * builds the binding only when all are present. Otherwise it throws an exception naming the first
 * id it could not find. getRoot returns the root view bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kizitonwose.calendarview.CalendarView;

import uz.maroqand.asakamobile.R;

public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView btnToolbarBack;

  /**
   * bind requires the view with id calendar_view to be assignable to this library class. A view of
   * another class throws ClassCastException there.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView imgChevron;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTitleChoosePeriod;

  @NonNull
  public final ConstraintLayout viewTopDateRange;

  /**
   * Private, so instances come only from bind. Arguments are positional and several share a type,
   * so their order must stay matched with the call in bind.
   */
  private FragmentCalendarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSubmit,
      @NonNull ImageView btnToolbarBack, @NonNull CalendarView calendarView,
      @NonNull ImageView imgChevron, @NonNull TextView tvEndDate, @NonNull TextView tvStartDate,
      @NonNull TextView tvTitleChoosePeriod, @NonNull ConstraintLayout viewTopDateRange) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnToolbarBack = btnToolbarBack;
    this.calendarView = calendarView;
    this.imgChevron = imgChevron;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.tvTitleChoosePeriod = tvTitleChoosePeriod;
    this.viewTopDateRange = viewTopDateRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container to build layout params for the root from,
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout's own root and not parent. A
    // non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // A missing view breaks out of this labeled block to the throw below, with id still holding
    // that view's id. Reaching the return means all seven lookups succeeded.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.img_chevron;
      ImageView imgChevron = ViewBindings.findChildViewById(rootView, id);
      if (imgChevron == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_title_choose_period;
      TextView tvTitleChoosePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleChoosePeriod == null) {
        break missingId;
      }

      id = R.id.view_top_date_range;
      ConstraintLayout viewTopDateRange = ViewBindings.findChildViewById(rootView, id);
      if (viewTopDateRange == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, so a wrong root class is reported after
      // every child has been found.
      return new FragmentCalendarBinding((ConstraintLayout) rootView, btnSubmit, btnToolbarBack,
          calendarView, imgChevron, tvEndDate, tvStartDate, tvTitleChoosePeriod, viewTopDateRange);
    }
    // Example: if tv_end_date is missing, the four lookups before it succeed and id remains
    // R.id.tv_end_date. The message then ends with that id's resource name, in the form
    // package:id/tv_end_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
