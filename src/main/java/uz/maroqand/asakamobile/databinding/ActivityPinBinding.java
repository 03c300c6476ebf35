/*
 * Holds typed references to the PIN screen's views: the root ConstraintLayout, digit cells 0 to 9,
 * backspace and fingerprint cells, four indicator views, titles, an attempts counter and a
 * progress bar. The inflate methods build the tree from R.layout.activity_pin and pass it to bind.
 * bind resolves each required child by ID and only then calls the private constructor. Every field
 * of a returned instance therefore points into one view tree rooted at getRoot(), and a tree
 * lacking any required ID produces an exception instead of an instance.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

/**
 * All fields are final and set once by the private constructor, which only bind calls, and only
 * after every lookup succeeds.
 */
public final class ActivityPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnBackspace;

  @NonNull
  public final FrameLayout btnFingerprint;

  @NonNull
  public final TextView btnForgotPin;

  @NonNull
  public final ImageView imgEmail;

  @NonNull
  public final View indicator1;

  @NonNull
  public final View indicator2;

  @NonNull
  public final View indicator3;

  @NonNull
  public final View indicator4;

  @NonNull
  public final TextView number0;

  @NonNull
  public final TextView number1;

  @NonNull
  public final TextView number2;

  @NonNull
  public final TextView number3;

  @NonNull
  public final TextView number4;

  @NonNull
  public final TextView number5;

  @NonNull
  public final TextView number6;

  @NonNull
  public final TextView number7;

  @NonNull
  public final TextView number8;

  @NonNull
  public final TextView number9;

  @NonNull
  public final TextView numberAttempts;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitlePin;

  @NonNull
  public final View viewCenterNumberKeyboard;

  /**
   * Not a child: bind casts the root into this field, so it is the same object as rootView and
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout viewLayoutPinCode;

  @NonNull
  public final LinearLayout viewPinIndicators;

  @NonNull
  public final LinearLayout viewTitlePinIndicator;

  /**
   * Many parameters share a type (ten TextView digits, four View indicators), so the argument
   * order at the bind call must match this list; a swap would still compile and bind the wrong
   * views.
   */
  private ActivityPinBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout btnBackspace,
      @NonNull FrameLayout btnFingerprint, @NonNull TextView btnForgotPin,
      @NonNull ImageView imgEmail, @NonNull View indicator1, @NonNull View indicator2,
      @NonNull View indicator3, @NonNull View indicator4, @NonNull TextView number0,
      @NonNull TextView number1, @NonNull TextView number2, @NonNull TextView number3,
      @NonNull TextView number4, @NonNull TextView number5, @NonNull TextView number6,
      @NonNull TextView number7, @NonNull TextView number8, @NonNull TextView number9,
      @NonNull TextView numberAttempts, @NonNull ProgressBar progressBar, @NonNull TextView tvTitle,
      @NonNull TextView tvTitlePin, @NonNull View viewCenterNumberKeyboard,
      @NonNull ConstraintLayout viewLayoutPinCode, @NonNull LinearLayout viewPinIndicators,
      @NonNull LinearLayout viewTitlePinIndicator) {
    this.rootView = rootView;
    this.btnBackspace = btnBackspace;
    this.btnFingerprint = btnFingerprint;
    this.btnForgotPin = btnForgotPin;
    this.imgEmail = imgEmail;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.indicator4 = indicator4;
    this.number0 = number0;
    this.number1 = number1;
    this.number2 = number2;
    this.number3 = number3;
    this.number4 = number4;
    this.number5 = number5;
    this.number6 = number6;
    this.number7 = number7;
    this.number8 = number8;
    this.number9 = number9;
    this.numberAttempts = numberAttempts;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
    this.tvTitlePin = tvTitlePin;
    this.viewCenterNumberKeyboard = viewCenterNumberKeyboard;
    this.viewLayoutPinCode = viewLayoutPinCode;
    this.viewPinIndicators = viewPinIndicators;
    this.viewTitlePinIndicator = viewTitlePinIndicator;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers can use layout methods
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false; passing parent still lets the inflater give the
    // root layout parameters of the parent's type, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_pin, parent, false);
    // When attachToParent is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere; rootView must be a ConstraintLayout with every
   * required ID somewhere beneath it.
   */
  @NonNull
  public static ActivityPinBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block to the error below.
    int id;
    // id is declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed. For example, if img_email is absent, the first three lookups succeed, id
    // becomes R.id.img_email, findChildViewById returns null, and the break leaves id at that
    // value for the message below.
    missingId: {
      id = R.id.btn_backspace;
      // findChildViewById searches beneath rootView, and the assignment casts the result, so a
      // view with this ID but of another class throws ClassCastException.
      FrameLayout btnBackspace = ViewBindings.findChildViewById(rootView, id);
      if (btnBackspace == null) {
        break missingId;
      }

      id = R.id.btn_fingerprint;
      FrameLayout btnFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (btnFingerprint == null) {
        break missingId;
      }

      id = R.id.btn_forgot_pin;
      TextView btnForgotPin = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPin == null) {
        break missingId;
      }

      id = R.id.img_email;
      ImageView imgEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgEmail == null) {
        break missingId;
      }

      id = R.id.indicator_1;
      View indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator_2;
      View indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.indicator_3;
      View indicator3 = ViewBindings.findChildViewById(rootView, id);
      if (indicator3 == null) {
        break missingId;
      }

      id = R.id.indicator_4;
      View indicator4 = ViewBindings.findChildViewById(rootView, id);
      if (indicator4 == null) {
        break missingId;
      }

      // Lookups run in field order, so when several IDs are missing only the first is named; with
      // number_3 and tv_title both absent, the message names number_3.
      id = R.id.number_0;
      TextView number0 = ViewBindings.findChildViewById(rootView, id);
      if (number0 == null) {
        break missingId;
      }

      id = R.id.number_1;
      TextView number1 = ViewBindings.findChildViewById(rootView, id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number_2;
      TextView number2 = ViewBindings.findChildViewById(rootView, id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.number_3;
      TextView number3 = ViewBindings.findChildViewById(rootView, id);
      if (number3 == null) {
        break missingId;
      }

      id = R.id.number_4;
      TextView number4 = ViewBindings.findChildViewById(rootView, id);
      if (number4 == null) {
        break missingId;
      }

      id = R.id.number_5;
      TextView number5 = ViewBindings.findChildViewById(rootView, id);
      if (number5 == null) {
        break missingId;
      }

      id = R.id.number_6;
      TextView number6 = ViewBindings.findChildViewById(rootView, id);
      if (number6 == null) {
        break missingId;
      }

      id = R.id.number_7;
      TextView number7 = ViewBindings.findChildViewById(rootView, id);
      if (number7 == null) {
        break missingId;
      }

      id = R.id.number_8;
      TextView number8 = ViewBindings.findChildViewById(rootView, id);
      if (number8 == null) {
        break missingId;
      }

      id = R.id.number_9;
      TextView number9 = ViewBindings.findChildViewById(rootView, id);
      if (number9 == null) {
        break missingId;
      }

      id = R.id.number_attempts;
      TextView numberAttempts = ViewBindings.findChildViewById(rootView, id);
      if (numberAttempts == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_pin;
      TextView tvTitlePin = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePin == null) {
        break missingId;
      }

      id = R.id.view_center_number_keyboard;
      View viewCenterNumberKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterNumberKeyboard == null) {
        break missingId;
      }

      // The root is cast instead of looked up, since the child search does not test the root
      // itself; a root of another type throws ClassCastException here, before the last two
      // lookups.
      ConstraintLayout viewLayoutPinCode = (ConstraintLayout) rootView;

      id = R.id.view_pin_indicators;
      LinearLayout viewPinIndicators = ViewBindings.findChildViewById(rootView, id);
      if (viewPinIndicators == null) {
        break missingId;
      }

      id = R.id.view_title_pin_indicator;
      LinearLayout viewTitlePinIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewTitlePinIndicator == null) {
        break missingId;
      }

      return new ActivityPinBinding((ConstraintLayout) rootView, btnBackspace, btnFingerprint,
          btnForgotPin, imgEmail, indicator1, indicator2, indicator3, indicator4, number0, number1,
          number2, number3, number4, number5, number6, number7, number8, number9, numberAttempts,
          progressBar, tvTitle, tvTitlePin, viewCenterNumberKeyboard, viewLayoutPinCode,
          viewPinIndicators, viewTitlePinIndicator);
    }
    // getResourceName turns the numeric ID into its full resource name (package, type and entry)
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown, never returned as null, so callers never hold a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
