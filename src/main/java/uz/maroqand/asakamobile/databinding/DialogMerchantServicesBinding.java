/*
 * Binds the dialog_merchant_services layout to typed fields for its search field, services
 * RecyclerView, title and drag view. inflate creates the views from the layout and delegates to
 * bind, which resolves the four children that carry ids in order and then wraps them with the root
 * in one holder of final fields. If a lookup comes back null, bind instead throws a
 * NullPointerException with the resource name of that id. viewDialogContainer and getRoot both
 * refer to the root LinearLayout.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class DialogMerchantServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final TextView tvTitleMerchantServices;

  @NonNull
  public final LinearLayout viewDialogContainer;

  @NonNull
  public final View viewDragger;

  private DialogMerchantServicesBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView rvServices, @NonNull TextView tvTitleMerchantServices,
      @NonNull LinearLayout viewDialogContainer, @NonNull View viewDragger) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvServices = rvServices;
    this.tvTitleMerchantServices = tvTitleMerchantServices;
    this.viewDialogContainer = viewDialogContainer;
    this.viewDragger = viewDragger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMerchantServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so the inflater has no container from which to build
    // layout params for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMerchantServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_merchant_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMerchantServicesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_services;
      RecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
      if (rvServices == null) {
        break missingId;
      }

      id = R.id.tv_title_merchant_services;
      TextView tvTitleMerchantServices = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMerchantServices == null) {
        break missingId;
      }

      // The root doubles as the container field; the cast throws ClassCastException if the layout
      // root is not a LinearLayout, before view_dragger is even checked.
      LinearLayout viewDialogContainer = (LinearLayout) rootView;

      id = R.id.view_dragger;
      View viewDragger = ViewBindings.findChildViewById(rootView, id);
      if (viewDragger == null) {
        break missingId;
      }

      return new DialogMerchantServicesBinding((LinearLayout) rootView, etSearch, rvServices,
          tvTitleMerchantServices, viewDialogContainer, viewDragger);
    }
    // Runs only after a break, when id still holds the lookup that returned null; getResourceName
    // turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
