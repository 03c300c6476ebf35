/*
 * Gives typed access to the views of the fragment_my_credit_scheduler layout, whose root must be a
 * FrameLayout. Both inflate methods end in bind, and callers can also pass an inflated root to
 * bind directly. bind looks up seven required views by id in a fixed order. It creates the binding
 * only when each view is found; otherwise it throws before any instance exists, so a constructed
 * binding never holds a null view.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class FragmentMyCreditSchedulerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnPdf;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitleCreditGraph;

  @NonNull
  public final TextView tvTitleDate;

  @NonNull
  public final View viewBg;

  @NonNull
  public final ConstraintLayout viewContent;

  private FragmentMyCreditSchedulerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnPdf, @NonNull ImageView btnToolbarBack,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitleCreditGraph,
      @NonNull TextView tvTitleDate, @NonNull View viewBg,
      @NonNull ConstraintLayout viewContent) {
    this.rootView = rootView;
    this.btnPdf = btnPdf;
    this.btnToolbarBack = btnToolbarBack;
    this.recyclerView = recyclerView;
    this.tvTitleCreditGraph = tvTitleCreditGraph;
    this.tvTitleDate = tvTitleDate;
    this.viewBg = viewBg;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCreditSchedulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCreditSchedulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the layout root is returned and not the parent; a
    // given parent only supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_my_credit_scheduler, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCreditSchedulerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds the id that failed. If several
    // views are absent, only the first in this order is reported: with btn_pdf and recycler_view
    // both gone, the message names btn_pdf.
    missingId: {
      id = R.id.btn_pdf;
      // findChildViewById is generic, so a view that exists under this id but is not an ImageView
      // fails with ClassCastException on assignment, not with the missing-view exception.
      ImageView btnPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnPdf == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title_credit_graph;
      TextView tvTitleCreditGraph = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCreditGraph == null) {
        break missingId;
      }

      id = R.id.tv_title_date;
      TextView tvTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDate == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_content;
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all seven lookups succeed; a root of any other type
      // throws ClassCastException here.
      return new FragmentMyCreditSchedulerBinding((FrameLayout) rootView, btnPdf, btnToolbarBack,
          recyclerView, tvTitleCreditGraph, tvTitleDate, viewBg, viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
