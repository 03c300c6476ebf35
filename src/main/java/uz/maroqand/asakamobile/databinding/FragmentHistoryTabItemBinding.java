/*
 * Binds the fragment_history_tab_item layout, whose FrameLayout root holds a RecyclerView and a
 * TextView. inflate creates the tree and passes its root to bind, which finds both children by id.
 * If one is missing, bind throws a NullPointerException naming the first child that was not found.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class FragmentHistoryTabItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final FrameLayout viewFragmentHistoryRoot;

  private FragmentHistoryTabItemBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvTransactions, @NonNull TextView tvEmpty,
      @NonNull FrameLayout viewFragmentHistoryRoot) {
    this.rootView = rootView;
    this.rvTransactions = rvTransactions;
    this.tvEmpty = tvEmpty;
    this.viewFragmentHistoryRoot = viewFragmentHistoryRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back for bind. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_history_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryTabItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // rv_transactions is checked before tv_empty, so if both are missing only rv_transactions is
    // reported.
    missingId: {
      id = R.id.rv_transactions;
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root itself is exposed as viewFragmentHistoryRoot, so this field and getRoot() return
      // the same object, and no lookup or null check is needed.
      FrameLayout viewFragmentHistoryRoot = (FrameLayout) rootView;

      // Both casts require the layout's root to be a FrameLayout; any other root type throws a
      // ClassCastException.
      return new FragmentHistoryTabItemBinding((FrameLayout) rootView, rvTransactions, tvEmpty,
          viewFragmentHistoryRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
