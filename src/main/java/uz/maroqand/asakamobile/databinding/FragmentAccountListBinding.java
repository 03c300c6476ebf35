/*
 * Gives typed access to the views of the fragment_account_list layout: three ImageViews, a
 * ProgressBar, a RecyclerView, two TextViews and a RoundedCornersLayout from the app's widget
 * package. Each inflate overload inflates the layout and passes the root to bind, which looks up
 * eight ids in a fixed order and builds the binding only when all are present. The first id not
 * found ends bind with a NullPointerException naming that resource, so a returned binding never
 * holds a null view.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentAccountListBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imgMerchantLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final RoundedCornersLayout viewContent;

  /**
   * Private so that instances exist only after bind has found all eight views; it copies them into
   * final fields with no checks of its own.
   */
  private FragmentAccountListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnClose, @NonNull ImageView imgMerchantLogo,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvMerchantName, @NonNull TextView tvMessage,
      @NonNull RoundedCornersLayout viewContent) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.imgMerchantLogo = imgMerchantLogo;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvMerchantName = tvMerchantName;
    this.tvMessage = tvMessage;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false yields layout params made for that parent while leaving
    // attachment to the addView below.
    View root = inflater.inflate(R.layout.fragment_account_list, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a NullPointerException
    // before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    // A break leaves this block with id set to the lookup that failed; e.g. with btn_back and
    // btn_close present but img_merchant_logo absent, the error names img_merchant_logo and the
    // remaining five ids are not checked.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.img_merchant_logo;
      ImageView imgMerchantLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgMerchantLogo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.view_content;
      // The generic lookup's result is cast to RoundedCornersLayout on assignment, so a view with
      // this id of another type throws ClassCastException here.
      RoundedCornersLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown after all lookups succeeded.
      return new FragmentAccountListBinding((ConstraintLayout) rootView, btnBack, btnClose,
          imgMerchantLogo, progressBar, recyclerView, tvMerchantName, tvMessage, viewContent);
    }
    // getResourceName gives the id's package:type/entry name, which the exception message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
