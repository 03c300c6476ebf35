/*
 * Binds the fragment_money_transfer layout. inflate creates the view tree, and bind collects a
 * progress bar, two recycler views and a linear layout from it by id, keeping them with the
 * ConstraintLayout root in final fields. The two RecyclerView fields are told apart only by their
 * ids, rv_appeals and rv_list. A missing id stops binding with an exception that names it.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class FragmentMoneyTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbCenter;

  @NonNull
  public final RecyclerView rvAppeals;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout viewEmpty;

  private FragmentMoneyTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbCenter, @NonNull RecyclerView rvAppeals,
      @NonNull RecyclerView rvList, @NonNull LinearLayout viewEmpty) {
    this.rootView = rootView;
    this.pbCenter = pbCenter;
    this.rvAppeals = rvAppeals;
    this.rvList = rvList;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoneyTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // root's own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_money_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoneyTransferBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first null ends the block, so later views are not
    // searched.
    missingId: {
      id = R.id.pb_center;
      ProgressBar pbCenter = ViewBindings.findChildViewById(rootView, id);
      if (pbCenter == null) {
        break missingId;
      }

      id = R.id.rv_appeals;
      RecyclerView rvAppeals = ViewBindings.findChildViewById(rootView, id);
      if (rvAppeals == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.view_empty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new FragmentMoneyTransferBinding((ConstraintLayout) rootView, pbCenter, rvAppeals,
          rvList, viewEmpty);
    }
    // Only reached through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
