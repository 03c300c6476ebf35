/*
 * Binds the fragment_my_home_payment layout, whose root is a ConstraintLayout, giving typed access
 * to its buttons, title, two lists and containers. The inflate overloads create the tree and pass
 * the root to bind, which checks seven child ids in a fixed order. The view_payment_method child
 * is not stored as a plain view: it is wrapped by ViewPaymentMethodBinding.bind, and that nested
 * binding is kept in its place. Any missing id stops binding with an exception naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentMyHomePaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final RecyclerView rvServiceTransactions;

  @NonNull
  public final RecyclerView rvServicesToPay;

  @NonNull
  public final TextView tvTitle;

  /**
   * A nested binding, not a view, so callers reach the payment-method views through this object's
   * own fields.
   */
  @NonNull
  public final ViewPaymentMethodBinding viewPaymentMethod;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  private FragmentMyHomePaymentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnPay,
      @NonNull ImageView btnToolbarBack, @NonNull RecyclerView rvServiceTransactions,
      @NonNull RecyclerView rvServicesToPay, @NonNull TextView tvTitle,
      @NonNull ViewPaymentMethodBinding viewPaymentMethod,
      @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.btnToolbarBack = btnToolbarBack;
    this.rvServiceTransactions = rvServiceTransactions;
    this.rvServicesToPay = rvServicesToPay;
    this.tvTitle = tvTitle;
    this.viewPaymentMethod = viewPaymentMethod;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyHomePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyHomePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; attaching
    // is done explicitly afterwards.
    View root = inflater.inflate(R.layout.fragment_my_home_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyHomePaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.rv_service_transactions;
      RecyclerView rvServiceTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceTransactions == null) {
        break missingId;
      }

      id = R.id.rv_services_to_pay;
      RecyclerView rvServicesToPay = ViewBindings.findChildViewById(rootView, id);
      if (rvServicesToPay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_payment_method;
      // Looked up as a plain View, since its concrete type is handled by the nested binding class.
      View viewPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentMethod == null) {
        break missingId;
      }
      // The nested bind runs before view_rounded_container is checked, so if it throws, its
      // exception propagates in place of this method's missing-id message.
      ViewPaymentMethodBinding binding_viewPaymentMethod = ViewPaymentMethodBinding.bind(viewPaymentMethod);

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      // Fails with ClassCastException if the bound root is not a ConstraintLayout.
      return new FragmentMyHomePaymentBinding((ConstraintLayout) rootView, btnPay, btnToolbarBack,
          rvServiceTransactions, rvServicesToPay, tvTitle, binding_viewPaymentMethod,
          viewRoundedContainer);
    }
    // id still holds the lookup that failed, so the message names that view's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
