/*
 * Gives typed access to the views of the fargment_atm_by_code layout, among them eight TextViews
 * code1 to code8 and a RoundedCornersLayout from the app's own widget package. Both inflate
 * overloads end in bind, which checks seventeen ids in a fixed order and calls the private
 * constructor only when all are found, so each public field of a returned binding is non-null. The
 * first id not found ends bind with a NullPointerException carrying its resource name; a root that
 * is not a ConstraintLayout fails the cast at the end.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FargmentAtmByCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final TextView code1;

  @NonNull
  public final TextView code2;

  @NonNull
  public final TextView code3;

  @NonNull
  public final TextView code4;

  @NonNull
  public final TextView code5;

  @NonNull
  public final TextView code6;

  @NonNull
  public final TextView code7;

  @NonNull
  public final TextView code8;

  @NonNull
  public final LinearLayout containerCode;

  @NonNull
  public final ImageView imgAtm;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeTime;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundedCornersLayout viewRoundedContainer;

  /**
   * Reached only from bind once all seventeen lookups are non-null; it just stores them.
   */
  private FargmentAtmByCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull ImageView btnToolbarBack, @NonNull TextView code1, @NonNull TextView code2,
      @NonNull TextView code3, @NonNull TextView code4, @NonNull TextView code5,
      @NonNull TextView code6, @NonNull TextView code7, @NonNull TextView code8,
      @NonNull LinearLayout containerCode, @NonNull ImageView imgAtm, @NonNull TextView tvCode,
      @NonNull TextView tvCodeTime, @NonNull TextView tvTimer, @NonNull TextView tvTitle,
      @NonNull RoundedCornersLayout viewRoundedContainer) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnToolbarBack = btnToolbarBack;
    this.code1 = code1;
    this.code2 = code2;
    this.code3 = code3;
    this.code4 = code4;
    this.code5 = code5;
    this.code6 = code6;
    this.code7 = code7;
    this.code8 = code8;
    this.containerCode = containerCode;
    this.imgAtm = imgAtm;
    this.tvCode = tvCode;
    this.tvCodeTime = tvCodeTime;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
    this.viewRoundedContainer = viewRoundedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FargmentAtmByCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FargmentAtmByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make fitting layout params; false keeps the
    // root detached until the addView below.
    View root = inflater.inflate(R.layout.fargment_atm_by_code, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException, so callers must
    // pass a parent whenever they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FargmentAtmByCodeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    // Any break jumps past the return to the error path, with id left at the failed lookup; e.g.
    // if code1 to code4 exist but code5 does not, id is R.id.code5 and the views already found are
    // dropped.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.code1;
      TextView code1 = ViewBindings.findChildViewById(rootView, id);
      if (code1 == null) {
        break missingId;
      }

      id = R.id.code2;
      TextView code2 = ViewBindings.findChildViewById(rootView, id);
      if (code2 == null) {
        break missingId;
      }

      id = R.id.code3;
      TextView code3 = ViewBindings.findChildViewById(rootView, id);
      if (code3 == null) {
        break missingId;
      }

      id = R.id.code4;
      TextView code4 = ViewBindings.findChildViewById(rootView, id);
      if (code4 == null) {
        break missingId;
      }

      id = R.id.code5;
      TextView code5 = ViewBindings.findChildViewById(rootView, id);
      if (code5 == null) {
        break missingId;
      }

      id = R.id.code6;
      TextView code6 = ViewBindings.findChildViewById(rootView, id);
      if (code6 == null) {
        break missingId;
      }

      id = R.id.code7;
      TextView code7 = ViewBindings.findChildViewById(rootView, id);
      if (code7 == null) {
        break missingId;
      }

      // Because the code views are checked in order code1 to code8, an error for this group always
      // names the lowest-numbered one that is absent.
      id = R.id.code8;
      TextView code8 = ViewBindings.findChildViewById(rootView, id);
      if (code8 == null) {
        break missingId;
      }

      id = R.id.container_code;
      LinearLayout containerCode = ViewBindings.findChildViewById(rootView, id);
      if (containerCode == null) {
        break missingId;
      }

      id = R.id.img_atm;
      ImageView imgAtm = ViewBindings.findChildViewById(rootView, id);
      if (imgAtm == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_time;
      TextView tvCodeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTime == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_rounded_container;
      // findChildViewById is generic, so its result is cast to RoundedCornersLayout at this
      // assignment; a view with this id of another type throws ClassCastException here rather than
      // returning null.
      RoundedCornersLayout viewRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedContainer == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top view is a ConstraintLayout.
      return new FargmentAtmByCodeBinding((ConstraintLayout) rootView, btnNext, btnToolbarBack,
          code1, code2, code3, code4, code5, code6, code7, code8, containerCode, imgAtm, tvCode,
          tvCodeTime, tvTimer, tvTitle, viewRoundedContainer);
    }
    // Converts the numeric id into its package:type/entry name so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
