/*
 * Binds the layout R.layout.fragment_ria to an object holding its ConstraintLayout root and six
 * typed child views. Either inflate overload inflates the tree and passes it to bind, which looks
 * up each id in a fixed order. Bind constructs the object only when every lookup succeeds, and
 * otherwise throws a NullPointerException naming the first id it could not find. Fields are final
 * and set once, so the binding stays tied to a single view tree.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentRiaBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewGetMoney;

  @NonNull
  public final ConstraintLayout viewHistory;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  /**
   * Called only from bind after all six lookups succeed, so every field is non-null.
   */
  private FragmentRiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnToolbarBack, @NonNull LinearLayout contentLayout,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout viewGetMoney,
      @NonNull ConstraintLayout viewHistory,
      @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnToolbarBack = btnToolbarBack;
    this.contentLayout = contentLayout;
    this.tvTitle = tvTitle;
    this.viewGetMoney = viewGetMoney;
    this.viewHistory = viewHistory;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts; with true,
    // the parent would come back instead.
    View root = inflater.inflate(R.layout.fragment_ria, parent, false);
    if (attachToParent) {
      // Manual attach, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out with id at the value that failed; the return at the end of the
    // block means the code below runs only on failure.
    missingId: {
      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.content_layout;
      // The lookup searches beneath rootView and yields null when no descendant has this id, which
      // ends the sequence.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_get_money;
      ConstraintLayout viewGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (viewGetMoney == null) {
        break missingId;
      }

      id = R.id.view_history;
      ConstraintLayout viewHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewHistory == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new FragmentRiaBinding((ConstraintLayout) rootView, btnToolbarBack, contentLayout,
          tvTitle, viewGetMoney, viewHistory, viewRoundedContainer);
    }
    // Turns the first missing id into its full resource name. For example, with view_get_money
    // found but view_history absent, the message names view_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
