/*
 * Wraps the activity_western_union layout and keeps typed references to twenty-four of its views,
 * plus the root ConstraintLayout, so callers can reach them without repeated lookups. Both inflate
 * overloads build the view tree and then pass it to bind, which is the only place an instance is
 * constructed. bind resolves every id in a fixed order. It either returns a fully populated
 * binding or throws, naming the first id it could not find, so every public field is non-null on
 * any instance that exists. All fields are final and set once in the private constructor.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;
import uz.maroqand.asakamobile.widget.spinner.MaterialSpinnerView;

public final class ActivityWesternUnionBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. It is private and exposed only through getRoot, and it
   * is typed as ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRequest;

  @NonNull
  public final ImageView btnToolbarBack;

  /**
   * etAmount and the other EditText fields are references to the live widgets, so reading their
   * text gives whatever the field holds at the time of the call, not a value captured when bind
   * ran.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etControlNumber;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etMiddleName;

  @NonNull
  public final ImageView imgCardStatus;

  @NonNull
  public final ImageView imgMerchantLogo;

  @NonNull
  public final ImageView imgSenderBankLogo;

  @NonNull
  public final ImageView imgSenderCard;

  @NonNull
  public final ProgressBar progressBarTransfer;

  /**
   * The field uses the app's own MaterialSpinnerView type, so the layout must declare that class
   * or a subclass under region_spinner. findChildViewById returns it through a generic cast, and a
   * mismatched widget type fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final MaterialSpinnerView regionSpinner;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvAgentTitle;

  @NonNull
  public final TextView txtCardError;

  @NonNull
  public final TextView txtSenderBalance;

  @NonNull
  public final TextView txtSenderCardName;

  @NonNull
  public final TextView txtSenderCardNumber;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  @NonNull
  public final NestedScrollView viewScrollContainer;

  @NonNull
  public final FrameLayout viewSelectSender;

  @NonNull
  public final ConstraintLayout viewSender;

  @NonNull
  public final ImageView viewSenderCardType;

  /**
   * Private, so instances come only from bind after every reference has been checked for null. The
   * argument order must match the call in bind, because many parameters share a type and a swap
   * would still compile.
   */
  private ActivityWesternUnionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRequest, @NonNull ImageView btnToolbarBack, @NonNull EditText etAmount,
      @NonNull EditText etControlNumber, @NonNull EditText etFirstName,
      @NonNull EditText etLastName, @NonNull EditText etMiddleName, @NonNull ImageView imgCardStatus,
      @NonNull ImageView imgMerchantLogo, @NonNull ImageView imgSenderBankLogo,
      @NonNull ImageView imgSenderCard, @NonNull ProgressBar progressBarTransfer,
      @NonNull MaterialSpinnerView regionSpinner, @NonNull TextView tvAgentName,
      @NonNull TextView tvAgentTitle, @NonNull TextView txtCardError,
      @NonNull TextView txtSenderBalance, @NonNull TextView txtSenderCardName,
      @NonNull TextView txtSenderCardNumber, @NonNull RoundedCornersLayout viewRoundedContainer,
      @NonNull NestedScrollView viewScrollContainer, @NonNull FrameLayout viewSelectSender,
      @NonNull ConstraintLayout viewSender, @NonNull ImageView viewSenderCardType) {
    this.rootView = rootView;
    this.btnRequest = btnRequest;
    this.btnToolbarBack = btnToolbarBack;
    this.etAmount = etAmount;
    this.etControlNumber = etControlNumber;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMiddleName = etMiddleName;
    this.imgCardStatus = imgCardStatus;
    this.imgMerchantLogo = imgMerchantLogo;
    this.imgSenderBankLogo = imgSenderBankLogo;
    this.imgSenderCard = imgSenderCard;
    this.progressBarTransfer = progressBarTransfer;
    this.regionSpinner = regionSpinner;
    this.tvAgentName = tvAgentName;
    this.tvAgentTitle = tvAgentTitle;
    this.txtCardError = txtCardError;
    this.txtSenderBalance = txtSenderBalance;
    this.txtSenderCardName = txtSenderCardName;
    this.txtSenderCardNumber = txtSenderCardNumber;
    this.viewRoundedContainer = viewRoundedContainer;
    this.viewScrollContainer = viewScrollContainer;
    this.viewSelectSender = viewSelectSender;
    this.viewSender = viewSender;
    this.viewSenderCardType = viewSenderCardType;
  }

  /**
   * Returns the view given to bind, which for both inflate overloads is the freshly inflated
   * layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for use without a container: it passes null and false, so the root's XML layout
   * parameters are not resolved against any parent and nothing is attached.
   */
  @NonNull
  public static ActivityWesternUnionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when non-null, only supplies layout parameters during inflation; attaching happens
   * afterwards through addView. Passing attachToParent as true with a null parent makes addView
   * throw NullPointerException.
   */
  @NonNull
  public static ActivityWesternUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_western_union, parent, false);
    // Attaching here rather than through inflate keeps root pointing at the layout's own top view.
    // inflate with attach set to true would return the parent instead, and bind would then search
    // and cast the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step, so if an id is missing it still throws, but the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Fails fast on the first absent id. rootView must also be a ConstraintLayout, or the cast in
   * the final constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityWesternUnionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in field order, and that order decides which id is reported when several are
      // absent. For example, if btn_request is found but btn_toolbar_back is not, the block exits
      // with id equal to R.id.btn_toolbar_back, and et_amount and later ids are never searched.
      id = R.id.btn_request;
      TextView btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_control_number;
      EditText etControlNumber = ViewBindings.findChildViewById(rootView, id);
      if (etControlNumber == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_middle_name;
      EditText etMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (etMiddleName == null) {
        break missingId;
      }

      id = R.id.img_card_status;
      ImageView imgCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgCardStatus == null) {
        break missingId;
      }

      id = R.id.img_merchant_logo;
      ImageView imgMerchantLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgMerchantLogo == null) {
        break missingId;
      }

      id = R.id.img_sender_bank_logo;
      ImageView imgSenderBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgSenderBankLogo == null) {
        break missingId;
      }

      id = R.id.img_sender_card;
      ImageView imgSenderCard = ViewBindings.findChildViewById(rootView, id);
      if (imgSenderCard == null) {
        break missingId;
      }

      id = R.id.progress_bar_transfer;
      ProgressBar progressBarTransfer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTransfer == null) {
        break missingId;
      }

      id = R.id.region_spinner;
      MaterialSpinnerView regionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (regionSpinner == null) {
        break missingId;
      }

      id = R.id.tv_agent_name;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tv_agent_title;
      TextView tvAgentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentTitle == null) {
        break missingId;
      }

      id = R.id.txt_card_error;
      TextView txtCardError = ViewBindings.findChildViewById(rootView, id);
      if (txtCardError == null) {
        break missingId;
      }

      id = R.id.txt_sender_balance;
      TextView txtSenderBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtSenderBalance == null) {
        break missingId;
      }

      id = R.id.txt_sender_card_name;
      TextView txtSenderCardName = ViewBindings.findChildViewById(rootView, id);
      if (txtSenderCardName == null) {
        break missingId;
      }

      id = R.id.txt_sender_card_number;
      TextView txtSenderCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtSenderCardNumber == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      id = R.id.view_scroll_container;
      NestedScrollView viewScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollContainer == null) {
        break missingId;
      }

      id = R.id.view_select_sender;
      FrameLayout viewSelectSender = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectSender == null) {
        break missingId;
      }

      id = R.id.view_sender;
      ConstraintLayout viewSender = ViewBindings.findChildViewById(rootView, id);
      if (viewSender == null) {
        break missingId;
      }

      id = R.id.view_sender_card_type;
      ImageView viewSenderCardType = ViewBindings.findChildViewById(rootView, id);
      if (viewSenderCardType == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null views, which is what makes the
      // @NonNull annotations on the fields hold.
      return new ActivityWesternUnionBinding((ConstraintLayout) rootView, btnRequest,
          btnToolbarBack, etAmount, etControlNumber, etFirstName, etLastName, etMiddleName,
          imgCardStatus, imgMerchantLogo, imgSenderBankLogo, imgSenderCard, progressBarTransfer,
          regionSpinner, tvAgentName, tvAgentTitle, txtCardError, txtSenderBalance,
          txtSenderCardName, txtSenderCardNumber, viewRoundedContainer, viewScrollContainer,
          viewSelectSender, viewSender, viewSenderCardType);
    }
    // Runs only after a break. getResourceName turns the int id into its full name, of the form
    // package:id/entry, so the message is readable; it throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
