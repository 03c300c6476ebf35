/*
 * Gives typed references to the views of the cities search layout: a search field, a clear button,
 * a list, a hint label and the search container. Callers get an instance in one of two ways. They
 * call inflate, whose two overloads both end in bind, or they pass an already inflated root to
 * bind directly. bind resolves each required child by id in a fixed order and builds the holder
 * only when all five are present. Otherwise it throws, naming the first missing id. The root given
 * to bind must be a LinearLayout, because it is cast to that type before reaching the constructor.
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

public final class FragmentCitiesZkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvCities;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ConstraintLayout viewSearchContainer;

  private FragmentCitiesZkBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClear,
      @NonNull EditText etSearch, @NonNull RecyclerView rvCities, @NonNull TextView tvHint,
      @NonNull ConstraintLayout viewSearchContainer) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.etSearch = etSearch;
    this.rvCities = rvCities;
    this.tvHint = tvHint;
    this.viewSearchContainer = viewSearchContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCitiesZkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCitiesZkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The view is added by hand below, so the method still
    // returns the layout root rather than the parent. With attachToParent true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_cities_zk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCitiesZkBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the id that was last looked up.
    int id;
    missingId: {
      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_cities;
      RecyclerView rvCities = ViewBindings.findChildViewById(rootView, id);
      if (rvCities == null) {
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

      // Reached only when all five lookups succeeded. A root of any type other than LinearLayout
      // still fails here with ClassCastException.
      return new FragmentCitiesZkBinding((LinearLayout) rootView, btnClear, etSearch, rvCities,
          tvHint, viewSearchContainer);
    }
    // Reached only by a break, so id holds the first view that was null. getResourceName turns it
    // into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
