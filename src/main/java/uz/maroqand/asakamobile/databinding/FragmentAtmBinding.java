/*
 * Gives typed access to the views of the R.layout.fragment_atm layout. The inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required child by id, in a fixed
 * order, and stores the results in public final fields. If a child is missing, bind throws instead
 * of returning a binding, so every instance that exists holds all of its views. getRoot returns
 * the root ConstraintLayout, which the owner shows as its content.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.component.card_selector.CustomCardSelector;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

/**
 * Instances cannot change after they are built. Only bind creates them, through the private
 * constructor.
 */
public final class FragmentAtmBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to ConstraintLayout. getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final CustomCardSelector customCardSelection;

  @NonNull
  public final ImageView imgClearAmount;

  @NonNull
  public final EditText inputAmount;

  @NonNull
  public final RecyclerView rvAmount;

  @NonNull
  public final TextView tvAmountError;

  @NonNull
  public final TextView tvCommissionAmount;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInputTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleAmount;

  @NonNull
  public final TextView tvTitleCommissionAmount;

  @NonNull
  public final TextView tvTitleTotalAmount;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  private FragmentAtmBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull ImageView btnToolbarBack, @NonNull CustomCardSelector customCardSelection,
      @NonNull ImageView imgClearAmount, @NonNull EditText inputAmount,
      @NonNull RecyclerView rvAmount, @NonNull TextView tvAmountError,
      @NonNull TextView tvCommissionAmount, @NonNull TextView tvInfo,
      @NonNull TextView tvInputTitle, @NonNull TextView tvTitle, @NonNull TextView tvTitleAmount,
      @NonNull TextView tvTitleCommissionAmount, @NonNull TextView tvTitleTotalAmount,
      @NonNull TextView tvTotalAmount, @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnToolbarBack = btnToolbarBack;
    this.customCardSelection = customCardSelection;
    this.imgClearAmount = imgClearAmount;
    this.inputAmount = inputAmount;
    this.rvAmount = rvAmount;
    this.tvAmountError = tvAmountError;
    this.tvCommissionAmount = tvCommissionAmount;
    this.tvInfo = tvInfo;
    this.tvInputTitle = tvInputTitle;
    this.tvTitle = tvTitle;
    this.tvTitleAmount = tvTitleAmount;
    this.tvTitleCommissionAmount = tvTitleCommissionAmount;
    this.tvTitleTotalAmount = tvTitleTotalAmount;
    this.tvTotalAmount = tvTotalAmount;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes in the layout file are not applied and
   * nothing is attached.
   */
  @NonNull
  public static FragmentAtmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for the root's layout params. When attachToParent is true, parent must
   * not be null, because addView is called on it.
   */
  @NonNull
  public static FragmentAtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching happens in the branch below, so the
    // root is added to parent at most once.
    View root = inflater.inflate(R.layout.fragment_atm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding share one path. A layout missing a required view fails here, at
    // creation time.
    return bind(root);
  }

  @NonNull
  public static FragmentAtmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this order, and the first missing view wins. For example, if btn_next
      // is found but btn_toolbar_back is not, id still holds R.id.btn_toolbar_back when the block
      // is left, and only that name is reported.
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
      CustomCardSelector customCardSelection = ViewBindings.findChildViewById(rootView, id);
      if (customCardSelection == null) {
        break missingId;
      }

      id = R.id.img_clear_amount;
      ImageView imgClearAmount = ViewBindings.findChildViewById(rootView, id);
      if (imgClearAmount == null) {
        break missingId;
      }

      id = R.id.input_amount;
      // The found view is cast to the declared type on assignment. A view under input_amount that
      // is not an EditText throws ClassCastException, not the missing-view error.
      EditText inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.rv_amount;
      RecyclerView rvAmount = ViewBindings.findChildViewById(rootView, id);
      if (rvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_error;
      TextView tvAmountError = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountError == null) {
        break missingId;
      }

      id = R.id.tv_commission_amount;
      TextView tvCommissionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionAmount == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_input_title;
      TextView tvInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTitle == null) {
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

      id = R.id.tv_title_commission_amount;
      TextView tvTitleCommissionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCommissionAmount == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException. The arguments
      // must follow the constructor's parameter order, since several neighbours share the TextView
      // type and would swap silently.
      return new FragmentAtmBinding((ConstraintLayout) rootView, btnNext, btnToolbarBack,
          customCardSelection, imgClearAmount, inputAmount, rvAmount, tvAmountError,
          tvCommissionAmount, tvInfo, tvInputTitle, tvTitle, tvTitleAmount, tvTitleCommissionAmount,
          tvTitleTotalAmount, tvTotalAmount, viewRoundedContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view becomes a NullPointerException at bind time, rather than a null field found
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
