/*
 * Binds the fragment_session layout: a delete-all button that is a TextView, a back button, a
 * RecyclerView of sessions, a title and a rounded container. Both inflate paths end in bind, which
 * finds each child under the root by id. bind then builds an immutable holder whose fields are
 * guaranteed non-null. getRoot hands the ConstraintLayout root to the fragment.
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

public final class FragmentSessionBinding implements ViewBinding {
  /**
   * The root view, exposed only via getRoot. Its type is fixed by the cast in bind, so the XML
   * root has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDeleteAll;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final RecyclerView rvSessions;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  private FragmentSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDeleteAll, @NonNull ImageView btnToolbarBack,
      @NonNull RecyclerView rvSessions, @NonNull TextView tvTitle,
      @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnDeleteAll = btnDeleteAll;
    this.btnToolbarBack = btnToolbarBack;
    this.rvSessions = rvSessions;
    this.tvTitle = tvTitle;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never lets LayoutInflater attach the view; adding happens here instead when
   * attachToParent is true. That path needs a non-null parent, while a null parent with false just
   * yields a detached tree.
   */
  @NonNull
  public static FragmentSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // Each view is looked up in turn, and id is updated before every lookup so it always names the
    // one being tried. If tv_title is the first missing view, btn_delete_all, btn_toolbar_back and
    // rv_sessions were found but are discarded, and the error reports tv_title.
    missingId: {
      id = R.id.btn_delete_all;
      TextView btnDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAll == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.rv_sessions;
      RecyclerView rvSessions = ViewBindings.findChildViewById(rootView, id);
      if (rvSessions == null) {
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

      return new FragmentSessionBinding((ConstraintLayout) rootView, btnDeleteAll, btnToolbarBack,
          rvSessions, tvTitle, viewRoundedContainer);
    }
    // getResourceName turns the int id into a readable name for the message. It would itself throw
    // if the id were unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
