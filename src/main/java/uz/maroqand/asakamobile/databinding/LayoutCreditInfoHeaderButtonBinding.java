/*
 * Holds typed references to the credit header layout's root ConstraintLayout and its ten named
 * child views, so callers can reach them without looking each one up. Either inflate overload
 * parses the layout and passes the root to bind. bind resolves each child by ID in a fixed order
 * and builds the instance through the private constructor. A binding can also be made from an
 * already inflated view by calling bind directly. All fields are final and set once, so the
 * references stay tied to the tree they were found in.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class LayoutCreditInfoHeaderButtonBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the ConstraintLayout type rather than a plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGetCredit;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imgPointCreditTerm;

  @NonNull
  public final ImageView imgPointMaxAmount;

  @NonNull
  public final TextView tvCreditName;

  @NonNull
  public final TextView tvCreditTerm;

  @NonNull
  public final TextView tvHeaderInterestRate;

  @NonNull
  public final TextView tvMaxCreditAmount;

  @NonNull
  public final TextView tvTitleCreditTerm;

  @NonNull
  public final TextView tvTitleMaxCreditAmount;

  /**
   * Private, so only bind can create an instance, and only after every lookup has succeeded.
   */
  private LayoutCreditInfoHeaderButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGetCredit, @NonNull Guideline guideline3,
      @NonNull ImageView imgPointCreditTerm, @NonNull ImageView imgPointMaxAmount,
      @NonNull TextView tvCreditName, @NonNull TextView tvCreditTerm,
      @NonNull TextView tvHeaderInterestRate, @NonNull TextView tvMaxCreditAmount,
      @NonNull TextView tvTitleCreditTerm, @NonNull TextView tvTitleMaxCreditAmount) {
    this.rootView = rootView;
    this.btnGetCredit = btnGetCredit;
    this.guideline3 = guideline3;
    this.imgPointCreditTerm = imgPointCreditTerm;
    this.imgPointMaxAmount = imgPointMaxAmount;
    this.tvCreditName = tvCreditName;
    this.tvCreditTerm = tvCreditTerm;
    this.tvHeaderInterestRate = tvHeaderInterestRate;
    this.tvMaxCreditAmount = tvMaxCreditAmount;
    this.tvTitleCreditTerm = tvTitleCreditTerm;
    this.tvTitleMaxCreditAmount = tvTitleMaxCreditAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreditInfoHeaderButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreditInfoHeaderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can still build layout params of the
    // parent's kind. The add happens below only when asked for, and attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_credit_info_header_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreditInfoHeaderButtonBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks straight to the error path below, while id still holds the ID that
    // was just tried.
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the first one.
      // For example, if the button is found but guideline3 is not, id stays at R.id.guideline3 and
      // that ID is reported.
      id = R.id.btn_get_credit;
      Button btnGetCredit = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCredit == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.img_point_credit_term;
      ImageView imgPointCreditTerm = ViewBindings.findChildViewById(rootView, id);
      if (imgPointCreditTerm == null) {
        break missingId;
      }

      id = R.id.img_point_max_amount;
      ImageView imgPointMaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (imgPointMaxAmount == null) {
        break missingId;
      }

      id = R.id.tv_credit_name;
      TextView tvCreditName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditName == null) {
        break missingId;
      }

      id = R.id.tv_credit_term;
      TextView tvCreditTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditTerm == null) {
        break missingId;
      }

      id = R.id.tv_header_interest_rate;
      TextView tvHeaderInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderInterestRate == null) {
        break missingId;
      }

      id = R.id.tv_max_credit_amount;
      TextView tvMaxCreditAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxCreditAmount == null) {
        break missingId;
      }

      id = R.id.tv_title_credit_term;
      TextView tvTitleCreditTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCreditTerm == null) {
        break missingId;
      }

      id = R.id.tv_title_max_credit_amount;
      TextView tvTitleMaxCreditAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMaxCreditAmount == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The cast requires the layout root to be
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new LayoutCreditInfoHeaderButtonBinding((ConstraintLayout) rootView, btnGetCredit,
          guideline3, imgPointCreditTerm, imgPointMaxAmount, tvCreditName, tvCreditTerm,
          tvHeaderInterestRate, tvMaxCreditAmount, tvTitleCreditTerm, tvTitleMaxCreditAmount);
    }
    // Turns the numeric ID into its package:type/entry resource name, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
