/*
 * Gives typed access to the fragment_account_history layout: a ProgressBar, a RecyclerView, a
 * TextView and a LinearLayout under a ConstraintLayout root. Inflating passes the root to bind,
 * which finds the four children by id in order and builds the binding only when all exist,
 * otherwise throwing a NullPointerException that names the first missing id.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class FragmentAccountHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAccountHistory;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final LinearLayout viewEmptyPage;

  /**
   * Private, so bind, which rejects any missing view first, is the only path to an instance.
   */
  private FragmentAccountHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvAccountHistory,
      @NonNull TextView tvEmpty, @NonNull LinearLayout viewEmptyPage) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvAccountHistory = rvAccountHistory;
    this.tvEmpty = tvEmpty;
    this.viewEmptyPage = viewEmptyPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; false defers attaching to the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_account_history, parent, false);
    // attachToParent true requires a non-null parent, since addView on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountHistoryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out here with id still set to it; e.g. if rv_account_history is
    // missing, progress_bar was found but the message names rv_account_history and tv_empty is
    // never looked up.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_account_history;
      RecyclerView rvAccountHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountHistory == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.view_empty_page;
      LinearLayout viewEmptyPage = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyPage == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentAccountHistoryBinding((ConstraintLayout) rootView, progressBar,
          rvAccountHistory, tvEmpty, viewEmptyPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
