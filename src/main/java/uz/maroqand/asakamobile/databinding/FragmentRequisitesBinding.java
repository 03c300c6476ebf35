/*
 * Binds the layout R.layout.fragment_requisites, exposing its ConstraintLayout root, nine
 * looked-up child views and a nested binding for an included deposit card. The inflate overloads
 * create the view tree and defer to bind. Bind checks the ids in order, hands the included card's
 * view to ViewMyDepositCardBinding.bind, and constructs the object only when all lookups succeed.
 * If any id is absent, bind throws a NullPointerException naming the first one. The
 * containerToInsets field is the root cast again, so it and getRoot return the same view.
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
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;
import uz.maroqand.asakamobile.widget.RoundedImageView;

public final class FragmentRequisitesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnToolbarBack;

  /**
   * The same instance as rootView, assigned from the root in bind rather than found among
   * children.
   */
  @NonNull
  public final ConstraintLayout containerToInsets;

  @NonNull
  public final RoundedImageView imgBankLogo;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvMfo;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the nested binding, whose fields reach into the included card layout.
   */
  @NonNull
  public final ViewMyDepositCardBinding viewDepositCard;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  private FragmentRequisitesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnToolbarBack, @NonNull ConstraintLayout containerToInsets,
      @NonNull RoundedImageView imgBankLogo, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvBankName, @NonNull TextView tvMfo, @NonNull TextView tvOwner,
      @NonNull TextView tvTitle, @NonNull ViewMyDepositCardBinding viewDepositCard,
      @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnToolbarBack = btnToolbarBack;
    this.containerToInsets = containerToInsets;
    this.imgBankLogo = imgBankLogo;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBankName = tvBankName;
    this.tvMfo = tvMfo;
    this.tvOwner = tvOwner;
    this.tvTitle = tvTitle;
    this.viewDepositCard = viewDepositCard;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequisitesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequisitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root; with true, bind
    // would receive the parent instead.
    View root = inflater.inflate(R.layout.fragment_requisites, parent, false);
    if (attachToParent) {
      // Reached only for attachToParent true, in which case parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequisitesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any failed lookup breaks out with id holding the id that failed. The trailing return means
    // the code after the block runs only on failure.
    missingId: {
      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      // findChildViewById looks only among descendants, so the root itself is cast directly; a
      // non-ConstraintLayout root throws a ClassCastException here.
      ConstraintLayout containerToInsets = (ConstraintLayout) rootView;

      id = R.id.img_bank_logo;
      RoundedImageView imgBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBankLogo == null) {
        break missingId;
      }

      id = R.id.tv_account_number;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_mfo;
      TextView tvMfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMfo == null) {
        break missingId;
      }

      id = R.id.tv_owner;
      TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_deposit_card;
      View viewDepositCard = ViewBindings.findChildViewById(rootView, id);
      if (viewDepositCard == null) {
        break missingId;
      }
      // The card view is confirmed non-null first, then ViewMyDepositCardBinding.bind resolves its
      // inner views.
      ViewMyDepositCardBinding binding_viewDepositCard = ViewMyDepositCardBinding.bind(viewDepositCard);

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      return new FragmentRequisitesBinding((ConstraintLayout) rootView, btnToolbarBack,
          containerToInsets, imgBankLogo, tvAccountNumber, tvBankName, tvMfo, tvOwner, tvTitle,
          binding_viewDepositCard, viewRoundedContainer);
    }
    // Reports the full resource name of the first missing id. For example, if tv_bank_name
    // resolves but tv_mfo does not, the message names tv_mfo and tv_owner is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
