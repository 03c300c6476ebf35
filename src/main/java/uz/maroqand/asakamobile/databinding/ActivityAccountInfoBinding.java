/*
 * Binds the account_info layout to typed fields so callers can reach its 22 child views without
 * repeated lookups. The inflate overloads build the layout and pass the new root to bind. bind
 * finds each child by id and throws a NullPointerException naming the first id it cannot find;
 * otherwise it passes every view to the private constructor. An instance therefore exists only
 * when each child was found with its expected class, and its final fields never change afterward.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

/**
 * The class is final and its constructor private, so bind, directly or through inflate, is the
 * only way to get an instance.
 */
public final class ActivityAccountInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot, which narrows the
   * interface's View return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnHistory;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final ImageView imgBankLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtAccountMfo;

  @NonNull
  public final TextView txtAccountName;

  @NonNull
  public final TextView txtAccountType;

  @NonNull
  public final TextView txtBankName;

  @NonNull
  public final TextView txtCreatedDate;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtOwnerName;

  @NonNull
  public final TextView txtTitleAccount;

  @NonNull
  public final TextView txtTitleAccountMfo;

  @NonNull
  public final TextView txtTitleAccountName;

  @NonNull
  public final TextView txtTitleAccountType;

  @NonNull
  public final TextView txtTitleBankName;

  @NonNull
  public final TextView txtTitleCreatedDate;

  @NonNull
  public final TextView txtTitleCurrency;

  @NonNull
  public final TextView txtTitleOwnerName;

  @NonNull
  public final LinearLayout viewAccountInfo;

  /**
   * Typed as the app's RoundedCornersLayout, so bind accepts the view_card_info child only if it
   * is that class or a subclass, not just any View.
   */
  @NonNull
  public final RoundedCornersLayout viewCardInfo;

  /**
   * Only stores references. Its sole caller is bind, which has already found and type-checked
   * every argument.
   */
  private ActivityAccountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnHistory, @NonNull ImageView btnToolbarBack,
      @NonNull ImageView imgBankLogo, @NonNull ProgressBar progressBar,
      @NonNull TextView txtAccount, @NonNull TextView txtAccountMfo,
      @NonNull TextView txtAccountName, @NonNull TextView txtAccountType,
      @NonNull TextView txtBankName, @NonNull TextView txtCreatedDate,
      @NonNull TextView txtCurrency, @NonNull TextView txtOwnerName,
      @NonNull TextView txtTitleAccount, @NonNull TextView txtTitleAccountMfo,
      @NonNull TextView txtTitleAccountName, @NonNull TextView txtTitleAccountType,
      @NonNull TextView txtTitleBankName, @NonNull TextView txtTitleCreatedDate,
      @NonNull TextView txtTitleCurrency, @NonNull TextView txtTitleOwnerName,
      @NonNull LinearLayout viewAccountInfo, @NonNull RoundedCornersLayout viewCardInfo) {
    this.rootView = rootView;
    this.btnHistory = btnHistory;
    this.btnToolbarBack = btnToolbarBack;
    this.imgBankLogo = imgBankLogo;
    this.progressBar = progressBar;
    this.txtAccount = txtAccount;
    this.txtAccountMfo = txtAccountMfo;
    this.txtAccountName = txtAccountName;
    this.txtAccountType = txtAccountType;
    this.txtBankName = txtBankName;
    this.txtCreatedDate = txtCreatedDate;
    this.txtCurrency = txtCurrency;
    this.txtOwnerName = txtOwnerName;
    this.txtTitleAccount = txtTitleAccount;
    this.txtTitleAccountMfo = txtTitleAccountMfo;
    this.txtTitleAccountName = txtTitleAccountName;
    this.txtTitleAccountType = txtTitleAccountType;
    this.txtTitleBankName = txtTitleBankName;
    this.txtTitleCreatedDate = txtTitleCreatedDate;
    this.txtTitleCurrency = txtTitleCurrency;
    this.txtTitleOwnerName = txtTitleOwnerName;
    this.viewAccountInfo = viewAccountInfo;
    this.viewCardInfo = viewCardInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's own layout_ attributes on the root get no params from
   * a parent and the root is not attached; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because parent.addView is called on it
   * otherwise.
   */
  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, which bind needs for its child lookups and its cast to ConstraintLayout. A non-null
    // parent still lets the root's layout attributes become params that match that parent.
    View root = inflater.inflate(R.layout.activity_account_info, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, so it keeps the params built from parent above.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order inside the labeled block, and the first null breaks out
   * with id still holding that child's id. Example: if txt_currency is absent, the ten lookups
   * before it succeed. id is R.id.txt_currency at the break, and the message ends with that id's
   * resource name, such as <package>:id/txt_currency.
   */
  @NonNull
  public static ActivityAccountInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, not after, so on a break it names the view that failed.
      id = R.id.btn_history;
      // findChildViewById is generic, so its result is cast to FrameLayout on this assignment. A
      // view with this id but another class throws ClassCastException here rather than the
      // NullPointerException below.
      FrameLayout btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.img_bank_logo;
      ImageView imgBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBankLogo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_account;
      TextView txtAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtAccount == null) {
        break missingId;
      }

      id = R.id.txt_account_mfo;
      TextView txtAccountMfo = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountMfo == null) {
        break missingId;
      }

      id = R.id.txt_account_name;
      TextView txtAccountName = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountName == null) {
        break missingId;
      }

      id = R.id.txt_account_type;
      TextView txtAccountType = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountType == null) {
        break missingId;
      }

      id = R.id.txt_bank_name;
      TextView txtBankName = ViewBindings.findChildViewById(rootView, id);
      if (txtBankName == null) {
        break missingId;
      }

      id = R.id.txt_created_date;
      TextView txtCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCreatedDate == null) {
        break missingId;
      }

      id = R.id.txt_currency;
      TextView txtCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrency == null) {
        break missingId;
      }

      id = R.id.txt_owner_name;
      TextView txtOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (txtOwnerName == null) {
        break missingId;
      }

      id = R.id.txt_title_account;
      TextView txtTitleAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAccount == null) {
        break missingId;
      }

      id = R.id.txt_title_account_mfo;
      TextView txtTitleAccountMfo = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAccountMfo == null) {
        break missingId;
      }

      id = R.id.txt_title_account_name;
      TextView txtTitleAccountName = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAccountName == null) {
        break missingId;
      }

      id = R.id.txt_title_account_type;
      TextView txtTitleAccountType = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAccountType == null) {
        break missingId;
      }

      id = R.id.txt_title_bank_name;
      TextView txtTitleBankName = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBankName == null) {
        break missingId;
      }

      id = R.id.txt_title_created_date;
      TextView txtTitleCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleCreatedDate == null) {
        break missingId;
      }

      id = R.id.txt_title_currency;
      TextView txtTitleCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleCurrency == null) {
        break missingId;
      }

      id = R.id.txt_title_owner_name;
      TextView txtTitleOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleOwnerName == null) {
        break missingId;
      }

      id = R.id.view_account_info;
      LinearLayout viewAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountInfo == null) {
        break missingId;
      }

      id = R.id.view_card_info;
      RoundedCornersLayout viewCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewCardInfo == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The cast throws ClassCastException unless
      // rootView is a ConstraintLayout, so bind works only on a root of that class that holds
      // these child ids.
      return new ActivityAccountInfoBinding((ConstraintLayout) rootView, btnHistory,
          btnToolbarBack, imgBankLogo, progressBar, txtAccount, txtAccountMfo, txtAccountName,
          txtAccountType, txtBankName, txtCreatedDate, txtCurrency, txtOwnerName, txtTitleAccount,
          txtTitleAccountMfo, txtTitleAccountName, txtTitleAccountType, txtTitleBankName,
          txtTitleCreatedDate, txtTitleCurrency, txtTitleOwnerName, viewAccountInfo, viewCardInfo);
    }
    // Reached only through a break, so id is the first missing child's id. getResourceName turns
    // it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
