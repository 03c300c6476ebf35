/*
 * Binds item_credits_title, whose root view is itself the only bound TextView, so bind does no
 * child lookup by id. bind checks the root for null, casts it twice and stores the same object in
 * both fields.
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

public final class ItemCreditsTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemCreditsTitleBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; the addView below attaches it only on request and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_credits_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditsTitleBinding bind(@NonNull View rootView) {
    // This check stands in for the id lookups that other bind methods use. A null root fails here
    // with the message rootView instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and tvTitle end up as the same object. A root that is not a TextView raises
    // ClassCastException.
    TextView tvTitle = (TextView) rootView;

    return new ItemCreditsTitleBinding((TextView) rootView, tvTitle);
  }
}
