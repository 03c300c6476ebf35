/*
 * Holds typed references to the views of the fragment_receiver_details_zk layout: name and phone
 * inputs with their titles, a contact button, a next button, a progress bar, and the scroll and
 * layout containers around them. inflate creates the layout and passes the root to bind. bind
 * resolves the seventeen children by id and hands them to the private constructor. If any child is
 * missing, bind throws a NullPointerException naming the first absent id, so a returned binding
 * never has a null field. Unlike the queue bindings, no field here aliases the root; it is reached
 * only through getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentReceiverDetailsZkBinding implements ViewBinding {
  /**
   * The inflated root, cast from the View given to bind. getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnGetContact;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText etFirstName;

  /**
   * Declared as TextInputEditText, while the first-name and phone fields are plain EditText. The
   * lookup result is cast to the declared type, so a view of another class under this id fails in
   * bind with ClassCastException.
   */
  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etMiddleName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBarTransfer;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvPrefixPhone;

  @NonNull
  public final TextView tvTitleFirstName;

  @NonNull
  public final TextView tvTitleLastName;

  @NonNull
  public final TextView tvTitleMiddleName;

  @NonNull
  public final LinearLayout viewPhone;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  /**
   * Private, so bind is the only path that creates an instance, and it passes only views already
   * checked non-null.
   */
  private FragmentReceiverDetailsZkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnGetContact, @NonNull TextView btnNext, @NonNull ImageView btnToolbarBack,
      @NonNull LinearLayout contentLayout, @NonNull EditText etFirstName,
      @NonNull TextInputEditText etLastName, @NonNull TextInputEditText etMiddleName,
      @NonNull EditText etPhone, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBarTransfer, @NonNull TextView tvAgentName,
      @NonNull TextView tvPrefixPhone, @NonNull TextView tvTitleFirstName,
      @NonNull TextView tvTitleLastName, @NonNull TextView tvTitleMiddleName,
      @NonNull LinearLayout viewPhone, @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnGetContact = btnGetContact;
    this.btnNext = btnNext;
    this.btnToolbarBack = btnToolbarBack;
    this.contentLayout = contentLayout;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMiddleName = etMiddleName;
    this.etPhone = etPhone;
    this.nestedScrollView = nestedScrollView;
    this.progressBarTransfer = progressBarTransfer;
    this.tvAgentName = tvAgentName;
    this.tvPrefixPhone = tvPrefixPhone;
    this.tvTitleFirstName = tvTitleFirstName;
    this.tvTitleLastName = tvTitleLastName;
    this.tvTitleMiddleName = tvTitleMiddleName;
    this.viewPhone = viewPhone;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiverDetailsZkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's layout_ attributes get no parent to build layout
    // params from. The caller adds getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiverDetailsZkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only provides layout params; the
    // real attach, if asked for, is the addView below.
    View root = inflater.inflate(R.layout.fragment_receiver_details_zk, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException before any
    // binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout only at the final return, after every lookup. A root of
   * another class with all children present fails with ClassCastException, not the missing-view
   * error.
   */
  @NonNull
  public static FragmentReceiverDetailsZkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first stores its id in id. When a lookup returns null, the break leaves id
    // pointing at that view, and checking stops there, so only the first missing view is reported.
    missingId: {
      id = R.id.btn_get_contact;
      ImageView btnGetContact = ViewBindings.findChildViewById(rootView, id);
      if (btnGetContact == null) {
        break missingId;
      }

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

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_middle_name;
      TextInputEditText etMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (etMiddleName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress_bar_transfer;
      ProgressBar progressBarTransfer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTransfer == null) {
        break missingId;
      }

      id = R.id.tv_agent_name;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tv_prefix_phone;
      TextView tvPrefixPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefixPhone == null) {
        break missingId;
      }

      id = R.id.tv_title_first_name;
      TextView tvTitleFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFirstName == null) {
        break missingId;
      }

      id = R.id.tv_title_last_name;
      TextView tvTitleLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLastName == null) {
        break missingId;
      }

      id = R.id.tv_title_middle_name;
      TextView tvTitleMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMiddleName == null) {
        break missingId;
      }

      id = R.id.view_phone;
      LinearLayout viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view.
      return new FragmentReceiverDetailsZkBinding((ConstraintLayout) rootView, btnGetContact,
          btnNext, btnToolbarBack, contentLayout, etFirstName, etLastName, etMiddleName, etPhone,
          nestedScrollView, progressBarTransfer, tvAgentName, tvPrefixPhone, tvTitleFirstName,
          tvTitleLastName, tvTitleMiddleName, viewPhone, viewRoundedContainer);
    }
    // For example, if view_phone is absent, the first fifteen lookups pass, id holds
    // R.id.view_phone, and its full resource name, in the form package:id/view_phone, goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field. The message gives
    // the missing view's resource name, not its numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
