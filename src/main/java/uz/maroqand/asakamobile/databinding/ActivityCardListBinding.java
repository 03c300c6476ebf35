/*
 * Binds the activity_card_list layout to typed view references. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up six required child views by id and either
 * wraps them with the root in a new instance or throws, naming the first view it could not find.
 * The instance only holds final references, which callers reach through the public fields and
 * getRoot.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import uz.maroqand.asakamobile.R;

public final class ActivityCardListBinding implements ViewBinding {
  /**
   * Top of the inflated tree; every public field below refers to a view that bind found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCardRecovery;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FloatingActionButton fabAddCard;

  @NonNull
  public final TabLayout tabCardList;

  @NonNull
  public final ViewPager viewPagerCardList;

  private ActivityCardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCardRecovery, @NonNull ImageView btnToolbarBack,
      @NonNull FrameLayout container, @NonNull FloatingActionButton fabAddCard,
      @NonNull TabLayout tabCardList, @NonNull ViewPager viewPagerCardList) {
    this.rootView = rootView;
    this.btnCardRecovery = btnCardRecovery;
    this.btnToolbarBack = btnToolbarBack;
    this.container = container;
    this.fabAddCard = fabAddCard;
    this.tabCardList = tabCardList;
    this.viewPagerCardList = viewPagerCardList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given. The parent still supplies layout
    // params, and inflate then returns the layout's own root rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.activity_card_list, parent, false);
    // Attaching needs a non-null parent; with a null parent this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_card_recovery;
      // findChildViewById searches only the root's descendants, so a view carrying this id on the
      // root itself would not be matched.
      ImageView btnCardRecovery = ViewBindings.findChildViewById(rootView, id);
      if (btnCardRecovery == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fab_add_card;
      FloatingActionButton fabAddCard = ViewBindings.findChildViewById(rootView, id);
      if (fabAddCard == null) {
        break missingId;
      }

      id = R.id.tab_card_list;
      TabLayout tabCardList = ViewBindings.findChildViewById(rootView, id);
      if (tabCardList == null) {
        break missingId;
      }

      id = R.id.view_pager_card_list;
      ViewPager viewPagerCardList = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCardList == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ActivityCardListBinding((ConstraintLayout) rootView, btnCardRecovery,
          btnToolbarBack, container, fabAddCard, tabCardList, viewPagerCardList);
    }
    // Reached only through a break, with id still holding the first absent view. For example, if
    // btn_toolbar_back is missing, the message ends with id/btn_toolbar_back and the later views
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
