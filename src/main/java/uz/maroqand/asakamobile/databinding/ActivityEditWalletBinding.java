/*
 * Binds the activity_edit_wallet layout to typed view references. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up eighteen child views by id and hands them,
 * with the root, to the private constructor. If any one id is absent, bind throws instead of
 * returning, so a binding never holds only part of its views. Callers then reach the tree through
 * getRoot and the public final fields, which never change after construction.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.TransparentTextTextView;

public final class ActivityEditWalletBinding implements ViewBinding {
  /**
   * The layout root that bind was given, returned unchanged by getRoot; it must be a
   * ConstraintLayout, because bind casts it to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final EditText etWalletName;

  @NonNull
  public final View gradientView;

  @NonNull
  public final ImageView imgBankLogo;

  @NonNull
  public final ImageView imgCard;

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
  public final TransparentTextTextView tvTime;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtCardDesignTitle;

  @NonNull
  public final TextView txtWalletName;

  @NonNull
  public final TextView txtWalletNameTitle;

  @NonNull
  public final TextView txtWalletNumber;

  /**
   * A ConstraintLayout found among the root's descendants by R.id.view_card, a separate object
   * from rootView even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout viewCard;

  private ActivityEditWalletBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSave,
      @NonNull ImageView btnToolbarBack, @NonNull EditText etWalletName,
      @NonNull View gradientView, @NonNull ImageView imgBankLogo, @NonNull ImageView imgCard,
      @NonNull ImageView imgCardType, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarBankLogo, @NonNull ProgressBar progressBarImages,
      @NonNull RecyclerView rvImages, @NonNull TransparentTextTextView tvTime,
      @NonNull TextView txtBalance, @NonNull TextView txtCardDesignTitle,
      @NonNull TextView txtWalletName, @NonNull TextView txtWalletNameTitle,
      @NonNull TextView txtWalletNumber, @NonNull ConstraintLayout viewCard) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnToolbarBack = btnToolbarBack;
    this.etWalletName = etWalletName;
    this.gradientView = gradientView;
    this.imgBankLogo = imgBankLogo;
    this.imgCard = imgCard;
    this.imgCardType = imgCardType;
    this.progressBar = progressBar;
    this.progressBarBankLogo = progressBarBankLogo;
    this.progressBarImages = progressBarImages;
    this.rvImages = rvImages;
    this.tvTime = tvTime;
    this.txtBalance = txtBalance;
    this.txtCardDesignTitle = txtCardDesignTitle;
    this.txtWalletName = txtWalletName;
    this.txtWalletNameTitle = txtWalletNameTitle;
    this.txtWalletNumber = txtWalletNumber;
    this.viewCard = viewCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached
   * to anything, so the caller must place it, for example with setContentView.
   */
  @NonNull
  public static ActivityEditWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent without attaching the view, so root is always the layout's own top view and bind can
    // read it directly.
    View root = inflater.inflate(R.layout.activity_edit_wallet, parent, false);
    // Attachment happens here, not in the inflater; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditWalletBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each step sets id before its lookup and breaks out on null, so the first absent view skips
    // the remaining lookups and control lands on the throw below with id still naming it. For
    // example, if the layout has no img_card, the lookups from btn_save through img_bank_logo
    // succeed, id is left as R.id.img_card, and the message names that view.
    missingId: {
      id = R.id.btn_save;
      // findChildViewById returns null when no view under rootView carries the id; its generic
      // result is cast on assignment, so a view of the wrong class throws ClassCastException
      // rather than reaching the missing-id path.
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.et_wallet_name;
      EditText etWalletName = ViewBindings.findChildViewById(rootView, id);
      if (etWalletName == null) {
        break missingId;
      }

      id = R.id.gradient_view;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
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

      id = R.id.tv_time;
      // The view with id tv_time must be a TransparentTextTextView, or the cast on this assignment
      // fails.
      TransparentTextTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.txt_balance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txt_card_design_title;
      TextView txtCardDesignTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCardDesignTitle == null) {
        break missingId;
      }

      id = R.id.txt_wallet_name;
      TextView txtWalletName = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletName == null) {
        break missingId;
      }

      id = R.id.txt_wallet_name_title;
      TextView txtWalletNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletNameTitle == null) {
        break missingId;
      }

      id = R.id.txt_wallet_number;
      TextView txtWalletNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletNumber == null) {
        break missingId;
      }

      id = R.id.view_card;
      ConstraintLayout viewCard = ViewBindings.findChildViewById(rootView, id);
      if (viewCard == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root itself must be a
      // ConstraintLayout, or this cast throws ClassCastException after the lookups.
      return new ActivityEditWalletBinding((ConstraintLayout) rootView, btnSave, btnToolbarBack,
          etWalletName, gradientView, imgBankLogo, imgCard, imgCardType, progressBar,
          progressBarBankLogo, progressBarImages, rvImages, tvTime, txtBalance, txtCardDesignTitle,
          txtWalletName, txtWalletNameTitle, txtWalletNumber, viewCard);
    }
    // getResourceName turns the integer id into its full resource name, in the form
    // package:id/entry, so the error names the layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
