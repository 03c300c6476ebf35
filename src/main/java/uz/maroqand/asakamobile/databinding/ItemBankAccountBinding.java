/*
 * Wraps the item_bank_account layout, a ConstraintLayout root with two required TextViews,
 * tv_account_name and tv_account_number. The inflate methods create the tree and delegate to bind.
 * bind finds both children in order and either builds the holder or throws for the first one
 * missing.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

/**
 * The Class ItemBankAccountBinding.
 */
public final class ItemBankAccountBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Tv account name.
   */
  @NonNull
  public final TextView tvAccountName;

  /**
   * The Tv account number.
   */
  @NonNull
  public final TextView tvAccountNumber;

  /**
   * Reached only from bind, after both text views have been found, so both fields are never null.
   */
  private ItemBankAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAccountName, @NonNull TextView tvAccountNumber) {
    this.rootView = rootView;
    this.tvAccountName = tvAccountName;
    this.tvAccountNumber = tvAccountNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root stands alone until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the item root. The explicit addView below
    // attaches it when requested, using a parent that must not be null then.
    View root = inflater.inflate(R.layout.item_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported by name.
    int id;
    // If tv_account_name is missing, tv_account_number is never checked and only tv_account_name
    // is reported. If just the second is missing, id holds R.id.tv_account_number at the break.
    missingId: {
      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_account_number;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ItemBankAccountBinding((ConstraintLayout) rootView, tvAccountName,
          tvAccountNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
