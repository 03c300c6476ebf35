/*
 * Wraps the fragment_service_list layout, holding seven child views under a ConstraintLayout root,
 * including an EditText, a RecyclerView and two ImageViews. inflate parses the layout and forwards
 * the tree to bind. bind looks the views up by ID in the same order the fields are declared, then
 * either returns a fully populated binding or throws at the first missing ID. The object holds
 * only final references and does nothing beyond exposing them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentServiceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnHistory;

  @NonNull
  public final ImageView btnToolbarBack;

  /**
   * As an EditText, its current text is read with getText and changes can be observed with a
   * TextWatcher.
   */
  @NonNull
  public final EditText inputSearchText;

  /**
   * This RecyclerView needs a layout manager and an adapter set by the caller before it shows any
   * items.
   */
  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final TextView tvSearchHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  private FragmentServiceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnHistory, @NonNull ImageView btnToolbarBack,
      @NonNull EditText inputSearchText, @NonNull RecyclerView rvServices,
      @NonNull TextView tvSearchHint, @NonNull TextView tvTitle,
      @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnHistory = btnHistory;
    this.btnToolbarBack = btnToolbarBack;
    this.inputSearchText = inputSearchText;
    this.rvServices = rvServices;
    this.tvSearchHint = tvSearchHint;
    this.tvTitle = tvTitle;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attachment.
   */
  @NonNull
  public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; whether the root is attached depends on attachToParent
    // below.
    View root = inflater.inflate(R.layout.fragment_service_list, parent, false);
    // parent must be non-null here, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceListBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // Every break leaves id pointing at the lookup that returned null, which the code after the
    // block reports.
    missingId: {
      id = R.id.btn_history;
      ImageView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.input_search_text;
      EditText inputSearchText = ViewBindings.findChildViewById(rootView, id);
      if (inputSearchText == null) {
        break missingId;
      }

      id = R.id.rv_services;
      RecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
      if (rvServices == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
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

      // rootView is cast to ConstraintLayout only after all seven lookups pass, so a root of the
      // wrong type fails here with ClassCastException.
      return new FragmentServiceListBinding((ConstraintLayout) rootView, btnHistory, btnToolbarBack,
          inputSearchText, rvServices, tvSearchHint, tvTitle, viewRoundedContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Joins the fixed prefix with that single resource name, so the message identifies exactly one
    // absent view even when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
