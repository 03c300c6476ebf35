/*
 * Binds the fragment_news layout to typed fields: inflate builds the view tree and passes its root
 * to bind, which finds four required views by id in a fixed order and keeps them, with the root,
 * in final fields. The first id not found stops the lookups and is reported by resource name in a
 * NullPointerException. The root must be a ConstraintLayout, as bind casts it to one.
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

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbCenter;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout viewEmptyPage;

  private FragmentNewsBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pbCenter,
      @NonNull RecyclerView rvNews, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull LinearLayout viewEmptyPage) {
    this.rootView = rootView;
    this.pbCenter = pbCenter;
    this.rvNews = rvNews;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewEmptyPage = viewEmptyPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block with id set to the id just tried; only the return
    // inside it avoids the throw.
    missingId: {
      id = R.id.pb_center;
      ProgressBar pbCenter = ViewBindings.findChildViewById(rootView, id);
      if (pbCenter == null) {
        break missingId;
      }

      id = R.id.rv_news;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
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

      // Reached only once pb_center, rv_news, swipe_refresh_layout and view_empty_page were all
      // found, checked in that order. The cast fails for a root of any other class.
      return new FragmentNewsBinding((ConstraintLayout) rootView, pbCenter, rvNews,
          swipeRefreshLayout, viewEmptyPage);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
