/*
 * Binds the view_payment_method layout into one object. The layout is a LinearLayout root
 * containing a ConstraintLayout child, a constraint Group, close, card, card-type, chevron and
 * bank images, card name and number texts, USD and UZS balance texts, a title, an empty-state text
 * and an inner LinearLayout. Callers get it through inflate, which builds the layout and calls
 * bind, or through bind on an existing view. bind resolves fourteen children by id and reuses the
 * root itself as viewPaymentMethod, so all fifteen public fields are non-null once construction
 * succeeds.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class ViewPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCloseCard;

  @NonNull
  public final ConstraintLayout btnPaymentMethod;

  /**
   * A Group is a ConstraintLayout helper that refers to other views by id. Setting its visibility
   * applies the same visibility to every view it refers to, so it shows or hides that set
   * together.
   */
  @NonNull
  public final Group groupContentPaymentMethod;

  @NonNull
  public final ImageView imgBankLogo;

  @NonNull
  public final ImageView imgCardPaymentMethod;

  @NonNull
  public final ImageView imgCardTypePaymentMethod;

  @NonNull
  public final ImageView imgChevronPaymentMethod;

  @NonNull
  public final TextView tvCardNamePaymentMethod;

  @NonNull
  public final TextView tvCardNumberPaymentMethod;

  @NonNull
  public final TextView tvEmptyPaymentMethod;

  @NonNull
  public final TextView tvTitlePaymentMethod;

  @NonNull
  public final TextView txtBalanceUsd;

  @NonNull
  public final TextView txtBalanceUzs;

  /**
   * Same object as rootView: bind assigns the cast root here, not a looked-up child.
   */
  @NonNull
  public final LinearLayout viewPaymentMethod;

  @NonNull
  public final LinearLayout viewTypeNumber;

  /**
   * Private so that only bind builds a binding, after every lookup has returned non-null.
   */
  private ViewPaymentMethodBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCloseCard,
      @NonNull ConstraintLayout btnPaymentMethod, @NonNull Group groupContentPaymentMethod,
      @NonNull ImageView imgBankLogo, @NonNull ImageView imgCardPaymentMethod,
      @NonNull ImageView imgCardTypePaymentMethod, @NonNull ImageView imgChevronPaymentMethod,
      @NonNull TextView tvCardNamePaymentMethod, @NonNull TextView tvCardNumberPaymentMethod,
      @NonNull TextView tvEmptyPaymentMethod, @NonNull TextView tvTitlePaymentMethod,
      @NonNull TextView txtBalanceUsd, @NonNull TextView txtBalanceUzs,
      @NonNull LinearLayout viewPaymentMethod, @NonNull LinearLayout viewTypeNumber) {
    this.rootView = rootView;
    this.btnCloseCard = btnCloseCard;
    this.btnPaymentMethod = btnPaymentMethod;
    this.groupContentPaymentMethod = groupContentPaymentMethod;
    this.imgBankLogo = imgBankLogo;
    this.imgCardPaymentMethod = imgCardPaymentMethod;
    this.imgCardTypePaymentMethod = imgCardTypePaymentMethod;
    this.imgChevronPaymentMethod = imgChevronPaymentMethod;
    this.tvCardNamePaymentMethod = tvCardNamePaymentMethod;
    this.tvCardNumberPaymentMethod = tvCardNumberPaymentMethod;
    this.tvEmptyPaymentMethod = tvEmptyPaymentMethod;
    this.tvTitlePaymentMethod = tvTitlePaymentMethod;
    this.txtBalanceUsd = txtBalanceUsd;
    this.txtBalanceUzs = txtBalanceUzs;
    this.viewPaymentMethod = viewPaymentMethod;
    this.viewTypeNumber = viewTypeNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout params and the layout root
    // is what bind receives. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at that view's id, skipping the
    // return. Lookups run in field order, so if img_bank_logo and txt_balance_usd are both
    // missing, only img_bank_logo is reported.
    missingId: {
      id = R.id.btn_close_card;
      ImageView btnCloseCard = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCard == null) {
        break missingId;
      }

      id = R.id.btn_payment_method;
      ConstraintLayout btnPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentMethod == null) {
        break missingId;
      }

      id = R.id.group_content_payment_method;
      // A Group is itself a View with an id, so it is found through the same child lookup as the
      // plain views.
      Group groupContentPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (groupContentPaymentMethod == null) {
        break missingId;
      }

      id = R.id.img_bank_logo;
      ImageView imgBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBankLogo == null) {
        break missingId;
      }

      id = R.id.img_card_payment_method;
      ImageView imgCardPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (imgCardPaymentMethod == null) {
        break missingId;
      }

      id = R.id.img_card_type_payment_method;
      ImageView imgCardTypePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (imgCardTypePaymentMethod == null) {
        break missingId;
      }

      id = R.id.img_chevron_payment_method;
      ImageView imgChevronPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (imgChevronPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_card_name_payment_method;
      TextView tvCardNamePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNamePaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_card_number_payment_method;
      TextView tvCardNumberPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumberPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_empty_payment_method;
      TextView tvEmptyPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_title_payment_method;
      TextView tvTitlePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePaymentMethod == null) {
        break missingId;
      }

      id = R.id.txt_balance_usd;
      TextView txtBalanceUsd = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceUsd == null) {
        break missingId;
      }

      id = R.id.txt_balance_uzs;
      TextView txtBalanceUzs = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceUzs == null) {
        break missingId;
      }

      // The cast runs before the view_type_number lookup. A root that is not a LinearLayout
      // therefore raises ClassCastException, even when view_type_number is also missing.
      LinearLayout viewPaymentMethod = (LinearLayout) rootView;

      id = R.id.view_type_number;
      LinearLayout viewTypeNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewTypeNumber == null) {
        break missingId;
      }

      return new ViewPaymentMethodBinding((LinearLayout) rootView, btnCloseCard, btnPaymentMethod,
          groupContentPaymentMethod, imgBankLogo, imgCardPaymentMethod, imgCardTypePaymentMethod,
          imgChevronPaymentMethod, tvCardNamePaymentMethod, tvCardNumberPaymentMethod,
          tvEmptyPaymentMethod, tvTitlePaymentMethod, txtBalanceUsd, txtBalanceUzs,
          viewPaymentMethod, viewTypeNumber);
    }
    // The message ends with the full package:id/entry name of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
