/*
 * Binds the history filter parameter row, a ConstraintLayout with a title, a chosen value, a
 * chevron image and a guideline, to typed references. inflate passes the inflated root to bind,
 * which resolves four children by id and throws naming the first one missing; the fifth reference
 * reuses the root, so viewStatusContainer and getRoot return the same object.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class ItemHistoryFilterParamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnChevronRight;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView tvChosenValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Same instance as rootView, so changes made through either reference affect the one root
   * layout.
   */
  @NonNull
  public final ConstraintLayout viewStatusContainer;

  private ItemHistoryFilterParamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnChevronRight, @NonNull Guideline guideline2,
      @NonNull TextView tvChosenValue, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout viewStatusContainer) {
    this.rootView = rootView;
    this.btnChevronRight = btnChevronRight;
    this.guideline2 = guideline2;
    this.tvChosenValue = tvChosenValue;
    this.tvTitle = tvTitle;
    this.viewStatusContainer = viewStatusContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryFilterParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryFilterParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so root is the row itself; when attachToParent is
    // true the row is added to parent afterwards.
    View root = inflater.inflate(R.layout.item_history_filter_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryFilterParamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each assignment to id precedes its lookup, so a break leaves id on the view that was not
      // found; if btn_chevron_right is absent, no further lookups run and its name is reported.
      id = R.id.btn_chevron_right;
      ImageView btnChevronRight = ViewBindings.findChildViewById(rootView, id);
      if (btnChevronRight == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.tv_chosen_value;
      TextView tvChosenValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChosenValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The status container is the root layout itself.
      ConstraintLayout viewStatusContainer = (ConstraintLayout) rootView;

      // The first and last constructor arguments come from the same cast of rootView, which fails
      // with ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemHistoryFilterParamBinding((ConstraintLayout) rootView, btnChevronRight,
          guideline2, tvChosenValue, tvTitle, viewStatusContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
