/*
 * Holds typed references to sixteen views of the dialog_bottom layout under a ConstraintLayout
 * root: a bottom app bar, a floating action button, a CoordinatorLayout, negative and positive
 * button texts, and text fields for branch name, address, phone number, email and working hours,
 * with a LinearLayout named for each. Both inflate methods build the tree from the layout and hand
 * the root to bind. bind searches it for each id in turn and calls the private constructor only
 * once all sixteen are found. Every field is final and nothing reassigns it, so the references
 * stay fixed for the binding's life.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import uz.maroqand.asakamobile.R;

public final class DialogBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The declared type is enforced when bind assigns the lookup result. If the view with id
   * action_view is not a LinearLayout, bind throws ClassCastException instead of the missing-view
   * message.
   */
  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final LinearLayout bankInfoView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final FloatingActionButton fabDialog;

  /**
   * Found by id anywhere under the root, because ViewBindings.findChildViewById searches
   * descendants. The view's nesting in the layout can change without touching this class, as long
   * as its id and type stay the same.
   */
  @NonNull
  public final CoordinatorLayout topView;

  @NonNull
  public final TextView txtBankAddress;

  @NonNull
  public final TextView txtBankEmail;

  @NonNull
  public final TextView txtBankWorkingHours;

  @NonNull
  public final TextView txtBranchName;

  @NonNull
  public final TextView txtPhoneNumber;

  @NonNull
  public final LinearLayout viewAddress;

  @NonNull
  public final LinearLayout viewEmail;

  @NonNull
  public final LinearLayout viewPhone;

  @NonNull
  public final LinearLayout viewWorkingHours;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private DialogBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionView, @NonNull LinearLayout bankInfoView,
      @NonNull BottomAppBar bottomAppBar, @NonNull TextView btnNegative,
      @NonNull TextView btnPositive, @NonNull FloatingActionButton fabDialog,
      @NonNull CoordinatorLayout topView, @NonNull TextView txtBankAddress,
      @NonNull TextView txtBankEmail, @NonNull TextView txtBankWorkingHours,
      @NonNull TextView txtBranchName, @NonNull TextView txtPhoneNumber,
      @NonNull LinearLayout viewAddress, @NonNull LinearLayout viewEmail,
      @NonNull LinearLayout viewPhone, @NonNull LinearLayout viewWorkingHours) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.bankInfoView = bankInfoView;
    this.bottomAppBar = bottomAppBar;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.fabDialog = fabDialog;
    this.topView = topView;
    this.txtBankAddress = txtBankAddress;
    this.txtBankEmail = txtBankEmail;
    this.txtBankWorkingHours = txtBankWorkingHours;
    this.txtBranchName = txtBranchName;
    this.txtPhoneNumber = txtPhoneNumber;
    this.viewAddress = viewAddress;
    this.viewEmail = viewEmail;
    this.viewPhone = viewPhone;
    this.viewWorkingHours = viewWorkingHours;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout on every call. Callers show or attach this root, and every
    // other field is a view found beneath it.
    return rootView;
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root into a
    // container or dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens through addView below, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the order of the fields. If txt_bank_email and view_phone are both missing,
    // the message names txt_bank_email, because it is checked ninth and view_phone fifteenth.
    missingId: {
      id = R.id.action_view;
      LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.bank_info_view;
      LinearLayout bankInfoView = ViewBindings.findChildViewById(rootView, id);
      if (bankInfoView == null) {
        break missingId;
      }

      id = R.id.bottom_app_bar;
      // BottomAppBar and FloatingActionButton come from the Material Components library, which
      // must be on the classpath for this class to load.
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.btn_negative;
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.fab_dialog;
      FloatingActionButton fabDialog = ViewBindings.findChildViewById(rootView, id);
      if (fabDialog == null) {
        break missingId;
      }

      id = R.id.top_view;
      CoordinatorLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txt_bank_address;
      TextView txtBankAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtBankAddress == null) {
        break missingId;
      }

      id = R.id.txt_bank_email;
      TextView txtBankEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtBankEmail == null) {
        break missingId;
      }

      id = R.id.txt_bank_working_hours;
      TextView txtBankWorkingHours = ViewBindings.findChildViewById(rootView, id);
      if (txtBankWorkingHours == null) {
        break missingId;
      }

      id = R.id.txt_branch_name;
      TextView txtBranchName = ViewBindings.findChildViewById(rootView, id);
      if (txtBranchName == null) {
        break missingId;
      }

      id = R.id.txt_phone_number;
      TextView txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.view_address;
      LinearLayout viewAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewAddress == null) {
        break missingId;
      }

      id = R.id.view_email;
      LinearLayout viewEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewEmail == null) {
        break missingId;
      }

      id = R.id.view_phone;
      LinearLayout viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      id = R.id.view_working_hours;
      LinearLayout viewWorkingHours = ViewBindings.findChildViewById(rootView, id);
      if (viewWorkingHours == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. There are seven TextView and six
      // LinearLayout parameters, so swapping two of the same type would still compile and bind the
      // wrong view to a field.
      return new DialogBottomBinding((ConstraintLayout) rootView, actionView, bankInfoView,
          bottomAppBar, btnNegative, btnPositive, fabDialog, topView, txtBankAddress, txtBankEmail,
          txtBankWorkingHours, txtBranchName, txtPhoneNumber, viewAddress, viewEmail, viewPhone,
          viewWorkingHours);
    }
    // The thrown message carries the full resource name of the first absent id, for example ending
    // in ":id/view_email".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
