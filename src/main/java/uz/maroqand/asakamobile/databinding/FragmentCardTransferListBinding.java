/*
 * Inflates the fragment_card_transfer_list layout and holds typed, final references to its root
 * and twelve views looked up by ID. Both inflate overloads lead to bind, which checks every view
 * in a fixed order and either returns a complete binding or throws naming the first missing ID.
 * The root is stored twice: once as rootView and once as containerToInsets, both pointing at the
 * same ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentCardTransferListBinding implements ViewBinding {
  /**
   * The inflated root; the same object as containerToInsets.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final ImageView btnToolbarInfo;

  /**
   * Not looked up by ID: bind assigns the root itself here, so this field and getRoot() always
   * return the same view.
   */
  @NonNull
  public final ConstraintLayout containerToInsets;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final RecyclerView rvTransfer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvEarnedPoints;

  @NonNull
  public final TextView tvEarnedTransfers;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final RoundedCornersLayout viewScrollViewContainer;

  /**
   * Private, so bind is the only caller and every argument has already been checked for null.
   */
  private FragmentCardTransferListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull ImageView btnToolbarBack,
      @NonNull ImageView btnToolbarInfo, @NonNull ConstraintLayout containerToInsets,
      @NonNull LinearLayout l1, @NonNull LinearLayout l2, @NonNull RecyclerView rvTransfer,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvEarnedPoints,
      @NonNull TextView tvEarnedTransfers, @NonNull TextView tvEmpty, @NonNull TextView txtTitle,
      @NonNull RoundedCornersLayout viewScrollViewContainer) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnToolbarBack = btnToolbarBack;
    this.btnToolbarInfo = btnToolbarInfo;
    this.containerToInsets = containerToInsets;
    this.l1 = l1;
    this.l2 = l2;
    this.rvTransfer = rvTransfer;
    this.swipeRefresh = swipeRefresh;
    this.tvEarnedPoints = tvEarnedPoints;
    this.tvEarnedTransfers = tvEarnedTransfers;
    this.tvEmpty = tvEmpty;
    this.txtTitle = txtTitle;
    this.viewScrollViewContainer = viewScrollViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attachment; the caller must put getRoot() into a hierarchy.
   */
  @NonNull
  public static FragmentCardTransferListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; attachment happens below, so the returned view stays the layout root
   * that bind expects.
   */
  @NonNull
  public static FragmentCardTransferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card_transfer_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs twelve ID lookups plus the root cast, in this order, and reports only the first missing
   * view.
   */
  @NonNull
  public static FragmentCardTransferListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id left at the
    // failed lookup's ID.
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

      id = R.id.btn_toolbar_info;
      ImageView btnToolbarInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarInfo == null) {
        break missingId;
      }

      // The root cast happens here, after only the first three lookups; a root that is not a
      // ConstraintLayout fails with ClassCastException at this point, before l1 onward are
      // checked.
      ConstraintLayout containerToInsets = (ConstraintLayout) rootView;

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      LinearLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.rv_transfer;
      // The generic result is cast on assignment, so a view with this ID that is not a
      // RecyclerView throws ClassCastException instead of the missing-ID error.
      RecyclerView rvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (rvTransfer == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_earned_points;
      TextView tvEarnedPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnedPoints == null) {
        break missingId;
      }

      id = R.id.tv_earned_transfers;
      TextView tvEarnedTransfers = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnedTransfers == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_scroll_view_container;
      RoundedCornersLayout viewScrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollViewContainer == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as containerToInsets.
      return new FragmentCardTransferListBinding((ConstraintLayout) rootView, btnNext, btnToolbarBack,
          btnToolbarInfo, containerToInsets, l1, l2, rvTransfer, swipeRefresh, tvEarnedPoints,
          tvEarnedTransfers, tvEmpty, txtTitle, viewScrollViewContainer);
    }
    // Example: if tv_empty is absent, the lookups through tv_earned_transfers pass, id holds
    // R.id.tv_empty, and the message ends in ":id/tv_empty".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
