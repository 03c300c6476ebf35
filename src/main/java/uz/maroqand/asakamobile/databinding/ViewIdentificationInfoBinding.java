/*
 * Binds the identification info layout, whose root is a NestedScrollView, to two RecyclerViews and
 * three TextViews found by ID beneath it. inflate parses the layout and calls bind. bind checks
 * the five children in order and either builds the instance or throws NullPointerException naming
 * the first missing ID.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class ViewIdentificationInfoBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns the scroll container without a cast at the call
   * site.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final RecyclerView rvInfoExtra;

  @NonNull
  public final TextView tvTitleMore;

  @NonNull
  public final TextView tvTitleStatus;

  @NonNull
  public final TextView viewStatus;

  private ViewIdentificationInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvInfo, @NonNull RecyclerView rvInfoExtra,
      @NonNull TextView tvTitleMore, @NonNull TextView tvTitleStatus, @NonNull TextView viewStatus) {
    this.rootView = rootView;
    this.rvInfo = rvInfo;
    this.rvInfoExtra = rvInfoExtra;
    this.tvTitleMore = tvTitleMore;
    this.tvTitleStatus = tvTitleStatus;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIdentificationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIdentificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; when attachToParent is true the next step adds the root,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_identification_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIdentificationInfoBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id at the lookup that failed. For example, with rv_info found
    // but rv_info_extra absent, the exception message names rv_info_extra's resource.
    missingId: {
      id = R.id.rv_info;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.rv_info_extra;
      RecyclerView rvInfoExtra = ViewBindings.findChildViewById(rootView, id);
      if (rvInfoExtra == null) {
        break missingId;
      }

      id = R.id.tv_title_more;
      TextView tvTitleMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMore == null) {
        break missingId;
      }

      id = R.id.tv_title_status;
      TextView tvTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStatus == null) {
        break missingId;
      }

      id = R.id.view_status;
      TextView viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // The cast to NestedScrollView throws ClassCastException if the layout root is another view
      // type.
      return new ViewIdentificationInfoBinding((NestedScrollView) rootView, rvInfo, rvInfoExtra,
          tvTitleMore, tvTitleStatus, viewStatus);
    }
    // getResourceName turns the int ID into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
