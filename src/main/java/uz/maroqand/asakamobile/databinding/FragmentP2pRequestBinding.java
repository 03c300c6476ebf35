/*
 * Gives typed access to the views of the fragment_p2p_request layout. inflate inflates that layout
 * and hands its root to bind, which looks up each required child by id in a fixed order. It
 * returns a binding only when all are found; otherwise it throws, naming the first missing id.
 * Because the constructor is private, every field of an instance refers to a view found under the
 * root returned by getRoot.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.component.card_selector.CustomCardSelector;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentP2pRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRequest;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final CustomCardSelector customCardSelection;

  @NonNull
  public final EditText inputAmount;

  @NonNull
  public final EditText inputComment;

  @NonNull
  public final TextView tvInputTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDesc;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  /**
   * Called only from bind after every argument has passed its null check, so each field of an
   * instance is non-null.
   */
  private FragmentP2pRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRequest, @NonNull ImageView btnToolbarBack,
      @NonNull CustomCardSelector customCardSelection, @NonNull EditText inputAmount,
      @NonNull EditText inputComment, @NonNull TextView tvInputTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleDesc, @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnRequest = btnRequest;
    this.btnToolbarBack = btnToolbarBack;
    this.customCardSelection = customCardSelection;
    this.inputAmount = inputAmount;
    this.inputComment = inputComment;
    this.tvInputTitle = tvInputTitle;
    this.tvTitle = tvTitle;
    this.tvTitleDesc = tvTitleDesc;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentP2pRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentP2pRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build fitting layout parameters; attachToRoot
    // stays false, so the call returns the inflated view for bind to search rather than parent.
    View root = inflater.inflate(R.layout.fragment_p2p_request, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentP2pRequestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found; the
    // first absent view in this order is the one reported.
    missingId: {
      id = R.id.btn_request;
      // The search starts below rootView, so rootView itself never matches. A view with this id
      // but another class throws ClassCastException at the assignment.
      TextView btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.custom_card_selection;
      CustomCardSelector customCardSelection = ViewBindings.findChildViewById(rootView, id);
      if (customCardSelection == null) {
        break missingId;
      }

      id = R.id.input_amount;
      EditText inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.input_comment;
      EditText inputComment = ViewBindings.findChildViewById(rootView, id);
      if (inputComment == null) {
        break missingId;
      }

      id = R.id.tv_input_title;
      TextView tvInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_desc;
      TextView tvTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      // Reached only if all lookups succeeded; a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new FragmentP2pRequestBinding((ConstraintLayout) rootView, btnRequest, btnToolbarBack,
          customCardSelection, inputAmount, inputComment, tvInputTitle, tvTitle, tvTitleDesc,
          viewRoundedContainer);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
