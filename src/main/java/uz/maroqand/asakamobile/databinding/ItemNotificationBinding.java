/*
 * Gives typed, named access to the four child views of the item_notification layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds each child by id and stores
 * them all in one immutable instance. If any required child is absent, bind throws instead of
 * returning a partly filled object, so callers can use the public fields and getRoot without null
 * checks.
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

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtAction;

  private ItemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgNotification, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView txtAction) {
    this.rootView = rootView;
    this.imgNotification = imgNotification;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.txtAction = txtAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, and the
    // item comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so its layout params apply without adding the
    // view. With false, the inflater returns the item root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      // This is reached with attachToParent true and a null parent, and then fails with a
      // NullPointerException, so attaching needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_notification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_action;
      TextView txtAction = ViewBindings.findChildViewById(rootView, id);
      if (txtAction == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new ItemNotificationBinding((ConstraintLayout) rootView, imgNotification, tvTime,
          tvTitle, txtAction);
    }
    // Only a break reaches this line, and id still holds the lookup that failed. For example, a
    // layout without tv_time leaves id at R.id.tv_time, so the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
