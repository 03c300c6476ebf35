/*
 * Gathers the six required child views of the fragment_auto_p2p_list layout into final fields, so
 * callers can reach them without repeated id lookups. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up each child by id in a fixed order and constructs the
 * binding only when every lookup succeeds; otherwise it throws, naming the first id it could not
 * find.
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

public final class FragmentAutoP2pListBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the view it receives to ConstraintLayout, so a layout
   * whose root is another class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final RecyclerView rvAutoP2p;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  private FragmentAutoP2pListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull ImageView btnToolbarBack, @NonNull RecyclerView rvAutoP2p, @NonNull TextView tvEmpty,
      @NonNull TextView tvTitle, @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnToolbarBack = btnToolbarBack;
    this.rvAutoP2p = rvAutoP2p;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoP2pListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root from, and
    // the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoP2pListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the call returns the layout's own
    // root rather than parent. When a parent is given, it still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_auto_p2p_list, parent, false);
    // Passing attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoP2pListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still set to
    // the missing id. The return inside is reached only when all six views were found.
    missingId: {
      id = R.id.btn_next;
      // The assignment casts to the declared type, so a view with this id but of another class
      // throws ClassCastException instead of reaching the null check.
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.rv_auto_p2p;
      RecyclerView rvAutoP2p = ViewBindings.findChildViewById(rootView, id);
      if (rvAutoP2p == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      return new FragmentAutoP2pListBinding((ConstraintLayout) rootView, btnNext, btnToolbarBack,
          rvAutoP2p, tvEmpty, tvTitle, viewRoundedContainer);
    }
    // Example: if tv_empty is absent, the first three lookups succeed and id is left as
    // R.id.tv_empty. The message then ends with that id's resource name, in the form
    // package:id/tv_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
