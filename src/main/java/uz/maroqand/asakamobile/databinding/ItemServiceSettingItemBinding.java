/*
 * Wraps the item_service_setting_item layout in a typed holder whose whole view tree is one
 * TextView; both inflate overloads end in bind, which checks for null, casts, and stores that
 * TextView as the root.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uz.maroqand.asakamobile.R;

/**
 * Binding for R.layout.item_service_setting_item. It holds only the root TextView, which the code
 * reaches through getRoot(); the layout has no child views to look up.
 */
public final class ItemServiceSettingItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemServiceSettingItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater builds no layout params for the root, so its layout_ attributes
   * take effect only once some container adds the view.
   */
  @NonNull
  public static ItemServiceSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; it is added by hand when
    // asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_service_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceSettingItemBinding bind(@NonNull View rootView) {
    // The annotation does not stop Java callers from passing null, so the check turns that into an
    // NPE named rootView; a root of any other type fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemServiceSettingItemBinding((TextView) rootView);
  }
}
