/*
 * Binds the fragment_ria_card_selection layout to eight typed, final view fields plus its root, so
 * callers skip repeated id lookups. Both inflate overloads build the view tree and pass its root
 * to bind, which looks up each required child by id and throws on the first one missing. bind can
 * also be called on a root that is already inflated. That root must be a ConstraintLayout, and
 * getRoot returns the same instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.component.card_selector.CustomCardSelector;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentRiaCardSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CustomCardSelector customCardSelection;

  @NonNull
  public final EditText inputSecretNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleAmount;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  /**
   * Private, so bind is the only way to get an instance, and every field was found non-null before
   * the constructor ran.
   */
  private FragmentRiaCardSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull ImageView btnToolbarBack,
      @NonNull LinearLayout contentLayout, @NonNull CustomCardSelector customCardSelection,
      @NonNull EditText inputSecretNumber, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleAmount, @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnToolbarBack = btnToolbarBack;
    this.contentLayout = contentLayout;
    this.customCardSelection = customCardSelection;
    this.inputSecretNumber = inputSecretNumber;
    this.tvTitle = tvTitle;
    this.tvTitleAmount = tvTitleAmount;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiaCardSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiaCardSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the inflater returns the layout root, not the parent; a
    // non-null parent still supplies that root's layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_ria_card_selection, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiaCardSelectionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order matters only for reporting: if tv_title and tv_title_amount are both absent,
      // the break happens at tv_title and tv_title_amount is never looked up.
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

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.custom_card_selection;
      CustomCardSelector customCardSelection = ViewBindings.findChildViewById(rootView, id);
      if (customCardSelection == null) {
        break missingId;
      }

      id = R.id.input_secret_number;
      EditText inputSecretNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputSecretNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_amount;
      TextView tvTitleAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAmount == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragmentRiaCardSelectionBinding((ConstraintLayout) rootView, btnNext,
          btnToolbarBack, contentLayout, customCardSelection, inputSecretNumber, tvTitle,
          tvTitleAmount, viewRoundedContainer);
    }
    // Reached only through a break, with id still set to the failed lookup; getResourceName turns
    // it into a package:id/entry name, so the message shows the missing view rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
