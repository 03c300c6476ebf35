/*
 * Binds the activity_edit_card layout, whose root is a ConstraintLayout, and exposes 22 of its
 * child views as final fields that are never null. Both inflate overloads inflate the layout,
 * attach it to a parent if the caller asks, and pass the root to bind. bind looks up each child by
 * ID in a fixed order, and the first absent one ends the search with a NullPointerException that
 * names its ID. Only a complete set reaches the private constructor, and the binding keeps just
 * these references.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

/**
 * Built only through bind, so each field has already been checked to be present and of its
 * declared type.
 */
public final class ActivityEditCardBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot and typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so the view under btn_save must be a TextView or a subclass of it,
   * which bind's typed assignment enforces.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView btnToolbarBack;

  /**
   * Typed as EditText, so bind fails with ClassCastException if the view under et_card_name is a
   * plain TextView.
   */
  @NonNull
  public final EditText etCardName;

  @NonNull
  public final ImageView imgBankLogo;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final ImageView imgCardMain;

  @NonNull
  public final ImageView imgCardStatus;

  @NonNull
  public final ImageView imgCardType;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarBankLogo;

  @NonNull
  public final ProgressBar progressBarImages;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView txtBalanceUsd;

  @NonNull
  public final TextView txtBalanceUzs;

  @NonNull
  public final TextView txtCardDesignTitle;

  @NonNull
  public final TextView txtCardName;

  @NonNull
  public final TextView txtCardNameTitle;

  @NonNull
  public final TextView txtCardNumber;

  @NonNull
  public final TextView txtCardSituation;

  @NonNull
  public final TextView txtExpireDate;

  @NonNull
  public final ConstraintLayout viewCard;

  @NonNull
  public final LinearLayout viewCardStatus;

  /**
   * Private and called only from bind after every lookup has succeeded; it stores each reference
   * as given.
   */
  private ActivityEditCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSave,
      @NonNull ImageView btnToolbarBack, @NonNull EditText etCardName,
      @NonNull ImageView imgBankLogo, @NonNull ImageView imgCard, @NonNull ImageView imgCardMain,
      @NonNull ImageView imgCardStatus, @NonNull ImageView imgCardType,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarBankLogo,
      @NonNull ProgressBar progressBarImages, @NonNull RecyclerView rvImages,
      @NonNull TextView txtBalanceUsd, @NonNull TextView txtBalanceUzs,
      @NonNull TextView txtCardDesignTitle, @NonNull TextView txtCardName,
      @NonNull TextView txtCardNameTitle, @NonNull TextView txtCardNumber,
      @NonNull TextView txtCardSituation, @NonNull TextView txtExpireDate,
      @NonNull ConstraintLayout viewCard, @NonNull LinearLayout viewCardStatus) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnToolbarBack = btnToolbarBack;
    this.etCardName = etCardName;
    this.imgBankLogo = imgBankLogo;
    this.imgCard = imgCard;
    this.imgCardMain = imgCardMain;
    this.imgCardStatus = imgCardStatus;
    this.imgCardType = imgCardType;
    this.progressBar = progressBar;
    this.progressBarBankLogo = progressBarBankLogo;
    this.progressBarImages = progressBarImages;
    this.rvImages = rvImages;
    this.txtBalanceUsd = txtBalanceUsd;
    this.txtBalanceUzs = txtBalanceUzs;
    this.txtCardDesignTitle = txtCardDesignTitle;
    this.txtCardName = txtCardName;
    this.txtCardNameTitle = txtCardNameTitle;
    this.txtCardNumber = txtCardNumber;
    this.txtCardSituation = txtCardSituation;
    this.txtExpireDate = txtExpireDate;
    this.viewCard = viewCard;
    this.viewCardStatus = viewCardStatus;
  }

  /**
   * Returns the root that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, without layout params derived from a
   * parent.
   */
  @NonNull
  public static ActivityEditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachToRoot
    // stays false and attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.activity_edit_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after the attach step, a missing view throws after root is already in
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants hold these IDs, so a tree inflated elsewhere can be bound
   * too; a null from a lookup means that ID is absent.
   */
  @NonNull
  public static ActivityEditCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A break from this block skips the return and reaches the throw after it, so code after the
    // block runs only when a view is missing.
    missingId: {
      id = R.id.btn_save;
      // This is the first lookup, so when rootView holds none of these IDs, for example a view
      // from another layout, the error names btn_save.
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.et_card_name;
      EditText etCardName = ViewBindings.findChildViewById(rootView, id);
      if (etCardName == null) {
        break missingId;
      }

      id = R.id.img_bank_logo;
      ImageView imgBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBankLogo == null) {
        break missingId;
      }

      id = R.id.img_card;
      ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_bank_logo;
      ProgressBar progressBarBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBankLogo == null) {
        break missingId;
      }

      id = R.id.progress_bar_images;
      ProgressBar progressBarImages = ViewBindings.findChildViewById(rootView, id);
      if (progressBarImages == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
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

      id = R.id.txt_card_design_title;
      TextView txtCardDesignTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCardDesignTitle == null) {
        break missingId;
      }

      id = R.id.txt_card_name;
      TextView txtCardName = ViewBindings.findChildViewById(rootView, id);
      if (txtCardName == null) {
        break missingId;
      }

      id = R.id.txt_card_name_title;
      TextView txtCardNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNameTitle == null) {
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

      id = R.id.view_card;
      ConstraintLayout viewCard = ViewBindings.findChildViewById(rootView, id);
      if (viewCard == null) {
        break missingId;
      }

      id = R.id.view_card_status;
      LinearLayout viewCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewCardStatus == null) {
        break missingId;
      }

      // The root is cast only after all children are found; a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view error.
      return new ActivityEditCardBinding((ConstraintLayout) rootView, btnSave, btnToolbarBack,
          etCardName, imgBankLogo, imgCard, imgCardMain, imgCardStatus, imgCardType, progressBar,
          progressBarBankLogo, progressBarImages, rvImages, txtBalanceUsd, txtBalanceUzs,
          txtCardDesignTitle, txtCardName, txtCardNameTitle, txtCardNumber, txtCardSituation,
          txtExpireDate, viewCard, viewCardStatus);
    }
    // id holds the first ID that failed; for example, if every view up to img_card_status is found
    // but img_card_type is not, the message names img_card_type by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
