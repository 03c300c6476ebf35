/*
 * Binds the activity_card_recovery layout to six typed view references. inflate builds the tree
 * and passes its root to bind. bind resolves each required child by id in field order and stops at
 * the first one that is absent, throwing with that view's resource name. When all six are found,
 * they are stored with the root in final fields of a new instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class ActivityCardRecoveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final TextView emptyTxt;

  @NonNull
  public final RecyclerView rvCardList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as the project's RoundedCornersLayout, so the view with this id must be that class or a
   * subclass. Otherwise the generic lookup fails with ClassCastException at the assignment in
   * bind.
   */
  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  private ActivityCardRecoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDone, @NonNull ImageView btnToolbarBack, @NonNull TextView emptyTxt,
      @NonNull RecyclerView rvCardList, @NonNull TextView tvTitle,
      @NonNull RoundedCornersLayout viewRoundedContainer) {
    // Private constructor: instances come only from bind, which has already rejected every null
    // before calling it.
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnToolbarBack = btnToolbarBack;
    this.emptyTxt = emptyTxt;
    this.rvCardList = rvCardList;
    this.tvTitle = tvTitle;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps default layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root; a parent, when
    // present, still provides layout params. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_card_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardRecoveryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_done;
      // Lookups run in field order, so when several views are missing, only the first one in this
      // sequence is reported.
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.empty_txt;
      TextView emptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyTxt == null) {
        break missingId;
      }

      id = R.id.rv_card_list;
      // Only descendants of the root are searched; a match on the root view itself does not count.
      RecyclerView rvCardList = ViewBindings.findChildViewById(rootView, id);
      if (rvCardList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if the layout's top
      // element has another type.
      return new ActivityCardRecoveryBinding((ConstraintLayout) rootView, btnDone, btnToolbarBack,
          emptyTxt, rvCardList, tvTitle, viewRoundedContainer);
    }
    // If tv_title alone is absent, the first four lookups succeed and id is left as R.id.tv_title.
    // The message then ends with id/tv_title, and view_rounded_container is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
