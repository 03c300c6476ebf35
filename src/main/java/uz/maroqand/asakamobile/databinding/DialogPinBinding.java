/*
 * Binds the child views of the dialog_pin layout to typed final fields, so callers can reach them
 * without repeated id lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind. Both routes end in bind, which looks up every
 * required child and calls the private constructor only after all are found. A binding instance
 * therefore always holds all twenty-five child views plus the root. A missing child, or a root
 * that is not a ConstraintLayout, makes bind throw instead of returning a partial binding.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

/**
 * Implementing ViewBinding lets generic code call getRoot without knowing which layout the binding
 * belongs to.
 */
public final class DialogPinBinding implements ViewBinding {
  /**
   * The layout's top view is kept private and exposed only through getRoot, which narrows the
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnBackspace;

  /**
   * Both of these fields are typed TextView, and bind looks them up under img_length4 and
   * img_length6.
   */
  @NonNull
  public final TextView imgLength4;

  @NonNull
  public final TextView imgLength6;

  /**
   * indicator1 to indicator6 are six separate View fields, not an array, so any code that steps
   * through them has to reference each field by name.
   */
  @NonNull
  public final View indicator1;

  @NonNull
  public final View indicator2;

  @NonNull
  public final View indicator3;

  @NonNull
  public final View indicator4;

  @NonNull
  public final View indicator5;

  @NonNull
  public final View indicator6;

  @NonNull
  public final LinearLayout layoutPinType;

  /**
   * number0 through number9 match the ids number_0 through number_9 one to one in bind.
   */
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
  public final TextView tvTitle;

  @NonNull
  public final View viewCenterNumberKeyboard;

  @NonNull
  public final LinearLayout viewPinIndicators;

  @NonNull
  public final LinearLayout viewTitlePinIndicator;

  /**
   * The constructor is private, so bind is the only way to get an instance; it only stores views
   * that bind has already checked for null.
   */
  private DialogPinBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout btnBackspace,
      @NonNull TextView imgLength4, @NonNull TextView imgLength6, @NonNull View indicator1,
      @NonNull View indicator2, @NonNull View indicator3, @NonNull View indicator4,
      @NonNull View indicator5, @NonNull View indicator6, @NonNull LinearLayout layoutPinType,
      @NonNull TextView number0, @NonNull TextView number1, @NonNull TextView number2,
      @NonNull TextView number3, @NonNull TextView number4, @NonNull TextView number5,
      @NonNull TextView number6, @NonNull TextView number7, @NonNull TextView number8,
      @NonNull TextView number9, @NonNull TextView numberAttempts, @NonNull TextView tvTitle,
      @NonNull View viewCenterNumberKeyboard, @NonNull LinearLayout viewPinIndicators,
      @NonNull LinearLayout viewTitlePinIndicator) {
    this.rootView = rootView;
    this.btnBackspace = btnBackspace;
    this.imgLength4 = imgLength4;
    this.imgLength6 = imgLength6;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.indicator4 = indicator4;
    this.indicator5 = indicator5;
    this.indicator6 = indicator6;
    this.layoutPinType = layoutPinType;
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
    this.tvTitle = tvTitle;
    this.viewCenterNumberKeyboard = viewCenterNumberKeyboard;
    this.viewPinIndicators = viewPinIndicators;
    this.viewTitlePinIndicator = viewTitlePinIndicator;
  }

  /**
   * Returns the same view that was passed to bind, which is the freshly inflated root when the
   * binding came from inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static DialogPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a non-null parent is still used to build
    // the root's layout params, and any attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_pin, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views go through the same lookups and checks as a root supplied from outside.
    return bind(root);
  }

  /**
   * Looks up each required id beneath rootView in a fixed order and returns a binding only when
   * all twenty-five are found. The first missing id decides the error: if both number_3 and
   * tv_title are absent, only number_3 is named, because its lookup comes first.
   */
  @NonNull
  public static DialogPinBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // The label shares the name missingId with the String below; labels and local variables live
    // in separate namespaces, so they do not clash.
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that failed.
      id = R.id.btn_backspace;
      // findChildViewById is generic, so the cast to FrameLayout happens at this assignment; a
      // view of another type under btn_backspace throws ClassCastException here rather than
      // returning null.
      FrameLayout btnBackspace = ViewBindings.findChildViewById(rootView, id);
      if (btnBackspace == null) {
        break missingId;
      }

      id = R.id.img_length4;
      TextView imgLength4 = ViewBindings.findChildViewById(rootView, id);
      if (imgLength4 == null) {
        break missingId;
      }

      id = R.id.img_length6;
      TextView imgLength6 = ViewBindings.findChildViewById(rootView, id);
      if (imgLength6 == null) {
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

      id = R.id.indicator_5;
      View indicator5 = ViewBindings.findChildViewById(rootView, id);
      if (indicator5 == null) {
        break missingId;
      }

      id = R.id.indicator_6;
      View indicator6 = ViewBindings.findChildViewById(rootView, id);
      if (indicator6 == null) {
        break missingId;
      }

      id = R.id.layout_pin_type;
      LinearLayout layoutPinType = ViewBindings.findChildViewById(rootView, id);
      if (layoutPinType == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_center_number_keyboard;
      View viewCenterNumberKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterNumberKeyboard == null) {
        break missingId;
      }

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

      // The cast runs only after every lookup succeeds, so a root of another type passes all the
      // null checks and then fails here with a ClassCastException.
      return new DialogPinBinding((ConstraintLayout) rootView, btnBackspace, imgLength4, imgLength6,
          indicator1, indicator2, indicator3, indicator4, indicator5, indicator6, layoutPinType,
          number0, number1, number2, number3, number4, number5, number6, number7, number8, number9,
          numberAttempts, tvTitle, viewCenterNumberKeyboard, viewPinIndicators,
          viewTitlePinIndicator);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never hands back a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
