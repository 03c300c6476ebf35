/*
 * Binds ten views of the dialog_card_selector layout under a LinearLayout root: a search EditText
 * inside a FrameLayout, a tab strip, a card list, a trash icon, a LinearLayout for receiver
 * deleting, and title, empty, warning and select-all texts. Both inflate methods create the tree
 * from the layout and pass it to bind. bind looks up the ten ids in order and calls the private
 * constructor only when all are present, so every public field is non-null for the binding's life.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import uz.maroqand.asakamobile.R;

public final class DialogCardSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The EditText type is enforced when bind assigns the lookup result. If et_search carries
   * another widget type, bind throws ClassCastException, not the missing-view message.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgTrash;

  @NonNull
  public final LinearLayout layoutReceiverDeleting;

  @NonNull
  public final RecyclerView rvCards;

  /**
   * TabLayout comes from Material Components, which must be on the classpath for this class to
   * load.
   */
  @NonNull
  public final TabLayout tabCards;

  /**
   * tvEmpty and rvCards are both bound every time. This class never changes visibility, so
   * choosing which one shows is left to the caller.
   */
  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final FrameLayout viewSearch;

  private DialogCardSelectorBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView imgTrash, @NonNull LinearLayout layoutReceiverDeleting,
      @NonNull RecyclerView rvCards, @NonNull TabLayout tabCards, @NonNull TextView tvEmpty,
      @NonNull TextView tvSelectAll, @NonNull TextView tvTitle, @NonNull TextView tvWarning,
      @NonNull FrameLayout viewSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imgTrash = imgTrash;
    this.layoutReceiverDeleting = layoutReceiverDeleting;
    this.rvCards = rvCards;
    this.tabCards = tabCards;
    this.tvEmpty = tvEmpty;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root must be placed by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. The addView call attaches, so attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_card_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardSelectorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow the field order. If tab_cards and tv_warning are both absent, the error names
    // tab_cards, because it is checked fifth and tv_warning ninth.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_trash;
      ImageView imgTrash = ViewBindings.findChildViewById(rootView, id);
      if (imgTrash == null) {
        break missingId;
      }

      id = R.id.layout_receiver_deleting;
      LinearLayout layoutReceiverDeleting = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceiverDeleting == null) {
        break missingId;
      }

      id = R.id.rv_cards;
      RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.tab_cards;
      TabLayout tabCards = ViewBindings.findChildViewById(rootView, id);
      if (tabCards == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.view_search;
      FrameLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // Arguments must match the constructor's order. Four parameters are TextViews, so two of
      // them swapped would compile and bind, for example, the title text to tvWarning.
      return new DialogCardSelectorBinding((LinearLayout) rootView, etSearch, imgTrash,
          layoutReceiverDeleting, rvCards, tabCards, tvEmpty, tvSelectAll, tvTitle, tvWarning,
          viewSearch);
    }
    // The message carries the full resource name of the first absent id, such as one ending in
    // ":id/view_search".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
