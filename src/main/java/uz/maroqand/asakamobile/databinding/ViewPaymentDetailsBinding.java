/*
 * Wraps the view_payment_details layout so callers get typed, non-null references to its merchant
 * logo, account, merchant, fee and total text views, background view and divider views without
 * repeated lookups. A caller either calls inflate, which builds the layout and hands its root to
 * bind, or calls bind directly on a view already built from that layout. bind looks up each
 * required child by id in a fixed order and stops at the first one missing, so a constructed
 * binding never holds a null field. The root must be a ConstraintLayout, because rootView and
 * viewPaymentDetails are both that same root object.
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
import uz.maroqand.asakamobile.widget.RoundedImageView;

public final class ViewPaymentDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it holds the same object as viewPaymentDetails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgPaymentDetails;

  @NonNull
  public final RoundedImageView imgMerchantLogo;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvLabelAccount;

  @NonNull
  public final TextView tvLabelMerchant;

  @NonNull
  public final TextView tvLabelServiceFee;

  @NonNull
  public final TextView tvLabelTotalAmount;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvTitlePaymentDetails;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Not found among the children: bind sets it to the root view itself, so this field and getRoot
   * return one object.
   */
  @NonNull
  public final ConstraintLayout viewPaymentDetails;

  /**
   * Private so that a binding is built only by bind, after every view has been checked as
   * non-null.
   */
  private ViewPaymentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgPaymentDetails, @NonNull RoundedImageView imgMerchantLogo,
      @NonNull TextView tvAccount, @NonNull TextView tvLabelAccount,
      @NonNull TextView tvLabelMerchant, @NonNull TextView tvLabelServiceFee,
      @NonNull TextView tvLabelTotalAmount, @NonNull TextView tvMerchantName,
      @NonNull TextView tvServiceFee, @NonNull TextView tvTitlePaymentDetails,
      @NonNull TextView tvTotalAmount, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewLine3, @NonNull ConstraintLayout viewPaymentDetails) {
    this.rootView = rootView;
    this.bgPaymentDetails = bgPaymentDetails;
    this.imgMerchantLogo = imgMerchantLogo;
    this.tvAccount = tvAccount;
    this.tvLabelAccount = tvLabelAccount;
    this.tvLabelMerchant = tvLabelMerchant;
    this.tvLabelServiceFee = tvLabelServiceFee;
    this.tvLabelTotalAmount = tvLabelTotalAmount;
    this.tvMerchantName = tvMerchantName;
    this.tvServiceFee = tvServiceFee;
    this.tvTitlePaymentDetails = tvTitlePaymentDetails;
    this.tvTotalAmount = tvTotalAmount;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewPaymentDetails = viewPaymentDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and no parent layout params; the caller must add getRoot to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so a given parent only supplies layout params and
    // the inflater returns the layout's own root, not the parent. Attaching is done by hand below,
    // so bind always receives the layout root.
    View root = inflater.inflate(R.layout.view_payment_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails, the break leaves id at that
    // failing id so the error below can name it.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw. Checks run in declaration order, so only the first missing view is
    // reported. For example, if tv_account and tv_total_amount are both absent, the message names
    // tv_account.
    missingId: {
      id = R.id.bg_payment_details;
      View bgPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (bgPaymentDetails == null) {
        break missingId;
      }

      id = R.id.img_merchant_logo;
      RoundedImageView imgMerchantLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgMerchantLogo == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_label_account;
      TextView tvLabelAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAccount == null) {
        break missingId;
      }

      id = R.id.tv_label_merchant;
      TextView tvLabelMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMerchant == null) {
        break missingId;
      }

      id = R.id.tv_label_service_fee;
      TextView tvLabelServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelServiceFee == null) {
        break missingId;
      }

      id = R.id.tv_label_total_amount;
      TextView tvLabelTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_service_fee;
      TextView tvServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFee == null) {
        break missingId;
      }

      id = R.id.tv_title_payment_details;
      TextView tvTitlePaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePaymentDetails == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line_3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // No lookup here, because the root view is itself this field. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout viewPaymentDetails = (ConstraintLayout) rootView;

      return new ViewPaymentDetailsBinding((ConstraintLayout) rootView, bgPaymentDetails,
          imgMerchantLogo, tvAccount, tvLabelAccount, tvLabelMerchant, tvLabelServiceFee,
          tvLabelTotalAmount, tvMerchantName, tvServiceFee, tvTitlePaymentDetails, tvTotalAmount,
          viewLine1, viewLine2, viewLine3, viewPaymentDetails);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with the
    // package name followed by something like :id/tv_service_fee.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an exception rather than returning null, which keeps the @NonNull contract of bind
    // and inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
