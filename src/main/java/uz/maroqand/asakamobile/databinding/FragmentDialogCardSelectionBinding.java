/*
 * Gives typed access to the views of the card selection dialog layout, whose root is a
 * LinearLayout. The inflate methods inflate the layout and delegate to bind, which checks eight
 * child ids in order and throws with the resource name of the first missing id. A constructed
 * binding therefore always holds a RecyclerView, a FrameLayout and six TextViews.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

/**
 * getRoot is typed LinearLayout, which matches the cast done in bind.
 */
public final class FragmentDialogCardSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under rv_cards; this binding only locates it and sets no adapter.
   */
  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTotalBalanceByCurrency;

  @NonNull
  public final TextView tvUsd;

  @NonNull
  public final TextView tvUzs;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final FrameLayout viewContainer;

  /**
   * Stores references only; bind has already checked each one for null.
   */
  private FragmentDialogCardSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCards, @NonNull TextView tvEmpty,
      @NonNull TextView tvTotalBalanceByCurrency, @NonNull TextView tvUsd, @NonNull TextView tvUzs,
      @NonNull TextView txtDescription, @NonNull TextView txtTitle,
      @NonNull FrameLayout viewContainer) {
    this.rootView = rootView;
    this.rvCards = rvCards;
    this.tvEmpty = tvEmpty;
    this.tvTotalBalanceByCurrency = tvTotalBalanceByCurrency;
    this.tvUsd = tvUsd;
    this.tvUzs = tvUzs;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCardSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCardSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout root; attaching, when asked for, is done
    // by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_card_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so a missing view throws with the root already attached.
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCardSelectionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Set before the lookup so that a break leaves id naming this view.
      id = R.id.rv_cards;
      RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_total_balance_by_currency;
      TextView tvTotalBalanceByCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBalanceByCurrency == null) {
        break missingId;
      }

      id = R.id.tv_usd;
      TextView tvUsd = ViewBindings.findChildViewById(rootView, id);
      if (tvUsd == null) {
        break missingId;
      }

      id = R.id.tv_uzs;
      TextView tvUzs = ViewBindings.findChildViewById(rootView, id);
      if (tvUzs == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_container;
      FrameLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new FragmentDialogCardSelectionBinding((LinearLayout) rootView, rvCards, tvEmpty,
          tvTotalBalanceByCurrency, tvUsd, tvUzs, txtDescription, txtTitle, viewContainer);
    }
    // Example: if rv_cards is missing, the very first lookup breaks, id holds R.id.rv_cards, and
    // the message names it in the form package:id/rv_cards.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
