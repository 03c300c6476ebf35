/*
 * Binds the notifications screen: a root ConstraintLayout holding a progress bar, a list, a
 * swipe-to-refresh container and two LinearLayout panels, all exposed as final typed fields. The
 * inflate methods turn the layout resource into a view tree and hand its root to bind. bind looks
 * up the five children in a fixed order and builds the instance only when all are present.
 * Otherwise it throws, naming the first ID that had no matching view.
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

/**
 * Instances hold only view references and do no work of their own; callers read the public fields
 * and use getRoot as the fragment's content view.
 */
public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbCenter;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout viewEmptyPage;

  @NonNull
  public final LinearLayout viewItemNotFound;

  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbCenter, @NonNull RecyclerView rvNotifications,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull LinearLayout viewEmptyPage,
      @NonNull LinearLayout viewItemNotFound) {
    this.rootView = rootView;
    this.pbCenter = pbCenter;
    this.rvNotifications = rvNotifications;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewEmptyPage = viewEmptyPage;
    this.viewItemNotFound = viewItemNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container to resolve the root element's layout
    // attributes against, so the root gets no layout parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return the parent instead of the new root, and
    // bind would then search the wrong tree. Inflating detached and then calling addView avoids
    // that, but it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block and its ID is reported.
    int id;
    // Lookups run in field order and stop at the first null. If swipe_refresh_layout is absent,
    // the later two lookups never run and that ID is reported.
    missingId: {
      id = R.id.pb_center;
      ProgressBar pbCenter = ViewBindings.findChildViewById(rootView, id);
      if (pbCenter == null) {
        break missingId;
      }

      id = R.id.rv_notifications;
      RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifications == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.view_empty_page;
      LinearLayout viewEmptyPage = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyPage == null) {
        break missingId;
      }

      id = R.id.view_item_not_found;
      LinearLayout viewItemNotFound = ViewBindings.findChildViewById(rootView, id);
      if (viewItemNotFound == null) {
        break missingId;
      }

      // All five references are non-null here, which is why the fields can carry @NonNull.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView, pbCenter,
          rvNotifications, swipeRefreshLayout, viewEmptyPage, viewItemNotFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as NullPointerException even though nothing was dereferenced, so
    // code that expects this failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
