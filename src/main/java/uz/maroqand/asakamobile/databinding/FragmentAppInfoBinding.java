/*
 * Binds the nine required views of the fragment_app_info layout to public final fields, including
 * a RecyclerView and a progress bar. Either inflate method builds the tree and passes it to bind.
 * bind looks up the children in a fixed order and constructs the binding only if all of them are
 * present. Otherwise it throws a NullPointerException that names the first missing ID.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentAppInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final ImageView imgBankLogo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only the view itself is bound. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvAppVersions;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleDevelopers;

  @NonNull
  public final TextView txtVersion;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  /**
   * It is private, so instances come only from bind. The parameters must stay in the same order as
   * the arguments bind passes.
   */
  private FragmentAppInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnToolbarBack, @NonNull ImageView imgBankLogo,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvAppVersions, @NonNull TextView txtTitle,
      @NonNull TextView txtTitleDevelopers, @NonNull TextView txtVersion,
      @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnToolbarBack = btnToolbarBack;
    this.imgBankLogo = imgBankLogo;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.rvAppVersions = rvAppVersions;
    this.txtTitle = txtTitle;
    this.txtTitleDevelopers = txtTitleDevelopers;
    this.txtVersion = txtVersion;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the layout's own root. When attaching,
    // parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_app_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppInfoBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block with id still set to that lookup's ID.
    // Later lookups are skipped, and the error path below reports that ID.
    missingId: {
      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.img_bank_logo;
      ImageView imgBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBankLogo == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_app_versions;
      // The found view is cast to RecyclerView at this assignment. A view of another class under
      // rv_app_versions throws ClassCastException instead of reaching the null check.
      RecyclerView rvAppVersions = ViewBindings.findChildViewById(rootView, id);
      if (rvAppVersions == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_developers;
      TextView txtTitleDevelopers = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleDevelopers == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine lookups pass, so a wrong root
      // type is reported here rather than earlier.
      return new FragmentAppInfoBinding((ConstraintLayout) rootView, btnToolbarBack, imgBankLogo,
          nestedScrollView, progressBar, rvAppVersions, txtTitle, txtTitleDevelopers, txtVersion,
          viewRoundedContainer);
    }
    // Turns the failed ID back into its resource name for the message. For example, a layout
    // without txt_version fails after the first seven lookups succeed, and the message names
    // txt_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
