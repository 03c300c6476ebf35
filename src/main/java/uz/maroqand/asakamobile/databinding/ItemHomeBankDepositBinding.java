/*
 * Inflates or wraps the item_home_bank_deposit layout and holds typed references to its
 * LinearLayout root and eleven views below it: one FrameLayout, one ShapeableImageView, seven
 * TextViews and two LinearLayouts. Each inflate method creates the tree without letting the
 * inflater attach it, adds it to the parent itself if asked, then passes the new root to bind.
 * bind resolves the ids one after another in the order the constructor takes them. It stops at the
 * first id that is not found and throws a NullPointerException naming it; when all eleven are
 * found it builds the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import uz.maroqand.asakamobile.R;

public final class ItemHomeBankDepositBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, unlike the FrameLayout roots of the item bindings above, so
   * getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named after the id R.id.frameLayout; it is a view below the root, not the root itself.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ShapeableImageView imgDeposit;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDepositName;

  @NonNull
  public final TextView tvDepositTerm;

  @NonNull
  public final TextView tvInterestRate;

  @NonNull
  public final TextView tvMinDepositAmount;

  @NonNull
  public final TextView tvTitleCurrencyType;

  @NonNull
  public final TextView tvTitleMinDepositAmount;

  @NonNull
  public final LinearLayout viewInfoContainer;

  @NonNull
  public final LinearLayout viewMinSum;

  private ItemHomeBankDepositBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ShapeableImageView imgDeposit,
      @NonNull TextView tvCurrency, @NonNull TextView tvDepositName, @NonNull TextView tvDepositTerm,
      @NonNull TextView tvInterestRate, @NonNull TextView tvMinDepositAmount,
      @NonNull TextView tvTitleCurrencyType, @NonNull TextView tvTitleMinDepositAmount,
      @NonNull LinearLayout viewInfoContainer, @NonNull LinearLayout viewMinSum) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imgDeposit = imgDeposit;
    this.tvCurrency = tvCurrency;
    this.tvDepositName = tvDepositName;
    this.tvDepositTerm = tvDepositTerm;
    this.tvInterestRate = tvInterestRate;
    this.tvMinDepositAmount = tvMinDepositAmount;
    this.tvTitleCurrencyType = tvTitleCurrencyType;
    this.tvTitleMinDepositAmount = tvTitleMinDepositAmount;
    this.viewInfoContainer = viewInfoContainer;
    this.viewMinSum = viewMinSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBankDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBankDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root; with true it would return the parent and
    // bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_home_bank_deposit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBankDepositBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.frameLayout;
      // findChildViewById searches the children of rootView, so the root's own id does not count
      // as a match; if rootView is not a ViewGroup, nothing is found and bind throws naming
      // frameLayout.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.img_deposit;
      // The result type is taken from the variable, so a view with this id that is not a
      // ShapeableImageView fails with a ClassCastException here instead of yielding null.
      ShapeableImageView imgDeposit = ViewBindings.findChildViewById(rootView, id);
      if (imgDeposit == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_deposit_name;
      TextView tvDepositName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositName == null) {
        break missingId;
      }

      id = R.id.tv_deposit_term;
      TextView tvDepositTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositTerm == null) {
        break missingId;
      }

      id = R.id.tv_interest_rate;
      TextView tvInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestRate == null) {
        break missingId;
      }

      id = R.id.tv_min_deposit_amount;
      TextView tvMinDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMinDepositAmount == null) {
        // Lookups after a failure are never run; if tv_min_deposit_amount is absent, the four ids
        // after it are not checked, and the message names only tv_min_deposit_amount.
        break missingId;
      }

      id = R.id.tv_title_currency_type;
      TextView tvTitleCurrencyType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCurrencyType == null) {
        break missingId;
      }

      id = R.id.tv_title_min_deposit_amount;
      TextView tvTitleMinDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMinDepositAmount == null) {
        break missingId;
      }

      id = R.id.view_info_container;
      LinearLayout viewInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoContainer == null) {
        break missingId;
      }

      id = R.id.view_min_sum;
      LinearLayout viewMinSum = ViewBindings.findChildViewById(rootView, id);
      if (viewMinSum == null) {
        break missingId;
      }

      // Casting requires the passed root to be a LinearLayout, matching getRoot's return type.
      return new ItemHomeBankDepositBinding((LinearLayout) rootView, frameLayout, imgDeposit,
          tvCurrency, tvDepositName, tvDepositTerm, tvInterestRate, tvMinDepositAmount,
          tvTitleCurrencyType, tvTitleMinDepositAmount, viewInfoContainer, viewMinSum);
    }
    // Builds the message from the id of the one lookup that failed, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
