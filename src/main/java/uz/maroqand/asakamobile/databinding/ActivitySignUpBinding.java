/*
 * Gives typed access to the four required children of the activity_sign_up layout under a
 * ConstraintLayout root: a back ImageView, the app's DotsIndicator, a title TextView and a
 * ViewPager2. inflate builds the tree and defers to bind, which resolves the ids in order and
 * throws on the first one that is absent.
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
import androidx.viewpager2.widget.ViewPager2;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.DotsIndicator;

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnToolbarBack;

  /**
   * Typed as the app's DotsIndicator, so the layout view under dots_indicator must be that class
   * or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final TextView tvTitleRegistration;

  /**
   * Only the reference is held; no adapter is attached to the pager here.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivitySignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnToolbarBack, @NonNull DotsIndicator dotsIndicator,
      @NonNull TextView tvTitleRegistration, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnToolbarBack = btnToolbarBack;
    this.dotsIndicator = dotsIndicator;
    this.tvTitleRegistration = tvTitleRegistration;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if btn_toolbar_back and dots_indicator resolve but tv_title_registration does not, id
   * holds R.id.tv_title_registration at the break, and view_pager is never looked up.
   */
  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.tv_title_registration;
      TextView tvTitleRegistration = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRegistration == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached with all four views non-null; the root must be a ConstraintLayout for the cast to
      // succeed.
      return new ActivitySignUpBinding((ConstraintLayout) rootView, btnToolbarBack, dotsIndicator,
          tvTitleRegistration, viewPager);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
