/*
 * Binds the item_wallet_pager layout, exposing the same seven children as ItemWalletBinding: a
 * gradient container, bank logo and wallet images, a TransparentTextTextView time field and
 * balance, name and number texts under a ConstraintLayout root. The inflate overloads inflate this
 * layout and delegate to bind. bind resolves the ids in a fixed order, building the binding only
 * when all are present and otherwise throwing with the first absent id's name. Because the class
 * is separate, a root inflated from item_wallet must be bound with ItemWalletBinding, not this
 * one.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.TransparentTextTextView;

/** A view binding class for the layout {@code item_wallet_pager.xml}. */
public final class ItemWalletPagerBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout before storing it.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout gradientView;

  public final ImageView imgBankLogo;

  public final ImageView imgWallet;

  /**
   * bind assigns the view under tv_time to this type, so any other class there throws
   * ClassCastException.
   */
  public final TransparentTextTextView tvTime;

  public final TextView txtBalance;

  public final TextView txtWalletName;

  public final TextView txtWalletNumber;

  private ItemWalletPagerBinding(ConstraintLayout rootView, ConstraintLayout gradientView,
      ImageView imgBankLogo, ImageView imgWallet, TransparentTextTextView tvTime,
      TextView txtBalance, TextView txtWalletName, TextView txtWalletNumber) {
    this.rootView = rootView;
    this.gradientView = gradientView;
    this.imgBankLogo = imgBankLogo;
    this.imgWallet = imgWallet;
    this.tvTime = tvTime;
    this.txtBalance = txtBalance;
    this.txtWalletName = txtWalletName;
    this.txtWalletNumber = txtWalletNumber;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemWalletPagerBinding inflate(LayoutInflater inflater) {
    // Inflates detached, without a parent's layout params on the root.
    return inflate(inflater, null, false);
  }

  public static ItemWalletPagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The pager item layout is inflated unattached so that root is the item itself, which bind
    // requires.
    View root = inflater.inflate(R.layout.item_wallet_pager, parent, false);
    // With this flag true, parent must be non-null because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemWalletPagerBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gradient_view;
      // The first lookup. If it fails, no other id is checked and gradient_view is the id
      // reported.
      ConstraintLayout gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.img_bank_logo;
      ImageView imgBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBankLogo == null) {
        break missingId;
      }

      id = R.id.img_wallet;
      ImageView imgWallet = ViewBindings.findChildViewById(rootView, id);
      if (imgWallet == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TransparentTextTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.txt_balance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txt_wallet_name;
      TextView txtWalletName = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletName == null) {
        break missingId;
      }

      id = R.id.txt_wallet_number;
      TextView txtWalletNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletNumber == null) {
        break missingId;
      }

      // All seven children are non-null here. The root cast fails for any non-ConstraintLayout
      // root.
      return new ItemWalletPagerBinding((ConstraintLayout) rootView, gradientView, imgBankLogo,
          imgWallet, tvTime, txtBalance, txtWalletName, txtWalletNumber);
    }
    // Example: if the gradient, logo and wallet images are found but tv_time is not, id is
    // R.id.tv_time and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
