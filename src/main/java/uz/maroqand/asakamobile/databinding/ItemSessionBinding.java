/*
 * Turns one item_session view into a holder for its icon, trash icon and three text views. Both
 * inflate overloads feed bind, which looks up each child once and stores it in a public final
 * field. The binding keeps no other state, and nothing changes after construction.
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

/**
 * Holds the views of R.layout.item_session under a ConstraintLayout root. Every child view is
 * required: bind throws, naming the first missing id, rather than return a partial binding.
 */
public final class ItemSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgTrash;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvIsMe;

  @NonNull
  public final TextView tvTime;

  private ItemSessionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIcon,
      @NonNull ImageView imgTrash, @NonNull TextView tvDeviceName, @NonNull TextView tvIsMe,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgTrash = imgTrash;
    this.tvDeviceName = tvDeviceName;
    this.tvIsMe = tvIsMe;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from inflation, and the false flag keeps
   * the null parent from being dereferenced.
   */
  @NonNull
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; it is added by hand when
    // asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionBinding bind(@NonNull View rootView) {
    // Each id is set just before its lookup, so after a break it names the view that is missing.
    int id;
    // The labeled block works as a forward jump: any null lookup skips the constructor and lands
    // on the single throw, so the error path is written once for all five views.
    missingId: {
      id = R.id.img_icon;
      // Lookups run in this fixed order and stop at the first miss: if img_icon and tv_time were
      // both absent, the message would name only img_icon.
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_trash;
      ImageView imgTrash = ViewBindings.findChildViewById(rootView, id);
      if (imgTrash == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_is_me;
      TextView tvIsMe = ViewBindings.findChildViewById(rootView, id);
      if (tvIsMe == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of the wrong type throws
      // ClassCastException rather than the missing-view message.
      return new ItemSessionBinding((ConstraintLayout) rootView, imgIcon, imgTrash, tvDeviceName,
          tvIsMe, tvTime);
    }
    // getResourceName gives the full package:id/entry form, so a missing tv_is_me yields a message
    // ending in id/tv_is_me.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
