/*
 * Wraps the fragment_intro layout so callers reach its views through typed fields instead of
 * repeated id lookups. Either inflate overload builds the view tree and hands the root to bind.
 * bind finds each required child, checks that it is present and passes them all to the private
 * constructor. bind can also be called directly on a tree inflated elsewhere. The resulting object
 * only holds references and does not change after construction.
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
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentIntroBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot(), while the child
   * views are public final fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView imgMerchantLogo;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final ConstraintLayout viewGetMoney;

  @NonNull
  public final ConstraintLayout viewHistory;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  @NonNull
  public final ConstraintLayout viewSendMoney;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private FragmentIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnToolbarBack, @NonNull LinearLayout contentLayout,
      @NonNull ImageView imgMerchantLogo, @NonNull TextView tvAgentName,
      @NonNull ConstraintLayout viewGetMoney, @NonNull ConstraintLayout viewHistory,
      @NonNull RoundedCornersLayout viewRoundedContainer,
      @NonNull ConstraintLayout viewSendMoney) {
    this.rootView = rootView;
    this.btnToolbarBack = btnToolbarBack;
    this.contentLayout = contentLayout;
    this.imgMerchantLogo = imgMerchantLogo;
    this.tvAgentName = tvAgentName;
    this.viewGetMoney = viewGetMoney;
    this.viewHistory = viewHistory;
    this.viewRoundedContainer = viewRoundedContainer;
    this.viewSendMoney = viewSendMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false so it can still supply layout
    // params; attaching is done separately below. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step stores the id before the lookup, so a break leaves id naming the view that failed.
    // For example, if btn_toolbar_back is found but content_layout is not, the block exits with id
    // equal to R.id.content_layout.
    missingId: {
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

      id = R.id.img_merchant_logo;
      ImageView imgMerchantLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgMerchantLogo == null) {
        break missingId;
      }

      id = R.id.tv_agent_name;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.view_get_money;
      ConstraintLayout viewGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (viewGetMoney == null) {
        break missingId;
      }

      id = R.id.view_history;
      ConstraintLayout viewHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewHistory == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      id = R.id.view_send_money;
      ConstraintLayout viewSendMoney = ViewBindings.findChildViewById(rootView, id);
      if (viewSendMoney == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast assumes the layout's root is a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new FragmentIntroBinding((ConstraintLayout) rootView, btnToolbarBack, contentLayout,
          imgMerchantLogo, tvAgentName, viewGetMoney, viewHistory, viewRoundedContainer,
          viewSendMoney);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text
    // shows the id as written in the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
