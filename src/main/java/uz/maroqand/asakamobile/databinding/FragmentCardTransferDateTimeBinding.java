/*
 * Gives typed access to the nine views of layout fragment_card_transfer_date_time, including a
 * SwitchCompat and date, time and warning text views. Both inflate methods hand the new root to
 * bind, which resolves each view by id and returns a new instance only if all nine exist. The
 * first absent view aborts binding with a NullPointerException that names its id. The references
 * are final, so each instance stays tied to the tree it was bound from.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentCardTransferDateTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final SwitchCompat switchTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  /**
   * Private and reachable only through bind, so every argument has passed a null check.
   */
  private FragmentCardTransferDateTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull ImageView btnToolbarBack,
      @NonNull SwitchCompat switchTime, @NonNull TextView tvDate, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvWarning, @NonNull TextView txtTitle,
      @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnToolbarBack = btnToolbarBack;
    this.switchTime = switchTime;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
    this.txtTitle = txtTitle;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardTransferDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to insert the root into a
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardTransferDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and parent only informs the layout params. The attach
    // happens in the next statement, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_card_transfer_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because binding follows addView, a missing view throws only after the root is already a
    // child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCardTransferDateTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The nine lookups run in a fixed order. A null from any of them jumps past the constructor to
    // the error path.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.switch_time;
      // The generic result of findChildViewById is assigned to SwitchCompat, so a view with this
      // id that is not a SwitchCompat fails with ClassCastException rather than returning null.
      SwitchCompat switchTime = ViewBindings.findChildViewById(rootView, id);
      if (switchTime == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      // Runs only when all nine views were found. Casting rootView throws ClassCastException when
      // the root is not a ConstraintLayout.
      return new FragmentCardTransferDateTimeBinding((ConstraintLayout) rootView, btnNext,
          btnToolbarBack, switchTime, tvDate, tvTime, tvTitle, tvWarning, txtTitle,
          viewRoundedContainer);
    }
    // For example, with tv_time present but tv_title missing, id is R.id.tv_title here and the
    // message ends in "<package>:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
