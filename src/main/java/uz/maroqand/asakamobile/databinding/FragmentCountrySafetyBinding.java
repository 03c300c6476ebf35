/*
 * Maps the fragment_country_safety layout onto six typed view fields plus its ConstraintLayout
 * root. The inflate overloads inflate that layout and delegate to bind. bind looks up the views in
 * order and either builds the binding or throws a NullPointerException naming the first missing
 * id. Callers can read every field without null checks once they hold an instance.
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

public final class FragmentCountrySafetyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts to ConstraintLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ConstraintLayout viewSearchContainer;

  private FragmentCountrySafetyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClear, @NonNull TextView btnNext, @NonNull EditText etSearch,
      @NonNull RecyclerView rvCountry, @NonNull TextView tvHint,
      @NonNull ConstraintLayout viewSearchContainer) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnNext = btnNext;
    this.etSearch = etSearch;
    this.rvCountry = rvCountry;
    this.tvHint = tvHint;
    this.viewSearchContainer = viewSearchContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, then binds the standalone root.
   */
  @NonNull
  public static FragmentCountrySafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountrySafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here regardless of attachToParent; a non-null parent is needed only when
    // attachToParent is true, for the addView call.
    View root = inflater.inflate(R.layout.fragment_country_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_clear, btn_next, et_search, rv_country, tv_hint and view_search_container in that
   * order and stops at the first that is absent. A view of an unexpected class fails with
   * ClassCastException at its assignment.
   */
  @NonNull
  public static FragmentCountrySafetyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_country;
      RecyclerView rvCountry = ViewBindings.findChildViewById(rootView, id);
      if (rvCountry == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.view_search_container;
      ConstraintLayout viewSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchContainer == null) {
        break missingId;
      }

      return new FragmentCountrySafetyBinding((ConstraintLayout) rootView, btnClear, btnNext,
          etSearch, rvCountry, tvHint, viewSearchContainer);
    }
    // id holds the first failing id; its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
