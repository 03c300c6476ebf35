/*
 * Inflates or wraps the item_home_my_credit layout and keeps typed references to its FrameLayout
 * root and seven views below it: one ImageView, one ProgressBar and five TextViews. The inflate
 * methods build the tree and pass its root to bind. bind finds each id in order and returns a
 * binding with every field set, or throws a NullPointerException naming the first id it cannot
 * find.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class ItemHomeMyCreditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgCredit;

  @NonNull
  public final ProgressBar pbCredit;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaidAmount;

  @NonNull
  public final TextView tvPercentPaid;

  @NonNull
  public final TextView tvTitlePaidAmount;

  private ItemHomeMyCreditBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgCredit,
      @NonNull ProgressBar pbCredit, @NonNull TextView tvAmount, @NonNull TextView tvName,
      @NonNull TextView tvPaidAmount, @NonNull TextView tvPercentPaid,
      @NonNull TextView tvTitlePaidAmount) {
    this.rootView = rootView;
    this.imgCredit = imgCredit;
    this.pbCredit = pbCredit;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvPaidAmount = tvPaidAmount;
    this.tvPercentPaid = tvPercentPaid;
    this.tvTitlePaidAmount = tvTitlePaidAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMyCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMyCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself; with true the inflater would return the
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_home_my_credit, parent, false);
    if (attachToParent) {
      // parent must not be null here, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMyCreditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_credit;
      // Typed as ImageView, so any ImageView subclass with this id is accepted; a view of an
      // unrelated class throws a ClassCastException on assignment.
      ImageView imgCredit = ViewBindings.findChildViewById(rootView, id);
      if (imgCredit == null) {
        break missingId;
      }

      id = R.id.pb_credit;
      // The ProgressBar is located the same way as the text views; a view with this id that is not
      // a ProgressBar fails at this assignment.
      ProgressBar pbCredit = ViewBindings.findChildViewById(rootView, id);
      if (pbCredit == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_paid_amount;
      TextView tvPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidAmount == null) {
        break missingId;
      }

      id = R.id.tv_percent_paid;
      TextView tvPercentPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentPaid == null) {
        // A missing tv_percent_paid sends control to the throw, so tv_title_paid_amount is never
        // searched and the message names only tv_percent_paid.
        break missingId;
      }

      id = R.id.tv_title_paid_amount;
      TextView tvTitlePaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePaidAmount == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemHomeMyCreditBinding((FrameLayout) rootView, imgCredit, pbCredit, tvAmount,
          tvName, tvPaidAmount, tvPercentPaid, tvTitlePaidAmount);
    }
    // The id left in place by the failed lookup is turned into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
