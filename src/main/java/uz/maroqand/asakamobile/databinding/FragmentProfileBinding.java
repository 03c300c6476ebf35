/*
 * Connects the profile screen layout to typed fields so callers can use its views without looking
 * them up by ID. The layout is built by an inflate method or handed in already built, then passed
 * to bind. bind finds each of 24 child views by ID, stops at the first one that is absent, and
 * reports that ID in a NullPointerException. When all of them are found, the private constructor
 * stores them with the root MotionLayout, and getRoot returns that root.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

/**
 * Holds one final reference for each required view in the profile layout; an instance exists only
 * after bind has found every one of them.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The inflated root, cast to MotionLayout in bind; getRoot returns it, and it is the view a
   * fragment should return as its content.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final TextView btnIdentify;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final ImageView imgNotAuthorized;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final ProgressBar progressBarImgUser;

  @NonNull
  public final TextView txtBirthday;

  @NonNull
  public final TextView txtCardNumber;

  @NonNull
  public final TextView txtMsgNotRegistered;

  @NonNull
  public final TextView txtPassportNumber;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtTitleBirthday;

  @NonNull
  public final TextView txtTitleCardNumber;

  @NonNull
  public final TextView txtTitlePassportNumber;

  @NonNull
  public final TextView txtTitlePhone;

  @NonNull
  public final TextView txtTitleUserId;

  @NonNull
  public final TextView txtUserId;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtUserType;

  @NonNull
  public final NestedScrollView viewIdentification;

  @NonNull
  public final Group viewNotRegistered;

  @NonNull
  public final ConstraintLayout viewPassport;

  /**
   * A RoundedCornersLayout child found by ID under the root, so it is a separate object from
   * rootView and not an alias of it.
   */
  @NonNull
  public final RoundedCornersLayout viewRoot;

  @NonNull
  public final View viewStroke;

  @NonNull
  public final LinearLayout viewUserInfo;

  /**
   * Private, so bind is the only caller, and bind calls it only after every lookup has returned
   * non-null; each public field is therefore non-null for the life of the binding.
   */
  private FragmentProfileBinding(@NonNull MotionLayout rootView, @NonNull TextView btnIdentify,
      @NonNull ImageView btnToolbarBack, @NonNull ImageView imgNotAuthorized,
      @NonNull ImageView imgUser, @NonNull ProgressBar progressBarImgUser,
      @NonNull TextView txtBirthday, @NonNull TextView txtCardNumber,
      @NonNull TextView txtMsgNotRegistered, @NonNull TextView txtPassportNumber,
      @NonNull TextView txtPhone, @NonNull TextView txtTitleBirthday,
      @NonNull TextView txtTitleCardNumber, @NonNull TextView txtTitlePassportNumber,
      @NonNull TextView txtTitlePhone, @NonNull TextView txtTitleUserId,
      @NonNull TextView txtUserId, @NonNull TextView txtUserName, @NonNull TextView txtUserType,
      @NonNull NestedScrollView viewIdentification, @NonNull Group viewNotRegistered,
      @NonNull ConstraintLayout viewPassport, @NonNull RoundedCornersLayout viewRoot,
      @NonNull View viewStroke, @NonNull LinearLayout viewUserInfo) {
    this.rootView = rootView;
    this.btnIdentify = btnIdentify;
    this.btnToolbarBack = btnToolbarBack;
    this.imgNotAuthorized = imgNotAuthorized;
    this.imgUser = imgUser;
    this.progressBarImgUser = progressBarImgUser;
    this.txtBirthday = txtBirthday;
    this.txtCardNumber = txtCardNumber;
    this.txtMsgNotRegistered = txtMsgNotRegistered;
    this.txtPassportNumber = txtPassportNumber;
    this.txtPhone = txtPhone;
    this.txtTitleBirthday = txtTitleBirthday;
    this.txtTitleCardNumber = txtTitleCardNumber;
    this.txtTitlePassportNumber = txtTitlePassportNumber;
    this.txtTitlePhone = txtTitlePhone;
    this.txtTitleUserId = txtTitleUserId;
    this.txtUserId = txtUserId;
    this.txtUserName = txtUserName;
    this.txtUserType = txtUserType;
    this.viewIdentification = viewIdentification;
    this.viewNotRegistered = viewNotRegistered;
    this.viewPassport = viewPassport;
    this.viewRoot = viewRoot;
    this.viewStroke = viewStroke;
    this.viewUserInfo = viewUserInfo;
  }

  /**
   * Returns the MotionLayout stored by the constructor, which is the same object bind received, so
   * callers can attach or return it directly.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater ignores the root element's layout_ attributes and the
   * result is never attached to anything.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The three-argument form lets the caller choose whether the new root is added to parent; either
   * way, the binding comes from bind on the inflated root.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build LayoutParams for the root from the
    // parent's type; attaching is always refused here, so the returned View is the layout root and
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // With attachToParent true and parent null, the addView call throws a NullPointerException;
    // callers that want attaching must pass a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a failed lookup throws while the new root stays
    // attached to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that has this layout's IDs, whether it came from inflate or from an
   * earlier inflation, such as a fragment's own view.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails it still holds the ID that was not found, and
    // the exception after the block can name it.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return, so the only way
    // past the block is the exception below; the order of the lookups decides which missing ID is
    // reported when several are absent.
    missingId: {
      id = R.id.btn_identify;
      // ViewBindings.findChildViewById searches the descendants of rootView for the ID and returns
      // null when none matches.
      TextView btnIdentify = ViewBindings.findChildViewById(rootView, id);
      if (btnIdentify == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.img_not_authorized;
      ImageView imgNotAuthorized = ViewBindings.findChildViewById(rootView, id);
      if (imgNotAuthorized == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.progress_bar_img_user;
      ProgressBar progressBarImgUser = ViewBindings.findChildViewById(rootView, id);
      if (progressBarImgUser == null) {
        break missingId;
      }

      id = R.id.txt_birthday;
      TextView txtBirthday = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthday == null) {
        break missingId;
      }

      id = R.id.txt_card_number;
      TextView txtCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNumber == null) {
        break missingId;
      }

      id = R.id.txt_msg_not_registered;
      TextView txtMsgNotRegistered = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgNotRegistered == null) {
        break missingId;
      }

      id = R.id.txt_passport_number;
      TextView txtPassportNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPassportNumber == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_title_birthday;
      TextView txtTitleBirthday = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBirthday == null) {
        break missingId;
      }

      id = R.id.txt_title_card_number;
      TextView txtTitleCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleCardNumber == null) {
        break missingId;
      }

      id = R.id.txt_title_passport_number;
      TextView txtTitlePassportNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePassportNumber == null) {
        break missingId;
      }

      id = R.id.txt_title_phone;
      TextView txtTitlePhone = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePhone == null) {
        break missingId;
      }

      id = R.id.txt_title_user_id;
      TextView txtTitleUserId = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleUserId == null) {
        break missingId;
      }

      id = R.id.txt_user_id;
      TextView txtUserId = ViewBindings.findChildViewById(rootView, id);
      if (txtUserId == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txt_user_type;
      TextView txtUserType = ViewBindings.findChildViewById(rootView, id);
      if (txtUserType == null) {
        break missingId;
      }

      id = R.id.view_identification;
      NestedScrollView viewIdentification = ViewBindings.findChildViewById(rootView, id);
      if (viewIdentification == null) {
        break missingId;
      }

      id = R.id.view_not_registered;
      Group viewNotRegistered = ViewBindings.findChildViewById(rootView, id);
      if (viewNotRegistered == null) {
        break missingId;
      }

      id = R.id.view_passport;
      ConstraintLayout viewPassport = ViewBindings.findChildViewById(rootView, id);
      if (viewPassport == null) {
        break missingId;
      }

      id = R.id.view_root;
      RoundedCornersLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      id = R.id.view_stroke;
      View viewStroke = ViewBindings.findChildViewById(rootView, id);
      if (viewStroke == null) {
        break missingId;
      }

      id = R.id.view_user_info;
      LinearLayout viewUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewUserInfo == null) {
        break missingId;
      }

      // The cast runs only after every child was found, so a root that is not a MotionLayout fails
      // here with ClassCastException rather than with the missing-view message.
      return new FragmentProfileBinding((MotionLayout) rootView, btnIdentify, btnToolbarBack,
          imgNotAuthorized, imgUser, progressBarImgUser, txtBirthday, txtCardNumber,
          txtMsgNotRegistered, txtPassportNumber, txtPhone, txtTitleBirthday, txtTitleCardNumber,
          txtTitlePassportNumber, txtTitlePhone, txtTitleUserId, txtUserId, txtUserName, txtUserType,
          viewIdentification, viewNotRegistered, viewPassport, viewRoot, viewStroke, viewUserInfo);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message identifies
    // the view by name instead of by integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
