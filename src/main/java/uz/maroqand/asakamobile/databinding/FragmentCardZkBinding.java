/*
 * Holds typed references to the views of the card payment layout, so callers use the fields below
 * instead of looking views up by id. Control enters through either inflate method, which builds
 * the view tree and hands its root to bind, or through bind directly when a tree already exists.
 * bind resolves each required id in a fixed order. It then either passes all the views to the
 * private constructor or throws on the first id it cannot find. The object only stores references
 * and never changes, shows or hides a view itself.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentCardZkBinding implements ViewBinding {
  /**
   * Root of the tree, exposed only through getRoot(). bind casts it to ConstraintLayout, so a root
   * of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCloseCard;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ConstraintLayout btnPaymentMethod;

  @NonNull
  public final ImageView btnToolbarBack;

  /**
   * A ConstraintLayout Group draws nothing itself. Visibility set on it is applied to the views it
   * references, so one call can show or hide the whole payment method block.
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
  public final ProgressBar pbCenter;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvCardBalancePaymentMethod;

  @NonNull
  public final TextView tvCardNamePaymentMethod;

  @NonNull
  public final TextView tvCardNumberPaymentMethod;

  @NonNull
  public final TextView tvEmptyPaymentMethod;

  @NonNull
  public final TextView tvTitlePaymentMethod;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  @NonNull
  public final LinearLayout viewTypeNumber;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   * Each field is final and set once here.
   */
  private FragmentCardZkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCloseCard,
      @NonNull TextView btnNext, @NonNull ConstraintLayout btnPaymentMethod,
      @NonNull ImageView btnToolbarBack, @NonNull Group groupContentPaymentMethod,
      @NonNull ImageView imgBankLogo, @NonNull ImageView imgCardPaymentMethod,
      @NonNull ImageView imgCardTypePaymentMethod, @NonNull ImageView imgChevronPaymentMethod,
      @NonNull ProgressBar pbCenter, @NonNull TextView tvAgentName,
      @NonNull TextView tvCardBalancePaymentMethod, @NonNull TextView tvCardNamePaymentMethod,
      @NonNull TextView tvCardNumberPaymentMethod, @NonNull TextView tvEmptyPaymentMethod,
      @NonNull TextView tvTitlePaymentMethod, @NonNull RoundedCornersLayout viewRoundedContainer,
      @NonNull LinearLayout viewTypeNumber) {
    this.rootView = rootView;
    this.btnCloseCard = btnCloseCard;
    this.btnNext = btnNext;
    this.btnPaymentMethod = btnPaymentMethod;
    this.btnToolbarBack = btnToolbarBack;
    this.groupContentPaymentMethod = groupContentPaymentMethod;
    this.imgBankLogo = imgBankLogo;
    this.imgCardPaymentMethod = imgCardPaymentMethod;
    this.imgCardTypePaymentMethod = imgCardTypePaymentMethod;
    this.imgChevronPaymentMethod = imgChevronPaymentMethod;
    this.pbCenter = pbCenter;
    this.tvAgentName = tvAgentName;
    this.tvCardBalancePaymentMethod = tvCardBalancePaymentMethod;
    this.tvCardNamePaymentMethod = tvCardNamePaymentMethod;
    this.tvCardNumberPaymentMethod = tvCardNumberPaymentMethod;
    this.tvEmptyPaymentMethod = tvEmptyPaymentMethod;
    this.tvTitlePaymentMethod = tvTitlePaymentMethod;
    this.viewRoundedContainer = viewRoundedContainer;
    this.viewTypeNumber = viewTypeNumber;
  }

  /**
   * Every other field holds a descendant of this view, so attaching or removing the root carries
   * all of them with it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML have nothing to be resolved
   * against, and the view is returned detached.
   */
  @NonNull
  public static FragmentCardZkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false; the root is added by hand only when
   * asked. The parent is still passed so that it generates the root's layout parameters. When
   * attachToParent is true the parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentCardZkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card_zk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id, in the order below, that has no matching
   * descendant. Ids after it are not checked.
   */
  @NonNull
  public static FragmentCardZkBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id that
    // failed, for the error message.
    int id;
    // Any break leaves this block, skips the constructor call and falls through to the error path
    // after it.
    missingId: {
      id = R.id.btn_close_card;
      // findChildViewById searches the root's children and their subtrees, not the root itself.
      // For example, if btn_close_card is absent, id stays R.id.btn_close_card and the exception
      // names that resource.
      ImageView btnCloseCard = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCard == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_payment_method;
      ConstraintLayout btnPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentMethod == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.group_content_payment_method;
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

      id = R.id.pb_center;
      ProgressBar pbCenter = ViewBindings.findChildViewById(rootView, id);
      if (pbCenter == null) {
        break missingId;
      }

      id = R.id.tv_agent_name;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tv_card_balance_payment_method;
      TextView tvCardBalancePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBalancePaymentMethod == null) {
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

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      id = R.id.view_type_number;
      LinearLayout viewTypeNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewTypeNumber == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast assumes the layout's top
      // element is a ConstraintLayout.
      return new FragmentCardZkBinding((ConstraintLayout) rootView, btnCloseCard, btnNext,
          btnPaymentMethod, btnToolbarBack, groupContentPaymentMethod, imgBankLogo,
          imgCardPaymentMethod, imgCardTypePaymentMethod, imgChevronPaymentMethod, pbCenter,
          tvAgentName, tvCardBalancePaymentMethod, tvCardNamePaymentMethod,
          tvCardNumberPaymentMethod, tvEmptyPaymentMethod, tvTitlePaymentMethod,
          viewRoundedContainer, viewTypeNumber);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
