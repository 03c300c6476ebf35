/*
 * Binds the fragment_identification layout: the inflate overloads inflate it and call bind, which
 * finds seven required children by id. bind then builds an instance that holds them as final
 * fields, with the layout's ConstraintLayout as root. If any child is absent, bind throws a
 * NullPointerException naming the first missing id in lookup order.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentIdentificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddCard;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final TextView btnViaMyid;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NestedScrollView viewIdentification;

  /**
   * Found by R.id.view_root and typed as RoundedCornersLayout; it is a child, separate from the
   * rootView that getRoot returns.
   */
  @NonNull
  public final RoundedCornersLayout viewRoot;

  /**
   * Only bind calls this, with views already checked for null. btnAddCard, btnViaMyid, tvDesc and
   * tvTitle are all TextViews, so swapping their order here or in bind would compile but bind the
   * wrong views.
   */
  private FragmentIdentificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddCard, @NonNull ImageView btnToolbarBack,
      @NonNull TextView btnViaMyid, @NonNull TextView tvDesc, @NonNull TextView tvTitle,
      @NonNull NestedScrollView viewIdentification, @NonNull RoundedCornersLayout viewRoot) {
    this.rootView = rootView;
    this.btnAddCard = btnAddCard;
    this.btnToolbarBack = btnToolbarBack;
    this.btnViaMyid = btnViaMyid;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewIdentification = viewIdentification;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not parent, is returned. Attaching happens
    // just below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_identification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdentificationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each id is stored before its lookup, so a break leaves id pointing at the view that was not
    // found. For example, if tv_desc and tv_title are both missing, the error names tv_desc.
    missingId: {
      id = R.id.btn_add_card;
      TextView btnAddCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCard == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.btn_via_myid;
      TextView btnViaMyid = ViewBindings.findChildViewById(rootView, id);
      if (btnViaMyid == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_identification;
      NestedScrollView viewIdentification = ViewBindings.findChildViewById(rootView, id);
      if (viewIdentification == null) {
        break missingId;
      }

      id = R.id.view_root;
      RoundedCornersLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      // All seven lookups succeeded; the cast needs the root passed to bind to be a
      // ConstraintLayout.
      return new FragmentIdentificationBinding((ConstraintLayout) rootView, btnAddCard,
          btnToolbarBack, btnViaMyid, tvDesc, tvTitle, viewIdentification, viewRoot);
    }
    // Resolves the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
