/*
 * Binds the queue history row, a ConstraintLayout, to typed references for six child views
 * including the branch name, time, service name and status texts. inflate builds the row and hands
 * it to bind, which resolves the six ids in order and throws a NullPointerException naming the
 * first absent one; only when all are found is the private constructor called.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class ItemHistoryQueueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView branchName;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView tv;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvStatus;

  private ItemHistoryQueueBinding(@NonNull ConstraintLayout rootView, @NonNull TextView branchName,
      @NonNull ImageView imgClock, @NonNull TextView time, @NonNull ImageView tv,
      @NonNull TextView tvServiceName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.branchName = branchName;
    this.imgClock = imgClock;
    this.time = time;
    this.tv = tv;
    this.tvServiceName = tvServiceName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row, not parent, so bind receives the view
    // that holds these ids; attachment is done separately.
    View root = inflater.inflate(R.layout.item_history_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryQueueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup, so the error path reports the last id tried; e.g. if
      // branch_name and img_clock resolve but time does not, the message ends with the name of the
      // time id.
      id = R.id.branch_name;
      TextView branchName = ViewBindings.findChildViewById(rootView, id);
      if (branchName == null) {
        break missingId;
      }

      id = R.id.img_clock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_;
      ImageView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and the arguments must follow the constructor's
      // parameter order, since branchName, time, tvServiceName and tvStatus are all TextViews and
      // a swap would still compile.
      return new ItemHistoryQueueBinding((ConstraintLayout) rootView, branchName, imgClock, time,
          tv, tvServiceName, tvStatus);
    }
    // Reached only via break; id then holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
