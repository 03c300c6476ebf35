/*
 * Connects the proxy form layout to typed fields, such as the name, last-name and passport-serial
 * inputs, the date and type rows, and the add button. inflate builds the layout from
 * R.layout.fragment_proxy and passes its root to bind. bind finds each of 12 required descendants
 * in a fixed order and throws a NullPointerException naming the first ID it cannot find. Only
 * after all lookups succeed does it build the binding, around the root cast to ConstraintLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentProxyBinding implements ViewBinding {
  /**
   * Root of the form as a ConstraintLayout; bind casts to that type, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final EditText etLastname;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassportSerial;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutType;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvProxyType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  /**
   * Private, so every instance comes from bind after all 12 lookups succeed, and each field refers
   * to a view that was present.
   */
  private FragmentProxyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAdd,
      @NonNull ImageView btnToolbarBack, @NonNull EditText etLastname, @NonNull EditText etName,
      @NonNull EditText etPassportSerial, @NonNull LinearLayout layoutDate,
      @NonNull LinearLayout layoutType, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView tvDate, @NonNull TextView tvProxyType, @NonNull TextView tvTitle,
      @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnToolbarBack = btnToolbarBack;
    this.etLastname = etLastname;
    this.etName = etName;
    this.etPassportSerial = etPassportSerial;
    this.layoutDate = layoutDate;
    this.layoutType = layoutType;
    this.nestedScrollView = nestedScrollView;
    this.tvDate = tvDate;
    this.tvProxyType = tvProxyType;
    this.tvTitle = tvTitle;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  /**
   * Returns the root view bind received, which is the view to attach or return as fragment
   * content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then calls addView itself when attachToParent is set, so
   * the returned View is always the layout root; with a null parent and attachToParent true,
   * addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these IDs, so it can bind a view inflated elsewhere
   * as well as one from inflate.
   */
  @NonNull
  public static FragmentProxyBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds the ID that was not found.
    int id;
    // A break on the first null lookup skips the constructor call and goes to the exception; if
    // several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.et_lastname;
      // findChildViewById returns null when no descendant has the ID, and that null is what
      // triggers the break.
      EditText etLastname = ViewBindings.findChildViewById(rootView, id);
      if (etLastname == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_passport_serial;
      EditText etPassportSerial = ViewBindings.findChildViewById(rootView, id);
      if (etPassportSerial == null) {
        break missingId;
      }

      id = R.id.layout_date;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layout_type;
      LinearLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_proxy_type;
      TextView tvProxyType = ViewBindings.findChildViewById(rootView, id);
      if (tvProxyType == null) {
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

      // The cast runs after all lookups, so a root of another type throws ClassCastException even
      // when every child view is present.
      return new FragmentProxyBinding((ConstraintLayout) rootView, btnAdd, btnToolbarBack,
          etLastname, etName, etPassportSerial, layoutDate, layoutType, nestedScrollView, tvDate,
          tvProxyType, tvTitle, viewRoundedContainer);
    }
    // getResourceName gives the resource name for the missing ID, so the exception message names
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
