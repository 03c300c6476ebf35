/*
 * Binds the item_card_list layout, a ConstraintLayout row with sixteen required child views: six
 * images, a bank-logo progress bar, two TransparentTextTextView titles, USD and UZS balance text,
 * card name, number, situation and expiry text, and the viewCardStatus container. inflate builds
 * the view tree and delegates to bind, and bind can also take a row that already exists. bind
 * resolves every id in a fixed order and constructs the holder only after all lookups succeed, so
 * each public field stays non-null for the holder's life. The holder only keeps references; it
 * sets no text, images or visibility.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.TransparentTextTextView;

public final class ItemCardListBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBankLogo;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final ImageView imgCardExtendDate;

  @NonNull
  public final ImageView imgCardMain;

  @NonNull
  public final ImageView imgCardStatus;

  @NonNull
  public final ImageView imgCardType;

  @NonNull
  public final ProgressBar progressBarBankLogo;

  @NonNull
  public final TransparentTextTextView tvOverdraftCardTitle;

  @NonNull
  public final TransparentTextTextView tvVirtualCardTitle;

  @NonNull
  public final TextView txtBalanceUsd;

  @NonNull
  public final TextView txtBalanceUzs;

  @NonNull
  public final TextView txtCardName;

  @NonNull
  public final TextView txtCardNumber;

  @NonNull
  public final TextView txtCardSituation;

  @NonNull
  public final TextView txtExpireDate;

  /**
   * A LinearLayout container rather than a single widget; any views inside it get no fields of
   * their own here.
   */
  @NonNull
  public final LinearLayout viewCardStatus;

  /**
   * Private, so instances come only from bind after every reference has been checked against null.
   */
  private ItemCardListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBankLogo,
      @NonNull ImageView imgCard, @NonNull ImageView imgCardExtendDate,
      @NonNull ImageView imgCardMain, @NonNull ImageView imgCardStatus,
      @NonNull ImageView imgCardType, @NonNull ProgressBar progressBarBankLogo,
      @NonNull TransparentTextTextView tvOverdraftCardTitle,
      @NonNull TransparentTextTextView tvVirtualCardTitle, @NonNull TextView txtBalanceUsd,
      @NonNull TextView txtBalanceUzs, @NonNull TextView txtCardName,
      @NonNull TextView txtCardNumber, @NonNull TextView txtCardSituation,
      @NonNull TextView txtExpireDate, @NonNull LinearLayout viewCardStatus) {
    this.rootView = rootView;
    this.imgBankLogo = imgBankLogo;
    this.imgCard = imgCard;
    this.imgCardExtendDate = imgCardExtendDate;
    this.imgCardMain = imgCardMain;
    this.imgCardStatus = imgCardStatus;
    this.imgCardType = imgCardType;
    this.progressBarBankLogo = progressBarBankLogo;
    this.tvOverdraftCardTitle = tvOverdraftCardTitle;
    this.tvVirtualCardTitle = tvVirtualCardTitle;
    this.txtBalanceUsd = txtBalanceUsd;
    this.txtBalanceUzs = txtBalanceUzs;
    this.txtCardName = txtCardName;
    this.txtCardNumber = txtCardNumber;
    this.txtCardSituation = txtCardSituation;
    this.txtExpireDate = txtExpireDate;
    this.viewCardStatus = viewCardStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment happens below only when requested, which requires a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields; each writes id first, so a break leaves id on the
    // first view not found and nothing after it is searched.
    missingId: {
      id = R.id.img_bank_logo;
      // findChildViewById searches beneath rootView, so ids also used by other layouts, such as
      // img_bank_logo in ItemCardOldBinding, resolve only within this row.
      ImageView imgBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBankLogo == null) {
        break missingId;
      }

      id = R.id.img_card;
      ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.img_card_extend_date;
      ImageView imgCardExtendDate = ViewBindings.findChildViewById(rootView, id);
      if (imgCardExtendDate == null) {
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

      id = R.id.progress_bar_bank_logo;
      ProgressBar progressBarBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBankLogo == null) {
        break missingId;
      }

      id = R.id.tv_overdraft_card_title;
      // Assigned to TransparentTextTextView, so a view of a different class under this id throws
      // ClassCastException here instead of reaching the null check.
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

      id = R.id.view_card_status;
      // Typed as LinearLayout, so the view under this id must be a LinearLayout or one of its
      // subclasses.
      LinearLayout viewCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewCardStatus == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast then requires the row root to be a
      // ConstraintLayout.
      return new ItemCardListBinding((ConstraintLayout) rootView, imgBankLogo, imgCard,
          imgCardExtendDate, imgCardMain, imgCardStatus, imgCardType, progressBarBankLogo,
          tvOverdraftCardTitle, tvVirtualCardTitle, txtBalanceUsd, txtBalanceUzs, txtCardName,
          txtCardNumber, txtCardSituation, txtExpireDate, viewCardStatus);
    }
    // Example: if every lookup up to txt_card_name succeeds and txt_card_number is absent, id is
    // R.id.txt_card_number and getResourceName turns it into the package-qualified name placed
    // after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
