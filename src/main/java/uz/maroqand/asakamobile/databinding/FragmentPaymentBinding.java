/*
 * Inflates R.layout.fragment_payment, or wraps a view already inflated from it, and exposes seven
 * of its children as final fields. Both inflate overloads end in bind. bind looks each child up
 * under the root in a fixed order and passes them all to the private constructor, so every
 * instance has every field filled. getRoot hands back the ConstraintLayout root, which a host adds
 * to the screen or returns as its content.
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
import uz.maroqand.asakamobile.component.card_selector.CustomCardSelector;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

/**
 * Holds the views of R.layout.fragment_payment under a ConstraintLayout root. Every child view is
 * required: bind throws, naming the first missing id, rather than return a partial binding.
 */
public final class FragmentPaymentBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the view bind was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final CustomCardSelector customCardSelection;

  @NonNull
  public final TextView tvCardAmount;

  @NonNull
  public final TextView tvCoastName;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  /**
   * Private, so bind is the only caller. bind passes only views whose lookup returned non-null,
   * which backs the NonNull marks on the fields.
   */
  private FragmentPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnPay,
      @NonNull ImageView btnToolbarBack, @NonNull CustomCardSelector customCardSelection,
      @NonNull TextView tvCardAmount, @NonNull TextView tvCoastName,
      @NonNull TextView tvTotalAmount, @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.btnToolbarBack = btnToolbarBack;
    this.customCardSelection = customCardSelection;
    this.tvCardAmount = tvCardAmount;
    this.tvCoastName = tvCoastName;
    this.tvTotalAmount = tvTotalAmount;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no parent layout params and is not
    // attached, so the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; it is added by hand when
    // asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the fresh root whether or not it was attached, so an absent id in the layout
    // fails at inflation rather than on first use of a field.
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // Each id is set just before its lookup, so after a break it names the view that is missing.
    int id;
    // A break leaves this labelled block and lands on the exception code after it. Only the return
    // inside exits normally, and only after all seven lookups succeed.
    missingId: {
      id = R.id.btn_pay;
      // The lookup is generic, so the cast to TextView happens at this assignment. A view of
      // another class under this id throws ClassCastException instead of the missing-view message.
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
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

      id = R.id.tv_card_amount;
      TextView tvCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAmount == null) {
        break missingId;
      }

      id = R.id.tv_coast_name;
      TextView tvCoastName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoastName == null) {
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

      // The cast needs the root itself to be a ConstraintLayout; any other root class throws
      // ClassCastException here, after every child was found.
      return new FragmentPaymentBinding((ConstraintLayout) rootView, btnPay, btnToolbarBack,
          customCardSelection, tvCardAmount, tvCoastName, tvTotalAmount, viewRoundedContainer);
    }
    // getResourceName gives the full package:id/name text. If btn_pay and tv_total_amount are both
    // absent, only btn_pay is named, because the lookups stop at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
