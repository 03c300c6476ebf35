/*
 * Binds the item_app_version layout, a ConstraintLayout root with one ImageView and two TextViews,
 * all required. Callers either inflate through the two inflate methods or pass an existing root to
 * bind. bind looks the children up one by one and stops at the first that is absent.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

/**
 * The Class ItemAppVersionBinding.
 */
public final class ItemAppVersionBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Btn right.
   */
  @NonNull
  public final ImageView btnRight;

  /**
   * The Txt description.
   */
  @NonNull
  public final TextView txtDescription;

  /**
   * The Txt title.
   */
  @NonNull
  public final TextView txtTitle;

  /**
   * The fields are final and set only here. Once bind returns, the holder keeps the same view
   * references until it is dropped.
   */
  private ItemAppVersionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnRight,
      @NonNull TextView txtDescription, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so this overload never attaches the
    // view anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned unattached. It is added to parent only when attachToParent is
    // true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_app_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppVersionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported by name.
    int id;
    // The lookup order is btn_right, txt_description, then txt_title. If both text views are
    // missing, only txt_description is named in the message.
    missingId: {
      id = R.id.btn_right;
      ImageView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind was handed a root that is not a
      // ConstraintLayout.
      return new ItemAppVersionBinding((ConstraintLayout) rootView, btnRight, txtDescription,
          txtTitle);
    }
    // id is always assigned before any break, so it names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
