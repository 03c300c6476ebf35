/*
 * Wraps the dialog_date_range_picker layout, whose ConstraintLayout root holds seventeen required
 * views: five check ImageViews, six TextViews including a title, five LinearLayouts and one plain
 * View. Each of the five image, text and container fields is named for today, yesterday, week,
 * month or custom range. Either inflate overload builds the tree and hands its root to bind, which
 * resolves every child by ID in declaration order and throws a NullPointerException naming the
 * first absent one. All fields are final and set once by the private constructor.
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

public final class DialogDateRangePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five imgCheck fields match the tv and view fields for the same period only by name; the
   * binding links none of them, so which check is shown is decided wherever these fields are used.
   */
  @NonNull
  public final ImageView imgCheckCustomRange;

  @NonNull
  public final ImageView imgCheckMonth;

  @NonNull
  public final ImageView imgCheckToday;

  @NonNull
  public final ImageView imgCheckWeek;

  @NonNull
  public final ImageView imgCheckYesterday;

  @NonNull
  public final TextView tvCustomRange;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTitleChooseDateRange;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYesterday;

  /**
   * Each view* container is found by its own ID among the root's descendants, not by position, so
   * moving a row inside the layout does not affect the lookup.
   */
  @NonNull
  public final LinearLayout viewCustomRange;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewDragger;

  @NonNull
  public final LinearLayout viewMonth;

  @NonNull
  public final LinearLayout viewToday;

  @NonNull
  public final LinearLayout viewWeek;

  @NonNull
  public final LinearLayout viewYesterday;

  /**
   * Private, so every instance comes from bind after all seventeen lookups have succeeded; no
   * field is ever null.
   */
  private DialogDateRangePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCheckCustomRange, @NonNull ImageView imgCheckMonth,
      @NonNull ImageView imgCheckToday, @NonNull ImageView imgCheckWeek,
      @NonNull ImageView imgCheckYesterday, @NonNull TextView tvCustomRange,
      @NonNull TextView tvMonth, @NonNull TextView tvTitleChooseDateRange, @NonNull TextView tvToday,
      @NonNull TextView tvWeek, @NonNull TextView tvYesterday,
      @NonNull LinearLayout viewCustomRange, @NonNull View viewDragger,
      @NonNull LinearLayout viewMonth, @NonNull LinearLayout viewToday,
      @NonNull LinearLayout viewWeek, @NonNull LinearLayout viewYesterday) {
    this.rootView = rootView;
    this.imgCheckCustomRange = imgCheckCustomRange;
    this.imgCheckMonth = imgCheckMonth;
    this.imgCheckToday = imgCheckToday;
    this.imgCheckWeek = imgCheckWeek;
    this.imgCheckYesterday = imgCheckYesterday;
    this.tvCustomRange = tvCustomRange;
    this.tvMonth = tvMonth;
    this.tvTitleChooseDateRange = tvTitleChooseDateRange;
    this.tvToday = tvToday;
    this.tvWeek = tvWeek;
    this.tvYesterday = tvYesterday;
    this.viewCustomRange = viewCustomRange;
    this.viewDragger = viewDragger;
    this.viewMonth = viewMonth;
    this.viewToday = viewToday;
    this.viewWeek = viewWeek;
    this.viewYesterday = viewYesterday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent, so the root comes back unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while still returning the layout root; addView then attaches it only on request, and needs a
    // non-null parent to do so.
    View root = inflater.inflate(R.layout.dialog_date_range_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateRangePickerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup and left unchanged on a break, so the error path below
    // always knows which ID failed; for example, if only view_week is absent, the block exits
    // after the sixteenth lookup with id equal to R.id.view_week.
    missingId: {
      id = R.id.img_check_custom_range;
      ImageView imgCheckCustomRange = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckCustomRange == null) {
        break missingId;
      }

      id = R.id.img_check_month;
      ImageView imgCheckMonth = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckMonth == null) {
        break missingId;
      }

      id = R.id.img_check_today;
      ImageView imgCheckToday = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckToday == null) {
        break missingId;
      }

      id = R.id.img_check_week;
      ImageView imgCheckWeek = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckWeek == null) {
        break missingId;
      }

      id = R.id.img_check_yesterday;
      ImageView imgCheckYesterday = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckYesterday == null) {
        break missingId;
      }

      id = R.id.tv_custom_range;
      TextView tvCustomRange = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomRange == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_title_choose_date_range;
      TextView tvTitleChooseDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleChooseDateRange == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_yesterday;
      TextView tvYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterday == null) {
        break missingId;
      }

      id = R.id.view_custom_range;
      LinearLayout viewCustomRange = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomRange == null) {
        break missingId;
      }

      // Because the field is a bare View, any widget type with this ID satisfies the lookup.
      id = R.id.view_dragger;
      View viewDragger = ViewBindings.findChildViewById(rootView, id);
      if (viewDragger == null) {
        break missingId;
      }

      id = R.id.view_month;
      LinearLayout viewMonth = ViewBindings.findChildViewById(rootView, id);
      if (viewMonth == null) {
        break missingId;
      }

      id = R.id.view_today;
      LinearLayout viewToday = ViewBindings.findChildViewById(rootView, id);
      if (viewToday == null) {
        break missingId;
      }

      id = R.id.view_week;
      LinearLayout viewWeek = ViewBindings.findChildViewById(rootView, id);
      if (viewWeek == null) {
        break missingId;
      }

      id = R.id.view_yesterday;
      LinearLayout viewYesterday = ViewBindings.findChildViewById(rootView, id);
      if (viewYesterday == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; another root type would throw
      // ClassCastException here.
      return new DialogDateRangePickerBinding((ConstraintLayout) rootView, imgCheckCustomRange,
          imgCheckMonth, imgCheckToday, imgCheckWeek, imgCheckYesterday, tvCustomRange, tvMonth,
          tvTitleChooseDateRange, tvToday, tvWeek, tvYesterday, viewCustomRange, viewDragger,
          viewMonth, viewToday, viewWeek, viewYesterday);
    }
    // Converts the failing ID to its full resource name so the exception message names the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
