/*
 * Binds the activity_language_setting layout, whose root is a ConstraintLayout, to twelve typed
 * child fields: five ConstraintLayouts, five ImageViews, a TextView and a RoundedCornersLayout.
 * The inflate overloads create the tree and hand its root to bind. bind resolves each child by id
 * in field order and throws on the first one missing. The fields are final and keep pointing at
 * the views of that one tree.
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
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class ActivityLanguageSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout rather than a button widget, so any click listener for this choice is set
   * on the container view.
   */
  @NonNull
  public final ConstraintLayout btnEn;

  @NonNull
  public final ConstraintLayout btnRu;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final ConstraintLayout btnUzCyrillic;

  @NonNull
  public final ConstraintLayout btnUzLatin;

  @NonNull
  public final ImageView imgCheckEn;

  @NonNull
  public final ImageView imgCheckRu;

  /**
   * Its id is img_check_uz, with no latin suffix, unlike btn_uz_latin; lookups use these exact
   * ids, so layout renames must match them.
   */
  @NonNull
  public final ImageView imgCheckUz;

  @NonNull
  public final ImageView imgCheckUzCyrillic;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as the app's RoundedCornersLayout, so the element with id view_rounded_container must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  /**
   * Ten of the twelve child parameters are ConstraintLayout or ImageView, five of each. Reordering
   * arguments in the call from bind would still compile but assign views to the wrong fields.
   */
  private ActivityLanguageSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnEn, @NonNull ConstraintLayout btnRu,
      @NonNull ImageView btnToolbarBack, @NonNull ConstraintLayout btnUzCyrillic,
      @NonNull ConstraintLayout btnUzLatin, @NonNull ImageView imgCheckEn,
      @NonNull ImageView imgCheckRu, @NonNull ImageView imgCheckUz,
      @NonNull ImageView imgCheckUzCyrillic, @NonNull ConstraintLayout topView,
      @NonNull TextView tvTitle, @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnEn = btnEn;
    this.btnRu = btnRu;
    this.btnToolbarBack = btnToolbarBack;
    this.btnUzCyrillic = btnUzCyrillic;
    this.btnUzLatin = btnUzLatin;
    this.imgCheckEn = imgCheckEn;
    this.imgCheckRu = imgCheckRu;
    this.imgCheckUz = imgCheckUz;
    this.imgCheckUzCyrillic = imgCheckUzCyrillic;
    this.topView = topView;
    this.tvTitle = tvTitle;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added afterwards, so
    // bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_language_setting, parent, false);
    // A null parent with a true flag throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSettingBinding bind(@NonNull View rootView) {
      // Lives outside the labeled block so that, after a break, it still holds the id of the
      // lookup that failed.
      int id;
    
      // Each lookup stores its id first, and a break exits the block with that id still set. The
      // code after the block therefore runs only for a missing view and can report which one.
      missingId: {
      id = R.id.btn_en;
      // findChildViewById searches only the descendants of rootView. A matching view of an
      // incompatible class throws ClassCastException on this typed assignment rather than counting
      // as missing.
      ConstraintLayout btnEn = ViewBindings.findChildViewById(rootView, id);
      if (btnEn == null) {
        break missingId;
      }
  
      id = R.id.btn_ru;
      ConstraintLayout btnRu = ViewBindings.findChildViewById(rootView, id);
      if (btnRu == null) {
        break missingId;
      }
  
      // Checks follow field order, so btn_toolbar_back is tested after btn_ru and before
      // btn_uz_cyrillic. The first absent id in this sequence is the one reported.
      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }
  
      id = R.id.btn_uz_cyrillic;
      ConstraintLayout btnUzCyrillic = ViewBindings.findChildViewById(rootView, id);
      if (btnUzCyrillic == null) {
        break missingId;
      }
  
      id = R.id.btn_uz_latin;
      ConstraintLayout btnUzLatin = ViewBindings.findChildViewById(rootView, id);
      if (btnUzLatin == null) {
        break missingId;
      }
  
      id = R.id.img_check_en;
      ImageView imgCheckEn = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckEn == null) {
        break missingId;
      }
  
      id = R.id.img_check_ru;
      ImageView imgCheckRu = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckRu == null) {
        break missingId;
      }
  
      id = R.id.img_check_uz;
      ImageView imgCheckUz = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckUz == null) {
        break missingId;
      }
  
      id = R.id.img_check_uz_cyrillic;
      ImageView imgCheckUzCyrillic = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckUzCyrillic == null) {
        break missingId;
      }
  
      id = R.id.top_view;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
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
  
      // Reached only if all twelve lookups returned non-null. The root cast throws
      // ClassCastException if the inflated root is another type.
      return new ActivityLanguageSettingBinding((ConstraintLayout) rootView, btnEn, btnRu,
          btnToolbarBack, btnUzCyrillic, btnUzLatin, imgCheckEn, imgCheckRu, imgCheckUz,
          imgCheckUzCyrillic, topView, tvTitle, viewRoundedContainer);
    }
    // Converts the stored id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
