/*
 * Binds the fragment_all_my_deposits layout to four typed views: a back button, a recycler view, a
 * top bar and a container reference that is the root itself. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up the three child views by ID and stops at the
 * first one missing, throwing with its resource name.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class FragmentAllMyDepositsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnToolbarBack;

    /**
     * Refers to the same object as rootView, so reading this field or calling getRoot yields one
     * view.
     */
    @NonNull
    public final ConstraintLayout containerToInsets;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout topBar;

    private FragmentAllMyDepositsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnToolbarBack, @NonNull ConstraintLayout containerToInsets,
            @NonNull RecyclerView recyclerView, @NonNull FrameLayout topBar) {
      this.rootView = rootView;
      this.btnToolbarBack = btnToolbarBack;
      this.containerToInsets = containerToInsets;
      this.recyclerView = recyclerView;
      this.topBar = topBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static FragmentAllMyDepositsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAllMyDepositsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so the returned view is the layout root; parent only supplies layout
      // params.
      View root = inflater.inflate(R.layout.fragment_all_my_deposits, parent, false);
      // Requires a non-null parent when attachToParent is true.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * The root must be a ConstraintLayout, because it is cast both for containerToInsets and for
     * the constructor.
     */
    @NonNull
    public static FragmentAllMyDepositsBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        // Checks run in order, so when several views are missing only the first one is reported.
        id = R.id.btn_toolbar_back;
        ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
        if (btnToolbarBack == null) {
          break missingId;
        }

        // The root layout itself serves as the insets container.
        ConstraintLayout containerToInsets = (ConstraintLayout) rootView;

        id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
          break missingId;
        }

        id = R.id.top_bar;
        FrameLayout topBar = ViewBindings.findChildViewById(rootView, id);
        if (topBar == null) {
          break missingId;
        }

        // rootView is passed twice, as the root and as containerToInsets, so both fields share the
        // same layout.
        return new FragmentAllMyDepositsBinding((ConstraintLayout) rootView, btnToolbarBack,
            containerToInsets, recyclerView, topBar);
      }
      // Names the missing view by its package:id/name form for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
