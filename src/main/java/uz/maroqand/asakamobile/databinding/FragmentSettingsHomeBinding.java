/*
 * Binds the fragment_settings_home layout: a profile area with photo, name and type, a scrolling
 * action area, a rounded container and a set of row views. The rows are appearance, language,
 * notifications, personal info, security, public offers, support, app info and log out. inflate
 * builds the tree and bind resolves all fifteen children by id into final fields. bind throws on
 * the first child missing. getRoot hands the ConstraintLayout root to the fragment, and the rows
 * are reached through the public fields, most of them ConstraintLayouts.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentSettingsHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting its argument, so the XML root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgUser;

  /**
   * A nested ConstraintLayout holding the user photo and texts, distinct from the root even though
   * both have the same type.
   */
  @NonNull
  public final ConstraintLayout profileView;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtUserType;

  /**
   * The scrolling container; the row fields below are found by id under the root regardless of
   * whether they sit inside it.
   */
  @NonNull
  public final NestedScrollView viewActions;

  @NonNull
  public final ConstraintLayout viewAppInfo;

  @NonNull
  public final ConstraintLayout viewAppearance;

  @NonNull
  public final ConstraintLayout viewLanguage;

  @NonNull
  public final ConstraintLayout viewLogOut;

  @NonNull
  public final ConstraintLayout viewNotifications;

  @NonNull
  public final ConstraintLayout viewPersonalInfo;

  @NonNull
  public final ConstraintLayout viewPublicOffers;

  /**
   * Found by id like the rows. Its type differs from theirs, so placing a different widget under
   * view_rounded_container in the XML makes the call to findChildViewById fail with a
   * ClassCastException.
   */
  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  @NonNull
  public final ConstraintLayout viewSecurity;

  @NonNull
  public final ConstraintLayout viewSupport;

  private FragmentSettingsHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgUser, @NonNull ConstraintLayout profileView,
      @NonNull TextView txtUserName, @NonNull TextView txtUserType,
      @NonNull NestedScrollView viewActions, @NonNull ConstraintLayout viewAppInfo,
      @NonNull ConstraintLayout viewAppearance, @NonNull ConstraintLayout viewLanguage,
      @NonNull ConstraintLayout viewLogOut, @NonNull ConstraintLayout viewNotifications,
      @NonNull ConstraintLayout viewPersonalInfo, @NonNull ConstraintLayout viewPublicOffers,
      @NonNull RoundedCornersLayout viewRoundedContainer, @NonNull ConstraintLayout viewSecurity,
      @NonNull ConstraintLayout viewSupport) {
    this.rootView = rootView;
    this.imgUser = imgUser;
    this.profileView = profileView;
    this.txtUserName = txtUserName;
    this.txtUserType = txtUserType;
    this.viewActions = viewActions;
    this.viewAppInfo = viewAppInfo;
    this.viewAppearance = viewAppearance;
    this.viewLanguage = viewLanguage;
    this.viewLogOut = viewLogOut;
    this.viewNotifications = viewNotifications;
    this.viewPersonalInfo = viewPersonalInfo;
    this.viewPublicOffers = viewPublicOffers;
    this.viewRoundedContainer = viewRoundedContainer;
    this.viewSecurity = viewSecurity;
    this.viewSupport = viewSupport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes are not applied, and the tree is returned
   * detached.
   */
  @NonNull
  public static FragmentSettingsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is never passed to LayoutInflater; the view is added here instead. A parent
   * given with false only shapes layout params, while true with a null parent throws at addView.
   */
  @NonNull
  public static FragmentSettingsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsHomeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // Fifteen lookups run in the listed order on every bind call, and the first miss aborts the
    // rest. If view_log_out is absent, the eight views found before it are discarded, id holds
    // R.id.view_log_out, and the thrown message names that id.
    missingId: {
      id = R.id.img_user;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.profile_view;
      ConstraintLayout profileView = ViewBindings.findChildViewById(rootView, id);
      if (profileView == null) {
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

      id = R.id.view_actions;
      NestedScrollView viewActions = ViewBindings.findChildViewById(rootView, id);
      if (viewActions == null) {
        break missingId;
      }

      id = R.id.view_app_info;
      ConstraintLayout viewAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewAppInfo == null) {
        break missingId;
      }

      id = R.id.view_appearance;
      ConstraintLayout viewAppearance = ViewBindings.findChildViewById(rootView, id);
      if (viewAppearance == null) {
        break missingId;
      }

      id = R.id.view_language;
      ConstraintLayout viewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (viewLanguage == null) {
        break missingId;
      }

      // id is reassigned before every lookup, so at any break it names exactly the view that was
      // not found.
      id = R.id.view_log_out;
      ConstraintLayout viewLogOut = ViewBindings.findChildViewById(rootView, id);
      if (viewLogOut == null) {
        break missingId;
      }

      id = R.id.view_notifications;
      ConstraintLayout viewNotifications = ViewBindings.findChildViewById(rootView, id);
      if (viewNotifications == null) {
        break missingId;
      }

      id = R.id.view_personal_info;
      ConstraintLayout viewPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonalInfo == null) {
        break missingId;
      }

      id = R.id.view_public_offers;
      ConstraintLayout viewPublicOffers = ViewBindings.findChildViewById(rootView, id);
      if (viewPublicOffers == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      id = R.id.view_security;
      ConstraintLayout viewSecurity = ViewBindings.findChildViewById(rootView, id);
      if (viewSecurity == null) {
        break missingId;
      }

      id = R.id.view_support;
      ConstraintLayout viewSupport = ViewBindings.findChildViewById(rootView, id);
      if (viewSupport == null) {
        break missingId;
      }

      // The constructor takes twelve ConstraintLayout arguments counting the root, all positional.
      // Reordering any two would still compile but would attach the rows to the wrong fields, so
      // this call must keep the field order.
      return new FragmentSettingsHomeBinding((ConstraintLayout) rootView, imgUser, profileView,
          txtUserName, txtUserType, viewActions, viewAppInfo, viewAppearance, viewLanguage,
          viewLogOut, viewNotifications, viewPersonalInfo, viewPublicOffers, viewRoundedContainer,
          viewSecurity, viewSupport);
    }
    // Only the break path reaches here; getResourceName converts the failing int id into a name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
