/*
 * Inflates the layout R.layout.fragment_redesign_p2p_receivers and holds typed references to its
 * root ConstraintLayout and thirteen child views, so callers reach them through fields instead of
 * repeated id lookups. Control runs from either inflate overload into bind, and bind is also the
 * entry point when the view tree already exists. Bind resolves each id in a fixed order and builds
 * the object only after every lookup succeeds. Otherwise it throws a NullPointerException naming
 * the first id it could not find. All references are final and set once in the private
 * constructor, so a binding stays tied to the tree it was built from.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentRedesignP2pReceiversBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the same view object that was passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ImageView btnContacts;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout layoutPaymentType;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMyCards;

  @NonNull
  public final TextView tvReceivers;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  @NonNull
  public final ConstraintLayout viewSearchContainer;

  private FragmentRedesignP2pReceiversBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClear, @NonNull ImageView btnContacts,
      @NonNull ImageView btnToolbarBack, @NonNull EditText etSearch,
      @NonNull LinearLayout layoutPaymentType, @NonNull RecyclerView rvCards,
      @NonNull TextView tvDelete, @NonNull TextView tvHint, @NonNull TextView tvMyCards,
      @NonNull TextView tvReceivers, @NonNull TextView tvTitle,
      @NonNull RoundedCornersLayout viewRoundedContainer,
      @NonNull ConstraintLayout viewSearchContainer) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnContacts = btnContacts;
    this.btnToolbarBack = btnToolbarBack;
    this.etSearch = etSearch;
    this.layoutPaymentType = layoutPaymentType;
    this.rvCards = rvCards;
    this.tvDelete = tvDelete;
    this.tvHint = tvHint;
    this.tvMyCards = tvMyCards;
    this.tvReceivers = tvReceivers;
    this.tvTitle = tvTitle;
    this.viewRoundedContainer = viewRoundedContainer;
    this.viewSearchContainer = viewSearchContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's top-level view, which a fragment would hand back as its content view;
    // the other fields are all descendants of it.
    return rootView;
  }

  @NonNull
  public static FragmentRedesignP2pReceiversBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedesignP2pReceiversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching. With true, LayoutInflater returns the
    // parent rather than the layout's own root, and bind would then cast and search the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_redesign_p2p_receivers, parent, false);
    // Attaching is done by hand after inflation, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the lookups see the complete inflated tree either way.
    return bind(root);
  }

  @NonNull
  public static FragmentRedesignP2pReceiversBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup skip straight to the error path with id still
    // holding the id that failed. Falling off the end of the block is impossible because its last
    // statement returns.
    missingId: {
      id = R.id.btn_clear;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when no descendant has the id. The generic return type is inferred from the
      // local variable, so a view of another class under this id would fail with a
      // ClassCastException here rather than a null.
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_contacts;
      ImageView btnContacts = ViewBindings.findChildViewById(rootView, id);
      if (btnContacts == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.layout_payment_type;
      LinearLayout layoutPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentType == null) {
        break missingId;
      }

      id = R.id.rv_cards;
      RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_my_cards;
      TextView tvMyCards = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCards == null) {
        break missingId;
      }

      id = R.id.tv_receivers;
      TextView tvReceivers = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivers == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      id = R.id.view_search_container;
      ConstraintLayout viewSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // throws a ClassCastException even if all thirteen children were found.
      return new FragmentRedesignP2pReceiversBinding((ConstraintLayout) rootView, btnClear,
          btnContacts, btnToolbarBack, etSearch, layoutPaymentType, rvCards, tvDelete, tvHint,
          tvMyCards, tvReceivers, tvTitle, viewRoundedContainer, viewSearchContainer);
    }
    // getResourceName gives the full package:type/entry name. For example, if btn_clear and
    // btn_contacts resolve but btn_toolbar_back does not, id still equals R.id.btn_toolbar_back
    // and the message ends with that id's full name. Later ids are never checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
