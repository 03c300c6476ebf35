/*
 * Gives typed access to the views of the history-by-parameter layout, whose root is a
 * ConstraintLayout. inflate inflates that layout and passes the root to bind. bind finds each
 * required child by id, casts the root, and builds the binding only when none is missing;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentHistoryByParamBinding implements ViewBinding {
  /**
   * Same object as viewFragmentHistoryRoot; both come from the single rootView given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvExpenses;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTopDescription;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Holds the root view itself, so it is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout viewFragmentHistoryRoot;

  @NonNull
  public final RoundedCornersLayout viewRvContainer;

  private FragmentHistoryByParamBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvExpenses, @NonNull TextView tvEmpty,
      @NonNull TextView tvTopDescription, @NonNull TextView tvTotalAmount,
      @NonNull ConstraintLayout viewFragmentHistoryRoot,
      @NonNull RoundedCornersLayout viewRvContainer) {
    this.rootView = rootView;
    this.rvExpenses = rvExpenses;
    this.tvEmpty = tvEmpty;
    this.tvTopDescription = tvTopDescription;
    this.tvTotalAmount = tvTotalAmount;
    this.viewFragmentHistoryRoot = viewFragmentHistoryRoot;
    this.viewRvContainer = viewRvContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryByParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryByParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout's own root rather than parent, which is what bind
    // needs; attaching is done afterwards by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_history_by_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; otherwise the cast below fails with ClassCastException
   * once the four lookups before it succeed.
   */
  @NonNull
  public static FragmentHistoryByParamBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.rv_expenses;
      RecyclerView rvExpenses = ViewBindings.findChildViewById(rootView, id);
      if (rvExpenses == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_top_description;
      TextView tvTopDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDescription == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Taken by cast, not by lookup, because findChildViewById searches only the descendants of
      // rootView.
      ConstraintLayout viewFragmentHistoryRoot = (ConstraintLayout) rootView;

      id = R.id.view_rv_container;
      RoundedCornersLayout viewRvContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRvContainer == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new FragmentHistoryByParamBinding((ConstraintLayout) rootView, rvExpenses, tvEmpty,
          tvTopDescription, tvTotalAmount, viewFragmentHistoryRoot, viewRvContainer);
    }
    // For example, a layout without tv_empty passes the rv_expenses check, sets id to
    // R.id.tv_empty and leaves the block, and the message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
