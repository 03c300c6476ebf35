/*
 * Binds the views of the fragment_filtered_expenses layout to typed fields on a holder whose root
 * is a ConstraintLayout. Both inflate overloads inflate the layout detached and hand the root to
 * bind, so every instance is built by bind. bind looks up six views beneath the root by id, reuses
 * the root itself as a seventh, and builds the holder only when all of them are found. If any view
 * is missing, it throws a NullPointerException naming the first absent id instead.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentFilteredExpensesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it with the very view it was given,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbCenter;

  @NonNull
  public final RecyclerView rvExpenses;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTopDescription;

  @NonNull
  public final TextView tvTotalMoneyAmount;

  /**
   * This view is not looked up by id: bind casts the root view itself into this field, so this
   * field and getRoot always refer to one object.
   */
  @NonNull
  public final ConstraintLayout viewFragmentHistoryRoot;

  @NonNull
  public final RoundedCornersLayout viewRvContainer;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field of a built
   * instance is null.
   */
  private FragmentFilteredExpensesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbCenter, @NonNull RecyclerView rvExpenses, @NonNull TextView tvEmpty,
      @NonNull TextView tvTopDescription, @NonNull TextView tvTotalMoneyAmount,
      @NonNull ConstraintLayout viewFragmentHistoryRoot,
      @NonNull RoundedCornersLayout viewRvContainer) {
    this.rootView = rootView;
    this.pbCenter = pbCenter;
    this.rvExpenses = rvExpenses;
    this.tvEmpty = tvEmpty;
    this.tvTopDescription = tvTopDescription;
    this.tvTotalMoneyAmount = tvTotalMoneyAmount;
    this.viewFragmentHistoryRoot = viewFragmentHistoryRoot;
    this.viewRvContainer = viewRvContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, nothing is attached and the root has
   * no container to fit its layout parameters to.
   */
  @NonNull
  public static FragmentFilteredExpensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilteredExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape the root's layout parameters. attachToRoot stays false so
    // inflate returns the new root rather than the parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_filtered_expenses, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilteredExpensesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block to the throw below. The return at its end
    // is reached only when all six lookups succeed, and because they run in this order, only the
    // first absent id is ever reported.
    missingId: {
      id = R.id.pb_center;
      ProgressBar pbCenter = ViewBindings.findChildViewById(rootView, id);
      if (pbCenter == null) {
        break missingId;
      }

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

      id = R.id.tv_total_money_amount;
      TextView tvTotalMoneyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoneyAmount == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only below
      // rootView. A root that is not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout viewFragmentHistoryRoot = (ConstraintLayout) rootView;

      id = R.id.view_rv_container;
      RoundedCornersLayout viewRvContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRvContainer == null) {
        break missingId;
      }

      return new FragmentFilteredExpensesBinding((ConstraintLayout) rootView, pbCenter, rvExpenses,
          tvEmpty, tvTopDescription, tvTotalMoneyAmount, viewFragmentHistoryRoot, viewRvContainer);
    }
    // id still holds the lookup that failed. For example, if only tv_empty is absent, the message
    // carries tv_empty's resource name, because the lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
