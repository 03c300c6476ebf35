/*
 * Gives typed access to the views of the fragment_my_deposit_graph layout, whose root must be a
 * ConstraintLayout. Both inflate methods funnel into bind, which resolves six child views by id in
 * a fixed order. It also exposes the root a second time as containerToInsets. When any lookup
 * fails, an exception naming that id is thrown and no binding is built.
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

public final class FragmentMyDepositGraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnPdf;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final ConstraintLayout containerToInsets;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitleDate;

  @NonNull
  public final TextView tvTitleDepositGraph;

  @NonNull
  public final View viewBg;

  private FragmentMyDepositGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnPdf, @NonNull ImageView btnToolbarBack,
      @NonNull ConstraintLayout containerToInsets, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTitleDate, @NonNull TextView tvTitleDepositGraph, @NonNull View viewBg) {
    this.rootView = rootView;
    this.btnPdf = btnPdf;
    this.btnToolbarBack = btnToolbarBack;
    this.containerToInsets = containerToInsets;
    this.recyclerView = recyclerView;
    this.tvTitleDate = tvTitleDate;
    this.tvTitleDepositGraph = tvTitleDepositGraph;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDepositGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDepositGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root itself; attachment to parent happens
    // only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_deposit_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDepositGraphBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that was not
    // found, and the error path reports exactly that one.
    missingId: {
      id = R.id.btn_pdf;
      ImageView btnPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnPdf == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      // containerToInsets is the root itself, not a looked-up child, so it can never be null and
      // it leaves id unchanged. This cast runs in the middle of the lookups: a root that is not a
      // ConstraintLayout throws ClassCastException here, before recycler_view and the later ids
      // are checked.
      ConstraintLayout containerToInsets = (ConstraintLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title_date;
      TextView tvTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDate == null) {
        break missingId;
      }

      id = R.id.tv_title_deposit_graph;
      TextView tvTitleDepositGraph = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDepositGraph == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // containerToInsets and getRoot() return the same object, because both come from rootView.
      return new FragmentMyDepositGraphBinding((ConstraintLayout) rootView, btnPdf, btnToolbarBack,
          containerToInsets, recyclerView, tvTitleDate, tvTitleDepositGraph, viewBg);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message; the
    // local reuses the label's name, which Java allows because labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
