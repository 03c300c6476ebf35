/*
 * Gives typed access to the four child views of the account_item layout: a currency image and
 * three text views for the account name, balance and bank account. inflate builds the layout and
 * passes its root to bind. bind looks up each child by id and throws if one is absent, so a
 * returned object always holds every view.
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

public final class AccountItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCurrencyType;

  @NonNull
  public final TextView txtAccountName;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtBankAccount;

  /**
   * Private, so instances come only from bind or inflate.
   */
  private AccountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCurrencyType, @NonNull TextView txtAccountName,
      @NonNull TextView txtBalance, @NonNull TextView txtBankAccount) {
    this.rootView = rootView;
    this.imgCurrencyType = imgCurrencyType;
    this.txtAccountName = txtAccountName;
    this.txtBalance = txtBalance;
    this.txtBankAccount = txtBankAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no parent layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards guarantees root is the
    // inflated layout itself, which bind needs.
    View root = inflater.inflate(R.layout.account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is then reported.
    int id;
    // Lookups run in a fixed order, so only the first missing view is reported and later ones are
    // never checked.
    missingId: {
      id = R.id.img_currency_type;
      ImageView imgCurrencyType = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrencyType == null) {
        break missingId;
      }

      id = R.id.txt_account_name;
      TextView txtAccountName = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountName == null) {
        break missingId;
      }

      id = R.id.txt_balance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txt_bank_account;
      TextView txtBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtBankAccount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Passing any other view
      // throws ClassCastException.
      return new AccountItemBinding((ConstraintLayout) rootView, imgCurrencyType, txtAccountName,
          txtBalance, txtBankAccount);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
