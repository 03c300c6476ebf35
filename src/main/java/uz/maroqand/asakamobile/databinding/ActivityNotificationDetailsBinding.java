/*
 * Binds the activity_notification_details layout, with a ConstraintLayout root, to nine typed
 * views. These include a back button, a background image, three text views, a rounded background
 * container, an inner ConstraintLayout and two plain views. Inflation always goes through bind,
 * which resolves each id beneath the root in a fixed order. bind either returns a binding with
 * every view set or throws naming the first id not found.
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

public final class ActivityNotificationDetailsBinding implements ViewBinding {
  /**
   * Exposed through getRoot. This is the outer layout, distinct from the nested viewContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvScreenTitle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final RoundedCornersLayout viewBg;

  /**
   * A ConstraintLayout found by id inside the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout viewContent;

  /**
   * Typed as plain View, so any view class may carry this id without causing a cast failure.
   */
  @NonNull
  public final View viewDefaultBackground;

  @NonNull
  public final View viewGradient;

  /**
   * Private; bind supplies every argument after its null check.
   */
  private ActivityNotificationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnToolbarBack, @NonNull ImageView imgBackground,
      @NonNull TextView tvDate, @NonNull TextView tvScreenTitle, @NonNull TextView tvText,
      @NonNull RoundedCornersLayout viewBg, @NonNull ConstraintLayout viewContent,
      @NonNull View viewDefaultBackground, @NonNull View viewGradient) {
    this.rootView = rootView;
    this.btnToolbarBack = btnToolbarBack;
    this.imgBackground = imgBackground;
    this.tvDate = tvDate;
    this.tvScreenTitle = tvScreenTitle;
    this.tvText = tvText;
    this.viewBg = viewBg;
    this.viewContent = viewContent;
    this.viewDefaultBackground = viewDefaultBackground;
    this.viewGradient = viewGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the root to parent only when asked. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Nine lookups run in order, and the first null stops the rest. For example, if both view_bg
    // and view_gradient are missing, view_bg is reported because it is checked sixth, before
    // view_gradient at ninth.
    missingId: {
      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_screen_title;
      TextView tvScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenTitle == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // Assigning the generic lookup to RoundedCornersLayout throws ClassCastException if a
      // different view type carries view_bg.
      RoundedCornersLayout viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_content;
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_default_background;
      View viewDefaultBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewDefaultBackground == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      // Reached only after all nine views were found. The root cast fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityNotificationDetailsBinding((ConstraintLayout) rootView, btnToolbarBack,
          imgBackground, tvDate, tvScreenTitle, tvText, viewBg, viewContent, viewDefaultBackground,
          viewGradient);
    }
    // Maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
