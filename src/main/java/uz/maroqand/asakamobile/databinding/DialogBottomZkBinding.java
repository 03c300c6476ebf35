/*
 * Binds the dialog_bottom_zk layout, whose root is a LinearLayout, and exposes its single
 * RecyclerView rv_currency as a field. Both inflate methods build the view tree and pass it to
 * bind, which looks up the list by id and throws if it is absent. A returned binding therefore
 * always holds a non-null list.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class DialogBottomZkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCurrency;

  private DialogBottomZkBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCurrency) {
    this.rootView = rootView;
    this.rvCurrency = rvCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomZkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomZkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true fails at addView, since only that call uses the flag.
    View root = inflater.inflate(R.layout.dialog_bottom_zk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomZkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // With a single lookup, the error message can only ever name rv_currency.
      id = R.id.rv_currency;
      RecyclerView rvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (rvCurrency == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even though the list was
      // found.
      return new DialogBottomZkBinding((LinearLayout) rootView, rvCurrency);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
