/*
 * Holds direct references to the views of the fragment_auto_p2p_create layout, so a screen can
 * read and set them without repeating id lookups. Either inflate method builds the view tree from
 * that layout and passes its root to bind. bind looks up each required child by id in a fixed
 * order and calls the private constructor only after all of them are found, so every public field
 * of a returned instance is non-null. If any child is absent, bind throws instead of returning a
 * partly filled object, and the final fields are never changed after construction.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.component.card_selector.CustomCardSelector;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;
import uz.maroqand.asakamobile.widget.spinner.MaterialSpinnerView;

public final class FragmentAutoP2pCreateBinding implements ViewBinding {
  /**
   * The layout's top-level view, typed as ConstraintLayout because bind casts the root to that
   * type before storing it; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final CustomCardSelector customCardSelection;

  @NonNull
  public final ImageView imgClearAmount;

  @NonNull
  public final ImageView imgInputAction;

  @NonNull
  public final ImageView imgMagnet;

  @NonNull
  public final ImageView imgScanCard;

  @NonNull
  public final EditText inputAmount;

  @NonNull
  public final EditText inputCardOrPhone;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvReceiverCards;

  @NonNull
  public final MaterialSpinnerView spinnerDay;

  @NonNull
  public final MaterialSpinnerView spinnerHour;

  @NonNull
  public final MaterialSpinnerView spinnerNotification;

  @NonNull
  public final MaterialSpinnerView spinnerPeriodicity;

  @NonNull
  public final SwitchCompat switchAfter;

  @NonNull
  public final SwitchCompat switchBefore;

  @NonNull
  public final TextView tvInputTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTitle6;

  @NonNull
  public final TextView tvTitle7;

  @NonNull
  public final TextView tvTitle8;

  @NonNull
  public final TextView tvTitle9;

  @NonNull
  public final TextView tvTitleAmount;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  /**
   * Private so that bind is the only way to create an instance; bind passes each argument only
   * after its null check has passed, and the constructor just stores them.
   */
  private FragmentAutoP2pCreateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull ImageView btnToolbarBack, @NonNull CustomCardSelector customCardSelection,
      @NonNull ImageView imgClearAmount, @NonNull ImageView imgInputAction,
      @NonNull ImageView imgMagnet, @NonNull ImageView imgScanCard, @NonNull EditText inputAmount,
      @NonNull EditText inputCardOrPhone, @NonNull EditText inputName, @NonNull View line,
      @NonNull RecyclerView rvReceiverCards, @NonNull MaterialSpinnerView spinnerDay,
      @NonNull MaterialSpinnerView spinnerHour, @NonNull MaterialSpinnerView spinnerNotification,
      @NonNull MaterialSpinnerView spinnerPeriodicity, @NonNull SwitchCompat switchAfter,
      @NonNull SwitchCompat switchBefore, @NonNull TextView tvInputTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull TextView tvTitle4, @NonNull TextView tvTitle5,
      @NonNull TextView tvTitle6, @NonNull TextView tvTitle7, @NonNull TextView tvTitle8,
      @NonNull TextView tvTitle9, @NonNull TextView tvTitleAmount,
      @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnToolbarBack = btnToolbarBack;
    this.customCardSelection = customCardSelection;
    this.imgClearAmount = imgClearAmount;
    this.imgInputAction = imgInputAction;
    this.imgMagnet = imgMagnet;
    this.imgScanCard = imgScanCard;
    this.inputAmount = inputAmount;
    this.inputCardOrPhone = inputCardOrPhone;
    this.inputName = inputName;
    this.line = line;
    this.rvReceiverCards = rvReceiverCards;
    this.spinnerDay = spinnerDay;
    this.spinnerHour = spinnerHour;
    this.spinnerNotification = spinnerNotification;
    this.spinnerPeriodicity = spinnerPeriodicity;
    this.switchAfter = switchAfter;
    this.switchBefore = switchBefore;
    this.tvInputTitle = tvInputTitle;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
    this.tvTitle7 = tvTitle7;
    this.tvTitle8 = tvTitle8;
    this.tvTitle9 = tvTitle9;
    this.tvTitleAmount = tvTitleAmount;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root exactly as it was inflated or handed to bind, so this is the view that must
    // be shown or attached for the bound children to appear.
    return rootView;
  }

  @NonNull
  public static FragmentAutoP2pCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root, so the root's layout_ attributes only take effect once some caller adds it to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoP2pCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, because with true the
    // inflater returns the parent rather than the layout's own top view, which bind needs as its
    // root; the parent here only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_auto_p2p_create, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child id is missing the exception is thrown when the
    // root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAutoP2pCreateBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Each step writes its id into id before searching, so at a break id names the view that
    // failed, and the code after the block runs only through a break because the block's normal
    // end returns. Example: if spinner_hour is absent, the lookups from btn_next through
    // spinner_day succeed, id holds R.id.spinner_hour at the break, and the message names that id.
    missingId: {
      id = R.id.btn_next;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and gives null when no view has the id; a view of another class under this id
      // fails with ClassCastException at the assignment instead of reaching the null branch.
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.custom_card_selection;
      CustomCardSelector customCardSelection = ViewBindings.findChildViewById(rootView, id);
      if (customCardSelection == null) {
        break missingId;
      }

      id = R.id.img_clear_amount;
      ImageView imgClearAmount = ViewBindings.findChildViewById(rootView, id);
      if (imgClearAmount == null) {
        break missingId;
      }

      id = R.id.img_input_action;
      ImageView imgInputAction = ViewBindings.findChildViewById(rootView, id);
      if (imgInputAction == null) {
        break missingId;
      }

      id = R.id.img_magnet;
      ImageView imgMagnet = ViewBindings.findChildViewById(rootView, id);
      if (imgMagnet == null) {
        break missingId;
      }

      id = R.id.img_scan_card;
      ImageView imgScanCard = ViewBindings.findChildViewById(rootView, id);
      if (imgScanCard == null) {
        break missingId;
      }

      id = R.id.input_amount;
      EditText inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.input_card_or_phone;
      EditText inputCardOrPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputCardOrPhone == null) {
        break missingId;
      }

      id = R.id.input_name;
      EditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as a plain View, so any view class in the layout satisfies this lookup as long as
      // the id exists.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_receiver_cards;
      RecyclerView rvReceiverCards = ViewBindings.findChildViewById(rootView, id);
      if (rvReceiverCards == null) {
        break missingId;
      }

      id = R.id.spinner_day;
      MaterialSpinnerView spinnerDay = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDay == null) {
        break missingId;
      }

      id = R.id.spinner_hour;
      MaterialSpinnerView spinnerHour = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHour == null) {
        break missingId;
      }

      id = R.id.spinner_notification;
      MaterialSpinnerView spinnerNotification = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNotification == null) {
        break missingId;
      }

      id = R.id.spinner_periodicity;
      MaterialSpinnerView spinnerPeriodicity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPeriodicity == null) {
        break missingId;
      }

      id = R.id.switch_after;
      SwitchCompat switchAfter = ViewBindings.findChildViewById(rootView, id);
      if (switchAfter == null) {
        break missingId;
      }

      id = R.id.switch_before;
      SwitchCompat switchBefore = ViewBindings.findChildViewById(rootView, id);
      if (switchBefore == null) {
        break missingId;
      }

      id = R.id.tv_input_title;
      TextView tvInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unlike the neighbouring ids, tvTitle1 through tvTitle9 are spelled in camel case, so the
      // layout must declare them with exactly that spelling for these lookups to resolve.
      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tvTitle4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tvTitle5;
      TextView tvTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle5 == null) {
        break missingId;
      }

      id = R.id.tvTitle6;
      TextView tvTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle6 == null) {
        break missingId;
      }

      id = R.id.tvTitle7;
      TextView tvTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle7 == null) {
        break missingId;
      }

      id = R.id.tvTitle8;
      TextView tvTitle8 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle8 == null) {
        break missingId;
      }

      id = R.id.tvTitle9;
      TextView tvTitle9 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle9 == null) {
        break missingId;
      }

      id = R.id.tv_title_amount;
      TextView tvTitleAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAmount == null) {
        break missingId;
      }

      // This is the final check; only when it succeeds does control reach the return below.
      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; bind called with any other
      // kind of root throws ClassCastException here, after every child lookup has already passed.
      return new FragmentAutoP2pCreateBinding((ConstraintLayout) rootView, btnNext,
          btnToolbarBack, customCardSelection, imgClearAmount, imgInputAction, imgMagnet,
          imgScanCard, inputAmount, inputCardOrPhone, inputName, line, rvReceiverCards, spinnerDay,
          spinnerHour, spinnerNotification, spinnerPeriodicity, switchAfter, switchBefore,
          tvInputTitle, tvTitle, tvTitle1, tvTitle2, tvTitle3, tvTitle4, tvTitle5, tvTitle6,
          tvTitle7, tvTitle8, tvTitle9, tvTitleAmount, viewRoundedContainer);
    }
    // The id is turned into its resource name, of the form package:id/entry, only on this failure
    // path, so a successful bind never pays for the name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract of bind and of both inflate
    // methods, which return bind's result unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
