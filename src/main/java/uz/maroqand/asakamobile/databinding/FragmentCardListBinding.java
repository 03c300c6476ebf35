/*
 * Gives typed access to four views of the fragment_card_list layout: a ProgressBar, a
 * RecyclerView, a LinearLayout and a SwipeRefreshLayout. inflate creates the layout and then
 * passes its root to bind. bind looks up each view by id and either returns a complete instance or
 * throws, naming the first id it could not find.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class FragmentCardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbCenter;

  @NonNull
  public final RecyclerView rvCardList;

  @NonNull
  public final LinearLayout viewCardNotFound;

  @NonNull
  public final SwipeRefreshLayout viewRefresh;

  private FragmentCardListBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pbCenter,
      @NonNull RecyclerView rvCardList, @NonNull LinearLayout viewCardNotFound,
      @NonNull SwipeRefreshLayout viewRefresh) {
    this.rootView = rootView;
    this.pbCenter = pbCenter;
    this.rvCardList = rvCardList;
    this.viewCardNotFound = viewCardNotFound;
    this.viewRefresh = viewRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout parameters and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout parameters here; the root is attached below only when
    // attachToParent is set, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.pb_center;
      // The lookup covers only views beneath rootView, so pb_center on the root itself would count
      // as missing.
      ProgressBar pbCenter = ViewBindings.findChildViewById(rootView, id);
      if (pbCenter == null) {
        break missingId;
      }

      id = R.id.rv_card_list;
      RecyclerView rvCardList = ViewBindings.findChildViewById(rootView, id);
      if (rvCardList == null) {
        break missingId;
      }

      id = R.id.view_card_not_found;
      LinearLayout viewCardNotFound = ViewBindings.findChildViewById(rootView, id);
      if (viewCardNotFound == null) {
        break missingId;
      }

      id = R.id.view_refresh;
      SwipeRefreshLayout viewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (viewRefresh == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException after all four
      // lookups have succeeded.
      return new FragmentCardListBinding((ConstraintLayout) rootView, pbCenter, rvCardList,
          viewCardNotFound, viewRefresh);
    }
    // For example, a layout that has pb_center but lacks rv_card_list breaks out at the second
    // lookup, so the message names rv_card_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
