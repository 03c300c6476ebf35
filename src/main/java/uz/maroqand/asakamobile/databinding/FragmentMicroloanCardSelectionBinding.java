/*
 * Holds typed references to the views of the fragment_microloan_card_selection layout: two
 * CustomCardSelector instances, a back ImageView, five TextViews and a RoundedCornersLayout
 * container. inflate builds the tree and passes the root to bind. bind resolves each child by id
 * and throws on the first missing one; otherwise it wraps the ConstraintLayout root in a new
 * holder. Once built, the holder only holds references, and views are changed through its public
 * fields.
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

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.component.card_selector.CustomCardSelector;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentMicroloanCardSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView btnToolbarBack;

  /**
   * The first of two separate CustomCardSelector instances, each found under its own id. Both must
   * be present for binding to succeed.
   */
  @NonNull
  public final CustomCardSelector customCardSelection;

  @NonNull
  public final CustomCardSelector customCardSelectionSecond;

  @NonNull
  public final TextView tvInsuranceInclude;

  @NonNull
  public final TextView tvOpenVirtualCard;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVirtualDescription;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  /**
   * Private; bind is the only caller and supplies the views in the order it looked them up.
   */
  private FragmentMicroloanCardSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull ImageView btnToolbarBack,
      @NonNull CustomCardSelector customCardSelection,
      @NonNull CustomCardSelector customCardSelectionSecond,
      @NonNull TextView tvInsuranceInclude, @NonNull TextView tvOpenVirtualCard,
      @NonNull TextView tvTitle, @NonNull TextView tvVirtualDescription,
      @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnToolbarBack = btnToolbarBack;
    this.customCardSelection = customCardSelection;
    this.customCardSelectionSecond = customCardSelectionSecond;
    this.tvInsuranceInclude = tvInsuranceInclude;
    this.tvOpenVirtualCard = tvOpenVirtualCard;
    this.tvTitle = tvTitle;
    this.tvVirtualDescription = tvVirtualDescription;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMicroloanCardSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMicroloanCardSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater derive layout params. Attaching happens
    // only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_microloan_card_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMicroloanCardSelectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each id is recorded before its lookup, so a break reports the view that failed. If
    // custom_card_selection is present but custom_card_selection_second is not, id equals
    // R.id.custom_card_selection_second at exit, and the text views after it are not checked.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.custom_card_selection;
      // findChildViewById returns the view cast to the declared type at this call. An id that
      // belongs to a view of another class raises ClassCastException here instead of the
      // missing-view error.
      CustomCardSelector customCardSelection = ViewBindings.findChildViewById(rootView, id);
      if (customCardSelection == null) {
        break missingId;
      }

      id = R.id.custom_card_selection_second;
      CustomCardSelector customCardSelectionSecond = ViewBindings.findChildViewById(rootView, id);
      if (customCardSelectionSecond == null) {
        break missingId;
      }

      id = R.id.tv_insurance_include;
      TextView tvInsuranceInclude = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceInclude == null) {
        break missingId;
      }

      id = R.id.tv_open_virtual_card;
      TextView tvOpenVirtualCard = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVirtualCard == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_virtual_description;
      TextView tvVirtualDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtualDescription == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      // All nine lookups succeeded. The root is cast to ConstraintLayout, which throws
      // ClassCastException if the layout uses another root type.
      return new FragmentMicroloanCardSelectionBinding((ConstraintLayout) rootView, btnNext,
          btnToolbarBack, customCardSelection, customCardSelectionSecond, tvInsuranceInclude,
          tvOpenVirtualCard, tvTitle, tvVirtualDescription, viewRoundedContainer);
    }
    // getResourceName converts the failing numeric id into its resource name, so the message names
    // the absent view as the layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
