/*
 * Gives typed access to the seven required children of the item_branche_queue layout: four
 * TextViews and three ImageViews under a ConstraintLayout root. Inflating goes through inflate,
 * which returns the unattached root or adds it to a parent, then calls bind. bind resolves the
 * children in a fixed order, keeping each as a local. The first null jumps to a throw that names
 * the ID that failed. Otherwise the locals go to the private constructor, and the resulting public
 * fields let callers fill the row without searching the tree again.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

/**
 * The Class ItemBrancheQueueBinding.
 */
public final class ItemBrancheQueueBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Branch is open.
   */
  @NonNull
  public final TextView branchIsOpen;

  /**
   * The Branch name.
   */
  @NonNull
  public final TextView branchName;

  /**
   * The Img clock.
   */
  @NonNull
  public final ImageView imgClock;

  /**
   * The Img location.
   */
  @NonNull
  public final ImageView imgLocation;

  /**
   * The Img name branch.
   */
  @NonNull
  public final ImageView imgNameBranch;

  /**
   * The Location branch.
   */
  @NonNull
  public final TextView locationBranch;

  /**
   * The Tv status.
   */
  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind invokes this, passing views it has null-checked, so every field is set and non-null.
   */
  private ItemBrancheQueueBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView branchIsOpen, @NonNull TextView branchName, @NonNull ImageView imgClock,
      @NonNull ImageView imgLocation, @NonNull ImageView imgNameBranch,
      @NonNull TextView locationBranch, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.branchIsOpen = branchIsOpen;
    this.branchName = branchName;
    this.imgClock = imgClock;
    this.imgLocation = imgLocation;
    this.imgNameBranch = imgNameBranch;
    this.locationBranch = locationBranch;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrancheQueueBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrancheQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is manual below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_branche_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrancheQueueBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported by name.
    int id;
    // The order is branch_is_open, branch_name, img_clock, img_location, img_name_branch,
    // location_branch, tv_status. For example, with img_location missing, three lookups succeed,
    // id holds R.id.img_location at the break, the remaining three are skipped, and the message
    // names img_location.
    missingId: {
      id = R.id.branch_is_open;
      TextView branchIsOpen = ViewBindings.findChildViewById(rootView, id);
      if (branchIsOpen == null) {
        break missingId;
      }

      id = R.id.branch_name;
      TextView branchName = ViewBindings.findChildViewById(rootView, id);
      if (branchName == null) {
        break missingId;
      }

      id = R.id.img_clock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_name_branch;
      ImageView imgNameBranch = ViewBindings.findChildViewById(rootView, id);
      if (imgNameBranch == null) {
        break missingId;
      }

      id = R.id.location_branch;
      TextView locationBranch = ViewBindings.findChildViewById(rootView, id);
      if (locationBranch == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // All seven lookups succeeded to reach this point. The root must be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new ItemBrancheQueueBinding((ConstraintLayout) rootView, branchIsOpen, branchName,
          imgClock, imgLocation, imgNameBranch, locationBranch, tvStatus);
    }
    // Since id is assigned just before each lookup, it always names the view whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
