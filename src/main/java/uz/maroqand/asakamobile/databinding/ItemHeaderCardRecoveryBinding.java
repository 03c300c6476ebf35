/*
 * Binds the item_header_card_recovery layout, a LinearLayout root carrying a header TextView and a
 * RecyclerView, so both can be reached from one object. bind resolves header_title first and the
 * RecyclerView second, and builds the binding only when both exist. A missing one turns into a
 * NullPointerException that carries its resource name.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class ItemHeaderCardRecoveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerTitle;

  /**
   * Looked up under R.id.rv; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rv;

  private ItemHeaderCardRecoveryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerTitle, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderCardRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderCardRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, reaches bind. Attaching
    // happens in the next step and assumes the parent is non-null.
    View root = inflater.inflate(R.layout.item_header_card_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderCardRecoveryBinding bind(@NonNull View rootView) {
    // A missing view records its id and leaves the block to throw below.
    int id;
    missingId: {
      TextView headerTitle = ViewBindings.findChildViewById(rootView, R.id.header_title);
      if (headerTitle == null) {
        id = R.id.header_title;
        break missingId;
      }

      // Only reached when header_title exists, so if both views are missing the message names
      // header_title.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);
      if (rv == null) {
        id = R.id.rv;
        break missingId;
      }

      return new ItemHeaderCardRecoveryBinding((LinearLayout) rootView, headerTitle, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
