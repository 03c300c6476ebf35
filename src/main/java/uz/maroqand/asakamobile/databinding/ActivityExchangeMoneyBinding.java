/*
 * Binds the activity_exchange_money layout, whose top view is a FrameLayout. bind checks the root
 * for null, casts it, and stores the same object as both the binding root and the container field,
 * so no child lookup can fail.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uz.maroqand.asakamobile.R;

public final class ActivityExchangeMoneyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same FrameLayout as rootView, not a child of it.
   */
  @NonNull
  public final FrameLayout container;

  private ActivityExchangeMoneyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exchange_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeMoneyBinding bind(@NonNull View rootView) {
    // No ids are looked up here, so a null root is the only failure besides a ClassCastException
    // on a root of another type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container and rootView end up as one object, cast twice.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityExchangeMoneyBinding((FrameLayout) rootView, container);
  }
}
