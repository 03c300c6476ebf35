/*
 * Binds the item_notification_sound layout: a check image, a divider view and a sound name label,
 * under a ConstraintLayout root. The inflate overloads create the views from the layout resource
 * and delegate to bind. bind resolves every child by id before it builds the single immutable
 * holder, and it throws, naming the id, when one is absent.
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

public final class ItemNotificationSoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvSoundName;

  private ItemNotificationSoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCheck, @NonNull View line, @NonNull TextView tvSoundName) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.line = line;
    this.tvSoundName = tvSoundName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so that the inflater returns the item root, not the
    // parent, for bind to use.
    View root = inflater.inflate(R.layout.item_notification_sound, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationSoundBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first absent id; if img_check is missing, line
    // and tv_sound_name are never searched.
    missingId: {
      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.line;
      // The field is typed as a plain View, so a view of any class under this id satisfies the
      // lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_sound_name;
      TextView tvSoundName = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundName == null) {
        break missingId;
      }

      return new ItemNotificationSoundBinding((ConstraintLayout) rootView, imgCheck, line,
          tvSoundName);
    }
    // id is whichever id failed last, and getResourceName turns it into its full package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
