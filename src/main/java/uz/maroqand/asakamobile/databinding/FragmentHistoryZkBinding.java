/*
 * Binds the fragment_history_zk layout: a back ImageView, a RecyclerView, two TextViews and a
 * RoundedCornersLayout under a ConstraintLayout root. inflate builds the tree detached from any
 * parent and passes its root to bind. bind looks up the five children in order and either returns
 * a fully populated instance or throws a NullPointerException naming the first missing id. Fields
 * are final and non-null once an instance exists, and getRoot hands back the top view.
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
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

/**
 * The constructor is private, so bind is the only way to get an instance, and it never yields a
 * partly filled one.
 */
public final class FragmentHistoryZkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  private FragmentHistoryZkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnToolbarBack, @NonNull RecyclerView rvTransactions,
      @NonNull TextView tvAgentName, @NonNull TextView tvEmpty,
      @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnToolbarBack = btnToolbarBack;
    this.rvTransactions = rvTransactions;
    this.tvAgentName = tvAgentName;
    this.tvEmpty = tvEmpty;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryZkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryZkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root rather than parent, and bind
    // needs that root. Adding the root to parent afterwards gives the same result as attaching. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_history_zk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. For example, if rv_transactions and tv_empty are both absent, the
   * exception names rv_transactions because binding stops at the first miss.
   */
  @NonNull
  public static FragmentHistoryZkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.rv_transactions;
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.tv_agent_name;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a different root type throws
      // a ClassCastException here.
      return new FragmentHistoryZkBinding((ConstraintLayout) rootView, btnToolbarBack,
          rvTransactions, tvAgentName, tvEmpty, viewRoundedContainer);
    }
    // This runs only after a break, with id holding the missing view. getResourceName gives its
    // full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
