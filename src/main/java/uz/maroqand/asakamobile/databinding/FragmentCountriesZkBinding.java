/*
 * Binds the fragment_countries_zk layout, rooted at a ConstraintLayout, to ten typed fields. These
 * cover a search EditText with its clear button, a RecyclerView, a progress bar and several
 * containers. Construction always runs inflate, then bind, then the private constructor. bind
 * refuses to build anything when an id is missing and throws a NullPointerException naming it. The
 * fields are final and set once, so the binding mirrors the view tree it was made from.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentCountriesZkBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind's cast means the layout's root element has to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ProgressBar pbCenter;

  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  @NonNull
  public final ConstraintLayout viewSearchContainer;

  /**
   * Private so that bind, which has already rejected any null lookup, is the only caller.
   */
  private FragmentCountriesZkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClear, @NonNull ImageView btnToolbarBack,
      @NonNull LinearLayout contentLayout, @NonNull EditText etSearch,
      @NonNull ProgressBar pbCenter, @NonNull RecyclerView rvCountries,
      @NonNull TextView tvAgentName, @NonNull TextView tvHint,
      @NonNull RoundedCornersLayout viewRoundedContainer,
      @NonNull ConstraintLayout viewSearchContainer) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnToolbarBack = btnToolbarBack;
    this.contentLayout = contentLayout;
    this.etSearch = etSearch;
    this.pbCenter = pbCenter;
    this.rvCountries = rvCountries;
    this.tvAgentName = tvAgentName;
    this.tvHint = tvHint;
    this.viewRoundedContainer = viewRoundedContainer;
    this.viewSearchContainer = viewSearchContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not resolved against a container, and the
   * view is not attached anywhere.
   */
  @NonNull
  public static FragmentCountriesZkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountriesZkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so bind always runs on a root that has
    // no parent yet.
    View root = inflater.inflate(R.layout.fragment_countries_zk, parent, false);
    // parent must be non-null when this is true; addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the ids up in the listed order and jumps out at the first null. For example, if both
   * rv_countries and tv_hint are missing, only rv_countries is reported. A view whose class
   * differs from the local's type, such as a plain View under rv_countries, throws
   * ClassCastException at that assignment instead.
   */
  @NonNull
  public static FragmentCountriesZkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.pb_center;
      ProgressBar pbCenter = ViewBindings.findChildViewById(rootView, id);
      if (pbCenter == null) {
        break missingId;
      }

      id = R.id.rv_countries;
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
        break missingId;
      }

      id = R.id.tv_agent_name;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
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

      // Every lookup has succeeded by this point, so all ten arguments are non-null.
      return new FragmentCountriesZkBinding((ConstraintLayout) rootView, btnClear, btnToolbarBack,
          contentLayout, etSearch, pbCenter, rvCountries, tvAgentName, tvHint, viewRoundedContainer,
          viewSearchContainer);
    }
    // getResourceName converts the failing numeric id into its resource name, so the message names
    // the view to add to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
