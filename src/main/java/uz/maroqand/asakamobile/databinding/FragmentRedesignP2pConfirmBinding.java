/*
 * Gives typed access to the views of the fragment_redesign_p2p_confirm layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up eighteen required
 * children by id and, only when all are found, calls the private constructor that stores them in
 * final fields. The first absent id makes bind throw NullPointerException naming it, and a root
 * that is not a ConstraintLayout fails at the cast instead. No field changes after construction.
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
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentRedesignP2pConfirmBinding implements ViewBinding {
  /**
   * The view given to bind, kept as a ConstraintLayout. Unlike the public fields it was not found
   * by id, and callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final ImageView line3;

  @NonNull
  public final ImageView line4;

  @NonNull
  public final TextView tvAmountToReceive;

  @NonNull
  public final TextView tvCommissionAmount;

  @NonNull
  public final TextView tvReceiverCardNumber;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleAmountToReceive;

  @NonNull
  public final TextView tvTitleCommissionAmount;

  @NonNull
  public final TextView tvTitleReceiverCardNumber;

  @NonNull
  public final TextView tvTitleReceiverName;

  @NonNull
  public final TextView tvTitleTotalAmount;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  /**
   * Private, so only bind creates instances, and only after checking every argument is non-null.
   * Arguments are positional and most are TextViews, so reordering parameters here without
   * matching the call in bind still compiles but stores views in the wrong fields.
   */
  private FragmentRedesignP2pConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull ImageView btnToolbarBack, @NonNull ImageView line1,
      @NonNull ImageView line2, @NonNull ImageView line3, @NonNull ImageView line4,
      @NonNull TextView tvAmountToReceive, @NonNull TextView tvCommissionAmount,
      @NonNull TextView tvReceiverCardNumber, @NonNull TextView tvReceiverName,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleAmountToReceive,
      @NonNull TextView tvTitleCommissionAmount, @NonNull TextView tvTitleReceiverCardNumber,
      @NonNull TextView tvTitleReceiverName, @NonNull TextView tvTitleTotalAmount,
      @NonNull TextView tvTotalAmount, @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnToolbarBack = btnToolbarBack;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.tvAmountToReceive = tvAmountToReceive;
    this.tvCommissionAmount = tvCommissionAmount;
    this.tvReceiverCardNumber = tvReceiverCardNumber;
    this.tvReceiverName = tvReceiverName;
    this.tvTitle = tvTitle;
    this.tvTitleAmountToReceive = tvTitleAmountToReceive;
    this.tvTitleCommissionAmount = tvTitleCommissionAmount;
    this.tvTitleReceiverCardNumber = tvTitleReceiverCardNumber;
    this.tvTitleReceiverName = tvTitleReceiverName;
    this.tvTitleTotalAmount = tvTitleTotalAmount;
    this.tvTotalAmount = tvTotalAmount;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedesignP2pConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedesignP2pConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater uses parent only to build layout params and returns the
    // layout root itself rather than parent. Attaching is done separately below so that bind
    // always receives the root.
    View root = inflater.inflate(R.layout.fragment_redesign_p2p_confirm, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in alphabetical order of their ids and stops at the first one missing.
   * For example, if line3 and tv_title are both absent, the lookups from btn_next through line2
   * succeed, line3 returns null, and the exception names line3 while tv_title is never checked.
   * Lookups search only below rootView, so a rootView that is not a ViewGroup finds nothing and
   * the error names btn_next.
   */
  @NonNull
  public static FragmentRedesignP2pConfirmBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // returned null.
    int id;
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

      id = R.id.line1;
      ImageView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      ImageView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      ImageView line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      ImageView line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.tv_amount_to_receive;
      TextView tvAmountToReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountToReceive == null) {
        break missingId;
      }

      id = R.id.tv_commission_amount;
      TextView tvCommissionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionAmount == null) {
        break missingId;
      }

      id = R.id.tv_receiver_card_number;
      TextView tvReceiverCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_receiver_name;
      TextView tvReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_amount_to_receive;
      TextView tvTitleAmountToReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAmountToReceive == null) {
        break missingId;
      }

      id = R.id.tv_title_commission_amount;
      TextView tvTitleCommissionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCommissionAmount == null) {
        break missingId;
      }

      id = R.id.tv_title_receiver_card_number;
      TextView tvTitleReceiverCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReceiverCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_title_receiver_name;
      TextView tvTitleReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReceiverName == null) {
        break missingId;
      }

      id = R.id.tv_title_total_amount;
      TextView tvTitleTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast still throws
      // ClassCastException if the layout root is not a ConstraintLayout, even though every child
      // was found.
      return new FragmentRedesignP2pConfirmBinding((ConstraintLayout) rootView, btnNext,
          btnToolbarBack, line1, line2, line3, line4, tvAmountToReceive, tvCommissionAmount,
          tvReceiverCardNumber, tvReceiverName, tvTitle, tvTitleAmountToReceive,
          tvTitleCommissionAmount, tvTitleReceiverCardNumber, tvTitleReceiverName,
          tvTitleTotalAmount, tvTotalAmount, viewRoundedContainer);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
