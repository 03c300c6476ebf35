/*
 * Gives typed access to the views of the R.layout.fragment_auto_lock layout. The layout has six
 * timeout rows, each a ConstraintLayout container with a matching ImageView, plus a back button, a
 * title and a container. The inflate overloads inflate the layout and hand the root to bind. bind
 * resolves each child by id, in a fixed order, and throws on the first one missing. It returns a
 * binding only when all fifteen lookups succeed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

/**
 * Instances cannot change after they are built. Every field is assigned once, in the private
 * constructor that bind calls.
 */
public final class FragmentAutoLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnToolbarBack;

  /**
   * The six imgTimeout fields pair one-to-one with the six viewTimeout containers below, by the
   * same suffix.
   */
  @NonNull
  public final ImageView imgTimeout1;

  @NonNull
  public final ImageView imgTimeout10;

  @NonNull
  public final ImageView imgTimeout15;

  @NonNull
  public final ImageView imgTimeout2;

  @NonNull
  public final ImageView imgTimeout30;

  @NonNull
  public final ImageView imgTimeout5;

  @NonNull
  public final TextView tvTitle;

  /**
   * In this layout the container is typed as a plain FrameLayout. A different view type under that
   * id makes bind throw ClassCastException.
   */
  @NonNull
  public final FrameLayout viewRoundedContainer;

  @NonNull
  public final ConstraintLayout viewTimeout1;

  @NonNull
  public final ConstraintLayout viewTimeout10;

  @NonNull
  public final ConstraintLayout viewTimeout15;

  @NonNull
  public final ConstraintLayout viewTimeout2;

  @NonNull
  public final ConstraintLayout viewTimeout30;

  @NonNull
  public final ConstraintLayout viewTimeout5;

  /**
   * Reached only from bind, after every lookup has returned a view.
   */
  private FragmentAutoLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnToolbarBack, @NonNull ImageView imgTimeout1,
      @NonNull ImageView imgTimeout10, @NonNull ImageView imgTimeout15,
      @NonNull ImageView imgTimeout2, @NonNull ImageView imgTimeout30,
      @NonNull ImageView imgTimeout5, @NonNull TextView tvTitle,
      @NonNull FrameLayout viewRoundedContainer, @NonNull ConstraintLayout viewTimeout1,
      @NonNull ConstraintLayout viewTimeout10, @NonNull ConstraintLayout viewTimeout15,
      @NonNull ConstraintLayout viewTimeout2, @NonNull ConstraintLayout viewTimeout30,
      @NonNull ConstraintLayout viewTimeout5) {
    this.rootView = rootView;
    this.btnToolbarBack = btnToolbarBack;
    this.imgTimeout1 = imgTimeout1;
    this.imgTimeout10 = imgTimeout10;
    this.imgTimeout15 = imgTimeout15;
    this.imgTimeout2 = imgTimeout2;
    this.imgTimeout30 = imgTimeout30;
    this.imgTimeout5 = imgTimeout5;
    this.tvTitle = tvTitle;
    this.viewRoundedContainer = viewRoundedContainer;
    this.viewTimeout1 = viewTimeout1;
    this.viewTimeout10 = viewTimeout10;
    this.viewTimeout15 = viewTimeout15;
    this.viewTimeout2 = viewTimeout2;
    this.viewTimeout30 = viewTimeout30;
    this.viewTimeout5 = viewTimeout5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not applied and the root is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentAutoLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater. If attachToParent is true, parent must be
   * non-null, or addView fails.
   */
  @NonNull
  public static FragmentAutoLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The addView call below is then the only
    // attach, so the root is never added twice.
    View root = inflater.inflate(R.layout.fragment_auto_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoLockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      // The lookups run in this order, and the first absent id is the one reported. For example,
      // with img_timeout_1 present and img_timeout_10 absent, id holds R.id.img_timeout_10 when
      // the block is left.
      id = R.id.img_timeout_1;
      ImageView imgTimeout1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeout1 == null) {
        break missingId;
      }

      id = R.id.img_timeout_10;
      ImageView imgTimeout10 = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeout10 == null) {
        break missingId;
      }

      // The field imgTimeout15 is read from R.id.img_timeout_1_5, not from an id named
      // img_timeout_15. Renaming either side breaks this lookup.
      id = R.id.img_timeout_1_5;
      ImageView imgTimeout15 = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeout15 == null) {
        break missingId;
      }

      id = R.id.img_timeout_2;
      ImageView imgTimeout2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeout2 == null) {
        break missingId;
      }

      id = R.id.img_timeout_30;
      ImageView imgTimeout30 = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeout30 == null) {
        break missingId;
      }

      id = R.id.img_timeout_5;
      ImageView imgTimeout5 = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeout5 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      FrameLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      id = R.id.view_timeout_1;
      ConstraintLayout viewTimeout1 = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeout1 == null) {
        break missingId;
      }

      id = R.id.view_timeout_10;
      ConstraintLayout viewTimeout10 = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeout10 == null) {
        break missingId;
      }

      // As with the image above, viewTimeout15 maps to the id view_timeout_1_5.
      id = R.id.view_timeout_1_5;
      ConstraintLayout viewTimeout15 = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeout15 == null) {
        break missingId;
      }

      id = R.id.view_timeout_2;
      ConstraintLayout viewTimeout2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeout2 == null) {
        break missingId;
      }

      id = R.id.view_timeout_30;
      ConstraintLayout viewTimeout30 = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeout30 == null) {
        break missingId;
      }

      id = R.id.view_timeout_5;
      ConstraintLayout viewTimeout5 = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeout5 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException. Many
      // arguments share a type, so the order must follow the constructor exactly, or views swap
      // without any error.
      return new FragmentAutoLockBinding((ConstraintLayout) rootView, btnToolbarBack, imgTimeout1,
          imgTimeout10, imgTimeout15, imgTimeout2, imgTimeout30, imgTimeout5, tvTitle,
          viewRoundedContainer, viewTimeout1, viewTimeout10, viewTimeout15, viewTimeout2,
          viewTimeout30, viewTimeout5);
    }
    // Runs only after a break. id then holds the first missing id, and getResourceName gives its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
