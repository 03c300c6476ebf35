/*
 * Binds the about-deposit layout, whose NestedScrollView root holds one required TextView.
 * Inflating or binding returns the binding only if that TextView is found; otherwise a
 * NullPointerException names its id.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class FragmentDepositInfoAboutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvAboutDeposit;

  private FragmentDepositInfoAboutBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView tvAboutDeposit) {
    this.rootView = rootView;
    this.tvAboutDeposit = tvAboutDeposit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositInfoAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositInfoAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; otherwise the view is returned unattached.
    View root = inflater.inflate(R.layout.fragment_deposit_info_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositInfoAboutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id that can be reported is tv_about_deposit.
    missingId: {
      id = R.id.tv_about_deposit;
      TextView tvAboutDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutDeposit == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a NestedScrollView.
      return new FragmentDepositInfoAboutBinding((NestedScrollView) rootView, tvAboutDeposit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
