/*
 * Binds the activity_identification_info layout to a ConstraintLayout root and three children
 * found by id: a TextView, an ImageView and a ViewPager2. Either inflate overload creates the tree
 * and hands it to bind. bind looks the children up in field order and throws, naming the first
 * missing id, if any is absent. Otherwise it builds a binding whose fields never change.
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

public final class ActivityIdentificationInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnIdentify;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityIdentificationInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnIdentify, @NonNull ImageView btnToolbarBack,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnIdentify = btnIdentify;
    this.btnToolbarBack = btnToolbarBack;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentificationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root instead of the parent.
    View root = inflater.inflate(R.layout.activity_identification_info, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentificationInfoBinding bind(@NonNull View rootView) {
      // Kept outside the labeled block so the id of the failed lookup survives the break and can
      // be named in the error.
      int id;
    
      missingId: {
      id = R.id.btn_identify;
      TextView btnIdentify = ViewBindings.findChildViewById(rootView, id);
      if (btnIdentify == null) {
        break missingId;
      }
  
      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }
  
      id = R.id.view_pager;
      // If the element with id view_pager is not a ViewPager2, the typed assignment throws
      // ClassCastException instead of reporting a missing view.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
  
      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityIdentificationInfoBinding((ConstraintLayout) rootView, btnIdentify,
          btnToolbarBack, viewPager);
    }
    // Runs only after a break; it converts the stored id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
