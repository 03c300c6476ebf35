/*
 * Inflates or wraps the item_history_zk layout and holds typed references to its FrameLayout root
 * and six views below it, so callers need no repeated id lookups. Callers either use one of the
 * two inflate methods, which build the view tree and pass its root to bind, or call bind directly
 * on a tree that already exists. bind resolves the ids in a fixed order. It either returns a
 * binding whose fields are all non-null or throws on the first id it cannot find. All fields are
 * final, so one binding stays tied to one view tree.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class ItemHistoryZkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View imgStatus;

  @NonNull
  public final ImageView imgZk;

  @NonNull
  public final TextView tvTransactionAmount;

  @NonNull
  public final TextView tvTransactionNumber;

  @NonNull
  public final TextView tvTransactionTime;

  @NonNull
  public final TextView tvTransactionType;

  private ItemHistoryZkBinding(@NonNull FrameLayout rootView, @NonNull View imgStatus,
      @NonNull ImageView imgZk, @NonNull TextView tvTransactionAmount,
      @NonNull TextView tvTransactionNumber, @NonNull TextView tvTransactionTime,
      @NonNull TextView tvTransactionType) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.imgZk = imgZk;
    this.tvTransactionAmount = tvTransactionAmount;
    this.tvTransactionNumber = tvTransactionNumber;
    this.tvTransactionTime = tvTransactionTime;
    this.tvTransactionType = tvTransactionType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryZkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the new root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryZkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because with true LayoutInflater
    // returns the parent instead of the inflated root, and bind needs the root; the parent is
    // still used to build the root's layout params.
    View root = inflater.inflate(R.layout.item_history_zk, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryZkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_status;
      View imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        // Breaking out of the labelled block skips the return, so id still holds the failed
        // lookup; for example a missing img_zk is reported under the resource name for
        // R.id.img_zk.
        break missingId;
      }

      id = R.id.img_zk;
      ImageView imgZk = ViewBindings.findChildViewById(rootView, id);
      if (imgZk == null) {
        break missingId;
      }

      id = R.id.tv_transaction_amount;
      TextView tvTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionAmount == null) {
        break missingId;
      }

      id = R.id.tv_transaction_number;
      TextView tvTransactionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionNumber == null) {
        break missingId;
      }

      id = R.id.tv_transaction_time;
      TextView tvTransactionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionTime == null) {
        break missingId;
      }

      id = R.id.tv_transaction_type;
      TextView tvTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionType == null) {
        break missingId;
      }

      // The passed root must be a FrameLayout; any other view type throws a ClassCastException
      // here, even after all six lookups have succeeded.
      return new ItemHistoryZkBinding((FrameLayout) rootView, imgStatus, imgZk,
          tvTransactionAmount, tvTransactionNumber, tvTransactionTime, tvTransactionType);
    }
    // getResourceName turns the numeric id into a readable package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
