/*
 * Binds the views of the fragment_gbo layout, whose root is a ConstraintLayout, to typed fields.
 * Both inflate overloads inflate the layout detached, attach it only on request, and delegate to
 * bind. bind finds eight views by id under the root, in a fixed order, and builds the holder
 * through the private constructor. A missing view ends the search with a NullPointerException
 * naming that id.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentGboBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind fills it with the view it was handed, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView btnToolbarBack;

  /**
   * Declared as EditText, so the view under et_name must be an EditText or a subclass. Any other
   * class makes bind throw a ClassCastException at that lookup.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  /**
   * Only bind constructs instances, and only once all eight lookups have found views, so no public
   * field is ever null.
   */
  private FragmentGboBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAdd,
      @NonNull ImageView btnToolbarBack, @NonNull EditText etName,
      @NonNull LinearLayout layoutDate, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView tvDate, @NonNull TextView tvTitle,
      @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnToolbarBack = btnToolbarBack;
    this.etName = etName;
    this.layoutDate = layoutDate;
    this.nestedScrollView = nestedScrollView;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent, no attachment.
   */
  @NonNull
  public static FragmentGboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back. If attachToParent is
    // true, the root is added to parent next, and a null parent then throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_gbo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGboBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out to the throw below. The return is reached only after all eight
    // lookups succeed.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.layout_date;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      // The lookup searches the whole subtree below the root, so nested_scroll_view is found at
      // any depth, though never as the root itself.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      // The root is cast only at construction. A root of another type throws a ClassCastException
      // here, after every id has already been found.
      return new FragmentGboBinding((ConstraintLayout) rootView, btnAdd, btnToolbarBack, etName,
          layoutDate, nestedScrollView, tvDate, tvTitle, viewRoundedContainer);
    }
    // id holds the first id whose lookup returned null. For example, if only tv_date is missing,
    // the message names tv_date and tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
