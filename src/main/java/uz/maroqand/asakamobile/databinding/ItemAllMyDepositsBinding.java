/*
 * Holds the views of the item_all_my_deposits layout, whose root is a FrameLayout with one
 * required TextView, tv_title. Both inflate overloads build the view tree and pass it to bind,
 * which checks that tv_title exists before building the holder.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

/**
 * The Class ItemAllMyDepositsBinding.
 */
public final class ItemAllMyDepositsBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The Tv title.
   */
  @NonNull
  public final TextView tvTitle;

  private ItemAllMyDepositsBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllMyDepositsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until whoever receives it
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllMyDepositsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout params from it. Attaching is done by
    // hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_all_my_deposits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllMyDepositsBinding bind(@NonNull View rootView) {
    TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
    // A null here means the layout has no tv_title. The ID is turned into its resource name, such
    // as package:id/tv_title, for the exception message.
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the given root is not a FrameLayout.
    return new ItemAllMyDepositsBinding((FrameLayout) rootView, tvTitle);
  }
}
