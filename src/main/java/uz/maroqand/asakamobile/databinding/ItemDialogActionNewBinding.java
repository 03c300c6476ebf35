/*
 * Binds the item_dialog_action_new layout, an action row with a ConstraintLayout root holding a
 * card number label, a card logo, a recovery icon, a title, a title container and a separator
 * line. The two inflate overloads create the row and delegate to bind; bind also accepts a row
 * that was inflated elsewhere. All six children are found by id once and stored in final fields.
 * bind either returns a fully populated binding or throws on the first absent id, so the fields
 * are never null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class ItemDialogActionNewBinding implements ViewBinding {
  /**
   * Root of the row, which must be a ConstraintLayout for the cast in bind to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final ImageView icRecovery;

  @NonNull
  public final ImageView imgCardLogo;

  /**
   * The separator is held as a plain View. Any widget with id line satisfies the lookup, whatever
   * its class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView titleAction;

  /**
   * The LinearLayout that holds the title is exposed as its own field, so callers can change the
   * group as a whole, not only the titleAction text.
   */
  @NonNull
  public final LinearLayout titleContainer;

  private ItemDialogActionNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardNumber, @NonNull ImageView icRecovery, @NonNull ImageView imgCardLogo,
      @NonNull View line, @NonNull TextView titleAction, @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.cardNumber = cardNumber;
    this.icRecovery = icRecovery;
    this.imgCardLogo = imgCardLogo;
    this.line = line;
    this.titleAction = titleAction;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogActionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogActionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the row itself. When attachToParent is true the
    // row is added by hand on the next line, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_dialog_action_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogActionNewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and fail.
    int id;
    missingId: {
      // Six lookups run in order: card_number, ic_recovery, img_card_logo, line, title_action,
      // then title_container. The first null result skips all later lookups.
      id = R.id.card_number;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.ic_recovery;
      ImageView icRecovery = ViewBindings.findChildViewById(rootView, id);
      if (icRecovery == null) {
        break missingId;
      }

      id = R.id.img_card_logo;
      // The generic return is cast on assignment, so a view with this id that is not an ImageView
      // throws ClassCastException rather than reaching the missing-view message.
      ImageView imgCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCardLogo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title_action;
      TextView titleAction = ViewBindings.findChildViewById(rootView, id);
      if (titleAction == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      return new ItemDialogActionNewBinding((ConstraintLayout) rootView, cardNumber, icRecovery,
          imgCardLogo, line, titleAction, titleContainer);
    }
    // Uses the id of the lookup that failed. With no card logo in the layout, for example, the
    // message ends in ":id/img_card_logo", since the two earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
