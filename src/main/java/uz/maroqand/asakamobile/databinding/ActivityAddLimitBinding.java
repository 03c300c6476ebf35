/*
 * Binds the activity_add_limit layout to typed fields for its 12 child views: two
 * MaterialSpinnerView pickers, a TextInputEditText inside a NoChangeBgTextInputLayout, a progress
 * bar, a background view and several text views. inflate builds the layout without attaching it
 * early and passes the root to bind. bind finds each child by id and throws a NullPointerException
 * naming the first one that is absent. Only a complete set reaches the private constructor, so
 * each public field of an instance is non-null and fixed.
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
import uz.maroqand.asakamobile.widget.spinner.MaterialSpinnerView;

/**
 * Final with a private constructor, so bind, directly or through inflate, is the only way to get
 * an instance.
 */
public final class ActivityAddLimitBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot as a ConstraintLayout rather than the interface's
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSetLimit;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialSpinnerView tvLimit;

  @NonNull
  public final MaterialSpinnerView tvLimitPeriod;

  @NonNull
  public final TextView tvTitleLimit;

  @NonNull
  public final TextView tvTitleLimitAmount;

  @NonNull
  public final TextView tvTitleLimitPeriod;

  @NonNull
  public final TextView tvTitleNewLimit;

  /**
   * Declared as plain View, so the view_background lookup accepts a view of any class and can fail
   * only by being absent.
   */
  @NonNull
  public final View viewBackground;

  @NonNull
  public final NoChangeBgTextInputLayout viewEtAmountContainer;

  private ActivityAddLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSetLimit, @NonNull ImageView btnToolbarBack,
      @NonNull TextInputEditText etAmount, @NonNull ProgressBar progressBar,
      @NonNull MaterialSpinnerView tvLimit, @NonNull MaterialSpinnerView tvLimitPeriod,
      @NonNull TextView tvTitleLimit, @NonNull TextView tvTitleLimitAmount,
      @NonNull TextView tvTitleLimitPeriod, @NonNull TextView tvTitleNewLimit,
      @NonNull View viewBackground, @NonNull NoChangeBgTextInputLayout viewEtAmountContainer) {
    this.rootView = rootView;
    this.btnSetLimit = btnSetLimit;
    this.btnToolbarBack = btnToolbarBack;
    this.etAmount = etAmount;
    this.progressBar = progressBar;
    this.tvLimit = tvLimit;
    this.tvLimitPeriod = tvLimitPeriod;
    this.tvTitleLimit = tvTitleLimit;
    this.tvTitleLimitAmount = tvTitleLimitAmount;
    this.tvTitleLimitPeriod = tvTitleLimitPeriod;
    this.tvTitleNewLimit = tvTitleNewLimit;
    this.viewBackground = viewBackground;
    this.viewEtAmountContainer = viewEtAmountContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since parent.addView is called on it.
   */
  @NonNull
  public static ActivityAddLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, not parent, which
    // bind needs to search and cast.
    View root = inflater.inflate(R.layout.activity_add_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and the first null breaks out of the labeled block with id
   * unchanged. Example: if tv_limit_period is absent, the first five lookups succeed and the sixth
   * returns null. The break leaves id as R.id.tv_limit_period, so the message names that id.
   */
  @NonNull
  public static ActivityAddLimitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_set_limit;
      TextView btnSetLimit = ViewBindings.findChildViewById(rootView, id);
      if (btnSetLimit == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      // The result is cast to TextInputEditText on assignment, so a plain EditText with id
      // et_amount throws ClassCastException here.
      id = R.id.et_amount;
      TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      // Both spinner lookups require the app's MaterialSpinnerView class, checked by the cast on
      // assignment.
      MaterialSpinnerView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_limit_period;
      MaterialSpinnerView tvLimitPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitPeriod == null) {
        break missingId;
      }

      id = R.id.tv_title_limit;
      TextView tvTitleLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLimit == null) {
        break missingId;
      }

      id = R.id.tv_title_limit_amount;
      TextView tvTitleLimitAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLimitAmount == null) {
        break missingId;
      }

      id = R.id.tv_title_limit_period;
      TextView tvTitleLimitPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLimitPeriod == null) {
        break missingId;
      }

      id = R.id.tv_title_new_limit;
      TextView tvTitleNewLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNewLimit == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_et_amount_container;
      NoChangeBgTextInputLayout viewEtAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewEtAmountContainer == null) {
        break missingId;
      }

      // Reached only after all 12 lookups succeed. The root cast throws ClassCastException unless
      // rootView is a ConstraintLayout.
      return new ActivityAddLimitBinding((ConstraintLayout) rootView, btnSetLimit, btnToolbarBack,
          etAmount, progressBar, tvLimit, tvLimitPeriod, tvTitleLimit, tvTitleLimitAmount,
          tvTitleLimitPeriod, tvTitleNewLimit, viewBackground, viewEtAmountContainer);
    }
    // Only a break reaches this line, so id is the first missing child's id, turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
