/*
 * Keeps typed references to the views of the item_my_credit layout so callers need not look them
 * up again. The inflate overloads inflate that layout and hand its root to bind, and bind can also
 * be called on a root inflated elsewhere. bind finds each child by id in a fixed order and passes
 * them to the private constructor. The first missing id ends binding with a NullPointerException
 * that names it.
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

/**
 * Use the static factory methods to inflate views.
 */
public final class ItemMyCreditBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind casts the root to FrameLayout, so the layout must
   * start with one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * ImageView to display the image associated with this item
   */
  @NonNull
  public final ImageView imgCredit;

  /**
   * ProgressBar for the credit
   */
  @NonNull
  public final ProgressBar pbCredit;

  /**
   * TextView to display amount information
   */
  @NonNull
  public final TextView tvAmount;

  /**
   * TextView for displaying the name or title of the item
   */
  @NonNull
  public final TextView tvName;

  /**
   * TextView for displaying paid amount
   */
  @NonNull
  public final TextView tvPaidAmount;

  /**
   * TextView for displaying percentage paid
   */
  @NonNull
  public final TextView tvPercentPaid;

  /**
   * TextView title for displaying paid amount information
   */
  @NonNull
  public final TextView tvTitlePaidAmount;

  private ItemMyCreditBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgCredit,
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
  public static ItemMyCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the view is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the parent, if any, only supplies layout params.
    // Attaching happens below, so bind still gets the inflated root. A true flag needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_my_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCreditBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block past the return and lands on the throw, with id
    // still set to the view that was missing.
    missingId: {
      id = R.id.img_credit;
      ImageView imgCredit = ViewBindings.findChildViewById(rootView, id);
      if (imgCredit == null) {
        break missingId;
      }

      id = R.id.pb_credit;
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
        break missingId;
      }

      id = R.id.tv_title_paid_amount;
      TextView tvTitlePaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePaidAmount == null) {
        break missingId;
      }

      return new ItemMyCreditBinding((FrameLayout) rootView, imgCredit, pbCredit, tvAmount, tvName,
          tvPaidAmount, tvPercentPaid, tvTitlePaidAmount);
    }
    // Example: if tv_name is absent, id equals R.id.tv_name and the message ends with its resource
    // name of the form package:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
