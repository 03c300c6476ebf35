/*
 * Inflates or wraps the item_calendar_day layout and exposes its seven child views as public final
 * fields, so callers skip repeated id lookups. Both inflate overloads end in bind, which looks
 * each child up in a fixed order and either builds the binding through the private constructor or
 * throws, naming the first id it could not find.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

/**
 * Instances come only from bind, so each field is non-null once a caller holds one.
 */
public final class ItemCalendarDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final View viewRangeBg;

  @NonNull
  public final View viewRangeEdgeBg;

  @NonNull
  public final View viewRangeEnd;

  @NonNull
  public final View viewRangeStart;

  @NonNull
  public final View viewToday;

  private ItemCalendarDayBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull TextView tvDay, @NonNull View viewRangeBg, @NonNull View viewRangeEdgeBg,
      @NonNull View viewRangeEnd, @NonNull View viewRangeStart, @NonNull View viewToday) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.tvDay = tvDay;
    this.viewRangeBg = viewRangeBg;
    this.viewRangeEdgeBg = viewRangeEdgeBg;
    this.viewRangeEnd = viewRangeEnd;
    this.viewRangeStart = viewRangeStart;
    this.viewToday = viewToday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView, so the returned
    // root is the layout itself. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarDayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The block ends in a return, so control reaches the lines after it only through a break, with
    // id holding the failed lookup.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.view_range_bg;
      View viewRangeBg = ViewBindings.findChildViewById(rootView, id);
      if (viewRangeBg == null) {
        break missingId;
      }

      id = R.id.view_range_edge_bg;
      View viewRangeEdgeBg = ViewBindings.findChildViewById(rootView, id);
      if (viewRangeEdgeBg == null) {
        break missingId;
      }

      id = R.id.view_range_end;
      View viewRangeEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewRangeEnd == null) {
        break missingId;
      }

      id = R.id.view_range_start;
      View viewRangeStart = ViewBindings.findChildViewById(rootView, id);
      if (viewRangeStart == null) {
        break missingId;
      }

      id = R.id.view_today;
      View viewToday = ViewBindings.findChildViewById(rootView, id);
      if (viewToday == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ItemCalendarDayBinding((ConstraintLayout) rootView, guideline, tvDay,
          viewRangeBg, viewRangeEdgeBg, viewRangeEnd, viewRangeStart, viewToday);
    }
    // If guideline is found but tv_day is not, id is R.id.tv_day and the message ends with a name
    // such as uz.maroqand.asakamobile:id/tv_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
