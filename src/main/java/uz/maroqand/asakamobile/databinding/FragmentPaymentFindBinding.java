/*
 * Inflates R.layout.fragment_payment_find, or wraps a view already inflated from it, and gives
 * typed access to six children, among them a ProgressBar and a RecyclerView. Both inflate
 * overloads feed the new root to bind. bind looks up every id below the root in a fixed order and
 * constructs the binding only when all are present. getRoot then returns that ConstraintLayout
 * root.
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

/**
 * Holds the views of R.layout.fragment_payment_find under a ConstraintLayout root. Every child view
 * is required: bind throws, naming the first missing id, rather than return a partial binding.
 */
public final class FragmentPaymentFindBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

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

  /**
   * Private: bind is the only caller and passes only non-null views, so the NonNull fields hold
   * for every instance.
   */
  private FragmentPaymentFindBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView imgMerchantLogo, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvMerchantName,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgMerchantLogo = imgMerchantLogo;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvMerchantName = tvMerchantName;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attach; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; it is added by hand when
    // asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_payment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation means a layout without one of these ids fails at this call,
    // not later when a field is used.
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentFindBinding bind(@NonNull View rootView) {
    // Each id is set just before its lookup, so after a break it names the view that is missing.
    int id;
    // The lookups run in a fixed order, and that order decides which id the error names. With both
    // progress_bar and tv_message absent, the message names progress_bar.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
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
      // The generic lookup casts at this assignment, so a view of another class under
      // recycler_view throws ClassCastException, not the missing-view error.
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

      // The cast needs the root to be a ConstraintLayout itself; otherwise ClassCastException is
      // thrown after all six lookups succeeded.
      return new FragmentPaymentFindBinding((ConstraintLayout) rootView, btnBack, imgMerchantLogo,
          progressBar, recyclerView, tvMerchantName, tvMessage);
    }
    // Reached only through a break, when id holds the id of the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
