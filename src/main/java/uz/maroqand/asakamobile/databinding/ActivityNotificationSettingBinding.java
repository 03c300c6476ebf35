/*
 * Binds the activity_notification_setting layout, a FrameLayout root holding one
 * FragmentContainerView, to a typed reference. inflate builds the tree and passes it to bind. bind
 * either returns the binding or throws naming the container's id when that view is absent beneath
 * the root.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class ActivityNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerNotificationSetting;

  /**
   * Only bind calls this, once the container has been found.
   */
  private ActivityNotificationSettingBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragmentContainerNotificationSetting) {
    this.rootView = rootView;
    this.fragmentContainerNotificationSetting = fragmentContainerNotificationSetting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root manually below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      // id is assigned inside the argument list, before the lookup runs, so it already holds the
      // container's id if the break follows.
      FragmentContainerView fragmentContainerNotificationSetting = ViewBindings.findChildViewById(rootView, id = R.id.fragment_container_notification_setting);
      if (fragmentContainerNotificationSetting == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout and throws ClassCastException
      // otherwise.
      return new ActivityNotificationSettingBinding((FrameLayout) rootView,
          fragmentContainerNotificationSetting);
    }
    // The only way here is the break above, so id is always the container's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
