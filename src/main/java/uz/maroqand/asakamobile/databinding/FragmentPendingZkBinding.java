/*
 * Binds the fragment_pending_zk layout by inflating it, finding four required children under its
 * root by id, and storing them with the root ConstraintLayout in final fields. inflate leads to
 * bind, which alone calls the private constructor. Any absent child stops construction with a
 * NullPointerException naming its id.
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
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

/**
 * Every public field is non-null once an instance exists, because bind returns only after all four
 * lookups succeed.
 */
public final class FragmentPendingZkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGoToMain;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  private FragmentPendingZkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGoToMain, @NonNull ImageView btnToolbarBack,
      @NonNull TextView tvAgentName, @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnGoToMain = btnGoToMain;
    this.btnToolbarBack = btnToolbarBack;
    this.tvAgentName = tvAgentName;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendingZkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingZkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects. With
    // attachToParent true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_pending_zk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendingZkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // On a failed lookup the break skips the constructor, and id still holds the id searched last.
    // For example, it is R.id.tv_agent_name if only the first two views were found.
    missingId: {
      id = R.id.btn_go_to_main;
      TextView btnGoToMain = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToMain == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.tv_agent_name;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      // A view found here that is not a RoundedCornersLayout makes the assignment throw
      // ClassCastException before the null check is reached.
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      return new FragmentPendingZkBinding((ConstraintLayout) rootView, btnGoToMain,
          btnToolbarBack, tvAgentName, viewRoundedContainer);
    }
    // The message carries the resource name from getResourceName, such as
    // package:id/tv_agent_name, rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
