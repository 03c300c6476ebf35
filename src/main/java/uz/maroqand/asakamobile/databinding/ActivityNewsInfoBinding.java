/*
 * Binds the activity_news_info layout, whose root is a MotionLayout, to nine typed references.
 * Eight are found by id beneath the root, and one, newsInfoRootLayout, is the root itself. Both
 * inflate overloads build the tree and pass it to bind. bind returns an instance only when every
 * id lookup succeeds; otherwise it throws with the name of the first missing view.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;
import uz.maroqand.asakamobile.widget.TransparentTextTextView;

public final class ActivityNewsInfoBinding implements ViewBinding {
  /**
   * Same object as newsInfoRootLayout. This one backs getRoot, while the other is exposed as a
   * public field.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final ImageView imgNews;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it cannot be missing.
   */
  @NonNull
  public final MotionLayout newsInfoRootLayout;

  @NonNull
  public final TransparentTextTextView tvDate;

  @NonNull
  public final TextView tvNewsContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundedCornersLayout viewContainer;

  @NonNull
  public final View viewGradient;

  @NonNull
  public final NestedScrollView viewNewsInfo;

  /**
   * Private; each argument comes from bind after its null check, except the two MotionLayout
   * arguments, which are both the cast root.
   */
  private ActivityNewsInfoBinding(@NonNull MotionLayout rootView,
      @NonNull ImageView btnToolbarBack, @NonNull ImageView imgNews,
      @NonNull MotionLayout newsInfoRootLayout, @NonNull TransparentTextTextView tvDate,
      @NonNull TextView tvNewsContent, @NonNull TextView tvTitle,
      @NonNull RoundedCornersLayout viewContainer, @NonNull View viewGradient,
      @NonNull NestedScrollView viewNewsInfo) {
    this.rootView = rootView;
    this.btnToolbarBack = btnToolbarBack;
    this.imgNews = imgNews;
    this.newsInfoRootLayout = newsInfoRootLayout;
    this.tvDate = tvDate;
    this.tvNewsContent = tvNewsContent;
    this.tvTitle = tvTitle;
    this.viewContainer = viewContainer;
    this.viewGradient = viewGradient;
    this.viewNewsInfo = viewNewsInfo;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with a null parent, so nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches. The manual addView below handles attaching,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_news_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order. A break at any step skips every later lookup and leaves id set
    // to the failing one.
    missingId: {
      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.img_news;
      ImageView imgNews = ViewBindings.findChildViewById(rootView, id);
      if (imgNews == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so no id is assigned and no null check is
      // needed. The cast throws ClassCastException if the root is not a MotionLayout.
      MotionLayout newsInfoRootLayout = (MotionLayout) rootView;

      id = R.id.tv_date;
      // The found view must really be a TransparentTextTextView. The assignment from the generic
      // lookup throws ClassCastException if another view type carries tv_date.
      TransparentTextTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_news_content;
      TextView tvNewsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_container;
      RoundedCornersLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      id = R.id.view_news_info;
      NestedScrollView viewNewsInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewNewsInfo == null) {
        break missingId;
      }

      // Casts the root a second time for the rootView field. Both MotionLayout arguments refer to
      // the same object.
      return new ActivityNewsInfoBinding((MotionLayout) rootView, btnToolbarBack, imgNews,
          newsInfoRootLayout, tvDate, tvNewsContent, tvTitle, viewContainer, viewGradient,
          viewNewsInfo);
    }
    // Turns the int id back into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
