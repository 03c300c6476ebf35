/*
 * Binds the activity_faq layout to typed references. inflate builds the tree and passes its root
 * to bind. bind looks up nine child views in a fixed order and passes them, with the root cast to
 * ConstraintLayout, to the private constructor. The first id not found stops the lookups and
 * throws with that view's resource name, so any binding that is returned holds all nine views.
 * After construction the fields never change, and getRoot returns the original root.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class ActivityFaqBinding implements ViewBinding {
  /**
   * The root passed to bind; it must be a ConstraintLayout, because bind casts it to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarCategories;

  @NonNull
  public final RecyclerView rvFaq;

  @NonNull
  public final RecyclerView rvFaqCategories;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewContent;

  /**
   * A RoundedCornersLayout found under the root by R.id.view_root; it is a child and a separate
   * object from rootView, which is the ConstraintLayout above it.
   */
  @NonNull
  public final RoundedCornersLayout viewRoot;

  private ActivityFaqBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnClose, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarCategories, @NonNull RecyclerView rvFaq,
      @NonNull RecyclerView rvFaqCategories, @NonNull TextView tvTitle,
      @NonNull LinearLayout viewContent, @NonNull RoundedCornersLayout viewRoot) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.progressBar = progressBar;
    this.progressBarCategories = progressBarCategories;
    this.rvFaq = rvFaq;
    this.rvFaqCategories = rvFaqCategories;
    this.tvTitle = tvTitle;
    this.viewContent = viewContent;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The inflated root has no parent and is not attached; the caller must place it.
   */
  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the attach step is the explicit addView below, so
    // bind always gets the layout's own top view.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // id is set before each lookup and the block is left on the first null, so the throw after the
    // block reports that id and skips the rest. For example, if rv_faq_categories is absent, the
    // lookups from btn_back through rv_faq succeed, id stays R.id.rv_faq_categories, and the
    // message names it.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById returns null when no view under rootView has this id; a view of another
      // class fails the cast on assignment instead.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_categories;
      ProgressBar progressBarCategories = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCategories == null) {
        break missingId;
      }

      id = R.id.rv_faq;
      RecyclerView rvFaq = ViewBindings.findChildViewById(rootView, id);
      if (rvFaq == null) {
        break missingId;
      }

      id = R.id.rv_faq_categories;
      RecyclerView rvFaqCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvFaqCategories == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_content;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_root;
      // The view with id view_root must be a RoundedCornersLayout, or this assignment throws
      // ClassCastException.
      RoundedCornersLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the root cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new ActivityFaqBinding((ConstraintLayout) rootView, btnBack, btnClose, progressBar,
          progressBarCategories, rvFaq, rvFaqCategories, tvTitle, viewContent, viewRoot);
    }
    // getResourceName gives the full name of the id, in the form package:id/entry, for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
