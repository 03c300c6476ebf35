/*
 * Inflates the fragment_card_type_list layout and holds typed, final references to its
 * ConstraintLayout root and three views. The inflate overloads feed the inflated root to bind,
 * which looks up each view by ID and either builds a complete binding or throws naming the first
 * missing ID.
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

public final class FragmentCardTypeListBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvWarning;

  private FragmentCardTypeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.recyclerView = recyclerView;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the result is not attached anywhere.
   */
  @NonNull
  public static FragmentCardTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; a true attachToParent adds the root afterwards and throws
   * NullPointerException when parent is null.
   */
  @NonNull
  public static FragmentCardTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Three lookups in the order btn_next, recycler_view, tv_warning; the first null one is the one
   * reported.
   */
  @NonNull
  public static FragmentCardTypeListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // A break jumps past the return to the throw, with id holding the failed lookup's ID.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed and throws ClassCastException for
      // a root of another type.
      return new FragmentCardTypeListBinding((ConstraintLayout) rootView, btnNext, recyclerView,
          tvWarning);
    }
    // Example: if recycler_view is missing, btn_next passes, id is R.id.recycler_view, and the
    // message ends in ":id/recycler_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
