/*
 * Binds the views of the card SMS-info screen layout to typed fields so callers can reach them
 * without repeated lookups. Callers either inflate the layout through `inflate` or pass an
 * existing root to `bind`. `bind` finds every required child by id and builds the instance only
 * when all of them are present. Otherwise it throws and names the first view it could not find.
 * Once built, an instance holds fixed references and has no other state.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;
import uz.maroqand.asakamobile.widget.TransparentTextTextView;

/**
 * Every field is final and set once in the private constructor, which only `bind` calls. So a
 * caller never sees an instance with a missing view.
 */
public final class ActivityCardChangeSmsInfoBinding implements ViewBinding {
  /**
   * Private so the root is reached only through `getRoot`, typed as the `ConstraintLayout` that
   * `bind` casts to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final ImageView cardImg;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgBankLogo;

  @NonNull
  public final ImageView imgCardMain;

  @NonNull
  public final ImageView imgCardStatus;

  @NonNull
  public final ImageView imgCardType;

  /**
   * `inputPhone` is the only `EditText` here, so it is the one view whose text the user types into
   * on this screen.
   */
  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final TransparentTextTextView tvOverdraftCardTitle;

  @NonNull
  public final TransparentTextTextView tvVirtualCardTitle;

  @NonNull
  public final TextView txtBalanceUsd;

  @NonNull
  public final TextView txtBalanceUzs;

  @NonNull
  public final TextView txtCardInfo;

  @NonNull
  public final TextView txtCardName;

  @NonNull
  public final TextView txtCardNumber;

  @NonNull
  public final TextView txtCardSituation;

  @NonNull
  public final TextView txtExpireDate;

  @NonNull
  public final TextView txtPhoneNumberCode;

  @NonNull
  public final LinearLayout viewCardStatus;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ConstraintLayout viewPayment;

  @NonNull
  public final RoundedCornersLayout viewScrollViewContainer;

  /**
   * Takes the root plus 23 child views in the same order `bind` looks them up. Each is stored
   * unchanged.
   */
  private ActivityCardChangeSmsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSave, @NonNull ImageView btnToolbarBack, @NonNull ImageView cardImg,
      @NonNull CardView cardView, @NonNull ImageView imgBankLogo, @NonNull ImageView imgCardMain,
      @NonNull ImageView imgCardStatus, @NonNull ImageView imgCardType, @NonNull EditText inputPhone,
      @NonNull TransparentTextTextView tvOverdraftCardTitle,
      @NonNull TransparentTextTextView tvVirtualCardTitle, @NonNull TextView txtBalanceUsd,
      @NonNull TextView txtBalanceUzs, @NonNull TextView txtCardInfo,
      @NonNull TextView txtCardName, @NonNull TextView txtCardNumber,
      @NonNull TextView txtCardSituation, @NonNull TextView txtExpireDate,
      @NonNull TextView txtPhoneNumberCode, @NonNull LinearLayout viewCardStatus,
      @NonNull View viewDivider, @NonNull ConstraintLayout viewPayment,
      @NonNull RoundedCornersLayout viewScrollViewContainer) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnToolbarBack = btnToolbarBack;
    this.cardImg = cardImg;
    this.cardView = cardView;
    this.imgBankLogo = imgBankLogo;
    this.imgCardMain = imgCardMain;
    this.imgCardStatus = imgCardStatus;
    this.imgCardType = imgCardType;
    this.inputPhone = inputPhone;
    this.tvOverdraftCardTitle = tvOverdraftCardTitle;
    this.tvVirtualCardTitle = tvVirtualCardTitle;
    this.txtBalanceUsd = txtBalanceUsd;
    this.txtBalanceUzs = txtBalanceUzs;
    this.txtCardInfo = txtCardInfo;
    this.txtCardName = txtCardName;
    this.txtCardNumber = txtCardNumber;
    this.txtCardSituation = txtCardSituation;
    this.txtExpireDate = txtExpireDate;
    this.txtPhoneNumberCode = txtPhoneNumberCode;
    this.viewCardStatus = viewCardStatus;
    this.viewDivider = viewDivider;
    this.viewPayment = viewPayment;
    this.viewScrollViewContainer = viewScrollViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object passed to `bind`, not a copy or a new lookup.
    return rootView;
  }

  /**
   * With a null parent, the root's layout attributes from the XML have no parent to build
   * `LayoutParams` from, so they are dropped. Use the three-argument form when the root's size
   * must be kept.
   */
  @NonNull
  public static ActivityCardChangeSmsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardChangeSmsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. With `attachToRoot` true,
    // `LayoutInflater.inflate` returns the parent rather than the new root, and `bind` needs the
    // inflated root itself.
    View root = inflater.inflate(R.layout.activity_card_change_sms_info, parent, false);
    // If `attachToParent` is true while `parent` is null, `addView` is called on null and throws a
    // `NullPointerException`.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before `bind` runs, so a missing id throws after the view has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Requires `rootView` to be a `ConstraintLayout` that contains all 23 ids below. It returns a
   * filled binding or throws; it never returns null.
   */
  @NonNull
  public static ActivityCardChangeSmsInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes the id into `id` before the lookup. After a `break`, `id` still holds the
    // id of the view that was not found, which the code after the block reports.
    missingId: {
      id = R.id.btn_save;
      // `findChildViewById` searches the views under `rootView`. The result is cast to the
      // declared type on assignment, so a view with this id but another class raises
      // `ClassCastException` instead of breaking out.
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.card_img;
      ImageView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_bank_logo;
      ImageView imgBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBankLogo == null) {
        break missingId;
      }

      id = R.id.img_card_main;
      ImageView imgCardMain = ViewBindings.findChildViewById(rootView, id);
      if (imgCardMain == null) {
        break missingId;
      }

      id = R.id.img_card_status;
      ImageView imgCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgCardStatus == null) {
        break missingId;
      }

      id = R.id.img_card_type;
      ImageView imgCardType = ViewBindings.findChildViewById(rootView, id);
      if (imgCardType == null) {
        break missingId;
      }

      // The lookup order is fixed, so when several views are missing, only the first one in this
      // sequence is named in the error.
      id = R.id.input_phone;
      EditText inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.tv_overdraft_card_title;
      TransparentTextTextView tvOverdraftCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOverdraftCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_virtual_card_title;
      TransparentTextTextView tvVirtualCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtualCardTitle == null) {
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

      id = R.id.txt_card_info;
      TextView txtCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtCardInfo == null) {
        break missingId;
      }

      id = R.id.txt_card_name;
      TextView txtCardName = ViewBindings.findChildViewById(rootView, id);
      if (txtCardName == null) {
        break missingId;
      }

      id = R.id.txt_card_number;
      TextView txtCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNumber == null) {
        break missingId;
      }

      id = R.id.txt_card_situation;
      TextView txtCardSituation = ViewBindings.findChildViewById(rootView, id);
      if (txtCardSituation == null) {
        break missingId;
      }

      id = R.id.txt_expire_date;
      TextView txtExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpireDate == null) {
        break missingId;
      }

      id = R.id.txt_phone_number_code;
      TextView txtPhoneNumberCode = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumberCode == null) {
        break missingId;
      }

      id = R.id.view_card_status;
      LinearLayout viewCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewCardStatus == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_payment;
      ConstraintLayout viewPayment = ViewBindings.findChildViewById(rootView, id);
      if (viewPayment == null) {
        break missingId;
      }

      id = R.id.view_scroll_view_container;
      // This is the last required lookup. Getting past it means every field below receives a
      // non-null view.
      RoundedCornersLayout viewScrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollViewContainer == null) {
        break missingId;
      }

      // The cast to `ConstraintLayout` happens only after all lookups succeed. A root of another
      // type therefore fails here with `ClassCastException`, not with the missing-view error.
      return new ActivityCardChangeSmsInfoBinding((ConstraintLayout) rootView, btnSave,
          btnToolbarBack, cardImg, cardView, imgBankLogo, imgCardMain, imgCardStatus, imgCardType,
          inputPhone, tvOverdraftCardTitle, tvVirtualCardTitle, txtBalanceUsd, txtBalanceUzs,
          txtCardInfo, txtCardName, txtCardNumber, txtCardSituation, txtExpireDate,
          txtPhoneNumberCode, viewCardStatus, viewDivider, viewPayment, viewScrollViewContainer);
    }
    // Reached only through a `break`. `getResourceName` turns the numeric id into its
    // `package:type/entry` name. For example, if `txt_card_name` is absent, the lookups up to
    // `txt_card_info` succeed, `id` is left as `R.id.txt_card_name`, and the message ends in
    // `id/txt_card_name`.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a `NullPointerException` carrying the resource name, so
    // callers that catch it can read which id was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
