/*
 * Binds the person info layout. It exposes first and last name edit texts with their input layouts
 * and title labels, plus a screen title, save and back buttons, a progress bar, an anchor view and
 * a rounded container. inflate builds the tree and passes its root to bind, which fetches all
 * twelve children by ID and hands them to the private constructor. If any child is absent, bind
 * throws and no binding exists.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.NoChangeBgTextInputLayout;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class ActivityPersonInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView btnToolbarBack;

  /**
   * tilFirstName is looked up separately under its own ID, so this binding does not derive one
   * field from the other.
   */
  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NoChangeBgTextInputLayout tilFirstName;

  @NonNull
  public final NoChangeBgTextInputLayout tilLastName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleFirstName;

  @NonNull
  public final TextView tvTitleLastName;

  /**
   * Declared as plain View, so any view class placed under this ID satisfies the lookup in bind.
   */
  @NonNull
  public final View viewButtonAnchor;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  /**
   * Called only from bind, after every argument has passed its null check.
   */
  private ActivityPersonInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSave,
      @NonNull ImageView btnToolbarBack, @NonNull TextInputEditText etFirstName,
      @NonNull TextInputEditText etLastName, @NonNull ProgressBar progressBar,
      @NonNull NoChangeBgTextInputLayout tilFirstName, @NonNull NoChangeBgTextInputLayout tilLastName,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleFirstName,
      @NonNull TextView tvTitleLastName, @NonNull View viewButtonAnchor,
      @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnToolbarBack = btnToolbarBack;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.progressBar = progressBar;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tvTitle = tvTitle;
    this.tvTitleFirstName = tvTitleFirstName;
    this.tvTitleLastName = tvTitleLastName;
    this.viewButtonAnchor = viewButtonAnchor;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  /**
   * Covariant return gives callers the ConstraintLayout root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means the root gets no layout params from a container and stays unattached.
   */
  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing false makes the inflater return the
    // layout root, which bind requires, instead of the parent.
    View root = inflater.inflate(R.layout.activity_person_info, parent, false);
    // A true flag with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    // id lives outside the labelled block, so after a break it still names the lookup that failed.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      // The assignment casts the generic result to TextInputEditText. A view of another class
      // under this ID throws ClassCastException rather than being reported as missing.
      TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.til_first_name;
      NoChangeBgTextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.til_last_name;
      NoChangeBgTextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_first_name;
      TextView tvTitleFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFirstName == null) {
        break missingId;
      }

      id = R.id.tv_title_last_name;
      TextView tvTitleLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLastName == null) {
        break missingId;
      }

      id = R.id.view_button_anchor;
      // Because the target type is View, this lookup fails only when the ID is absent, never on
      // class.
      View viewButtonAnchor = ViewBindings.findChildViewById(rootView, id);
      if (viewButtonAnchor == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. tilFirstName and tilLastName, and the
      // three title text views, share types, so their order must match the constructor exactly or
      // the fields would silently swap.
      return new ActivityPersonInfoBinding((ConstraintLayout) rootView, btnSave, btnToolbarBack,
          etFirstName, etLastName, progressBar, tilFirstName, tilLastName, tvTitle, tvTitleFirstName,
          tvTitleLastName, viewButtonAnchor, viewRoundedContainer);
    }
    // Converts the failing numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Not caught here, so the failure propagates to the caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
