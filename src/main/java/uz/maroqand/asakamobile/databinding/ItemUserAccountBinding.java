/*
 * Binds the item_user_account layout, giving typed access to its logo image and account text under
 * a ConstraintLayout root. The two inflate overloads build the view tree and funnel into bind.
 * bind looks up the logo first and then the account text, and either constructs the binding or
 * throws with the name of the first id it could not find.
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

/** A view binding class for the layout {@code item_user_account.xml}. */
public final class ItemUserAccountBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so that getRoot can return the concrete layout without callers
   * casting.
   */
  private final ConstraintLayout rootView;

  public final ImageView imgLogo;

  public final TextView tvAccount;

  private ItemUserAccountBinding(
      ConstraintLayout rootView, ImageView imgLogo, TextView tvAccount
  ) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.tvAccount = tvAccount;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemUserAccountBinding inflate(LayoutInflater inflater) {
    // Shortcut for inflating detached and without parent layout params, for a caller that adds the
    // root itself.
    return inflate(inflater, null, false);
  }

  public static ItemUserAccountBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that bind always receives the new item root rather than the
    // container.
    View root = inflater.inflate(R.layout.item_user_account, parent, false);
    // This branch needs a non-null parent. Passing true with null reaches addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUserAccountBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. A root of any type other than ConstraintLayout
      // fails at this cast.
      return new ItemUserAccountBinding((ConstraintLayout) rootView, imgLogo, tvAccount);
    }
    // If img_logo is absent, the lookup for tv_account never runs, so the error names img_logo
    // even when both views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
