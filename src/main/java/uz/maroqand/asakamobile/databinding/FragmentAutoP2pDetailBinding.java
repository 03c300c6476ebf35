/*
 * Gives typed, non-null access to the views of the fragment_auto_p2p_detail layout. The inflate
 * overloads create the view tree and delegate to bind, which resolves each required child by id in
 * declaration order and only then calls the private constructor. A missing child aborts the whole
 * bind with an exception naming that id, so no instance exists with some references unset. Apart
 * from the stored views there is no state.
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

public final class FragmentAutoP2pDetailBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root to that class; getRoot
   * is its only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final ImageView imgCardType;

  @NonNull
  public final RoundedImageView imgIcon;

  /**
   * line1 through line6 are plain View fields, so the layout can use any view class for them.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotificationType;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvReceiverCard;

  @NonNull
  public final TextView tvSenderCard;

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
  public final RoundedCornersLayout viewRoundedContainer;

  /**
   * Only bind calls this, and only after every argument has passed its null check.
   */
  private FragmentAutoP2pDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDelete, @NonNull ImageView btnToolbarBack,
      @NonNull ImageView imgCardType, @NonNull RoundedImageView imgIcon, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull View line6, @NonNull TextView tvAmount, @NonNull TextView tvDay,
      @NonNull TextView tvEdit, @NonNull TextView tvHour, @NonNull TextView tvName,
      @NonNull TextView tvNotificationType, @NonNull TextView tvPeriod,
      @NonNull TextView tvReceiverCard, @NonNull TextView tvSenderCard, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitle4, @NonNull TextView tvTitle5, @NonNull TextView tvTitle6,
      @NonNull TextView tvTitle7, @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnToolbarBack = btnToolbarBack;
    this.imgCardType = imgCardType;
    this.imgIcon = imgIcon;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.tvAmount = tvAmount;
    this.tvDay = tvDay;
    this.tvEdit = tvEdit;
    this.tvHour = tvHour;
    this.tvName = tvName;
    this.tvNotificationType = tvNotificationType;
    this.tvPeriod = tvPeriod;
    this.tvReceiverCard = tvReceiverCard;
    this.tvSenderCard = tvSenderCard;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
    this.tvTitle7 = tvTitle7;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This root is the view the caller must display or attach; the public fields are all
    // descendants of it.
    return rootView;
  }

  @NonNull
  public static FragmentAutoP2pDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout params are generated for the root, so its layout_
    // attributes are applied only when a caller later adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoP2pDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's own top view, which bind
    // needs as its root; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_auto_p2p_detail, parent, false);
    // A null parent with attachToParent true fails at addView, so callers requesting attachment
    // must supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child id is reported only after the root has already
    // joined the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAutoP2pDetailBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Every lookup assigns id first, so a break leaves id holding the failing view's id. Example:
    // if tv_hour is absent, btn_delete through tv_edit are found, the break happens with id equal
    // to R.id.tv_hour, and the exception names tv_hour.
    missingId: {
      id = R.id.btn_delete;
      // The search covers the children of rootView and their descendants, not rootView itself; an
      // absent id gives null, while a view of the wrong class throws ClassCastException on
      // assignment.
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.img_card_type;
      ImageView imgCardType = ViewBindings.findChildViewById(rootView, id);
      if (imgCardType == null) {
        break missingId;
      }

      id = R.id.img_icon;
      // Requires the view under img_icon to be a RoundedImageView, not just any ImageView, or the
      // assignment fails.
      RoundedImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notification_type;
      TextView tvNotificationType = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationType == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_receiver_card;
      TextView tvReceiverCard = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverCard == null) {
        break missingId;
      }

      id = R.id.tv_sender_card;
      TextView tvSenderCard = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderCard == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Here the numbered title ids use underscores, so they must be declared as tv_title1 and so
      // on in this layout.
      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_title5;
      TextView tvTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle5 == null) {
        break missingId;
      }

      id = R.id.tv_title6;
      TextView tvTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle6 == null) {
        break missingId;
      }

      id = R.id.tv_title7;
      TextView tvTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle7 == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      // Reached only when all 28 child lookups found a view; the cast then requires the top view
      // to be a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentAutoP2pDetailBinding((ConstraintLayout) rootView, btnDelete,
          btnToolbarBack, imgCardType, imgIcon, line1, line2, line3, line4, line5, line6, tvAmount,
          tvDay, tvEdit, tvHour, tvName, tvNotificationType, tvPeriod, tvReceiverCard,
          tvSenderCard, tvTitle, tvTitle1, tvTitle2, tvTitle3, tvTitle4, tvTitle5, tvTitle6,
          tvTitle7, viewRoundedContainer);
    }
    // Converting the id to its package:id/entry name happens only after a failed lookup, so the
    // message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null preserves the @NonNull results of bind and both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
