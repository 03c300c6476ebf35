/*
 * Maps the activity_create_pin layout onto 26 typed view fields: ten numeric TextViews, four plain
 * indicator views, a SwitchCompat, two ImageViews, several containers and two separately
 * identified title TextViews. Creation flows through inflate into bind, or straight into bind when
 * the root already exists. bind resolves the ids one after another in the order the fields are
 * declared. It stops at the first absent view with a NullPointerException carrying that view's
 * resource name, so an instance exists only when all 26 views were found.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class ActivityCreatePinBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ConstraintLayout. It is distinct from viewCreatePin, a
   * second ConstraintLayout looked up under the root by its own id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final ImageView imgPinCode;

  /**
   * indicator1 through indicator4 are typed as plain View, so any view class is accepted in the
   * layout, but only View methods are available without a cast.
   */
  @NonNull
  public final View indicator1;

  @NonNull
  public final View indicator2;

  @NonNull
  public final View indicator3;

  @NonNull
  public final View indicator4;

  /**
   * Uses the AndroidX SwitchCompat class, so the layout must declare that widget or a subclass
   * under switch_fingerprint_mode.
   */
  @NonNull
  public final SwitchCompat switchFingerprintMode;

  /**
   * tvNumber0 through tvNumber9 map one-to-one to the ids tv_number_0 through tv_number_9. Each
   * has its own field rather than an array entry, so code that works on all ten must name each
   * field.
   */
  @NonNull
  public final TextView tvNumber0;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvNumber3;

  @NonNull
  public final TextView tvNumber4;

  @NonNull
  public final TextView tvNumber5;

  @NonNull
  public final TextView tvNumber6;

  @NonNull
  public final TextView tvNumber7;

  @NonNull
  public final TextView tvNumber8;

  @NonNull
  public final TextView tvNumber9;

  /**
   * tvTitleCreatePin and txtTitleCreatePin bind two different ids, tv_title_create_pin and
   * txt_title_create_pin. Both must exist in the layout even though their names differ only by
   * prefix.
   */
  @NonNull
  public final TextView tvTitleCreatePin;

  @NonNull
  public final TextView txtTitleCreatePin;

  @NonNull
  public final FrameLayout viewBackspace;

  @NonNull
  public final View viewCenterNumberKeyboard;

  @NonNull
  public final ConstraintLayout viewCreatePin;

  @NonNull
  public final FrameLayout viewFingerprint;

  @NonNull
  public final LinearLayout viewFingerprintMode;

  @NonNull
  public final LinearLayout viewPinIndicator;

  @NonNull
  public final LinearLayout viewTitlePinIndicator;

  /**
   * Private, so bind is the only way to obtain an instance. It stores the 27 arguments as given
   * without checking them, relying on bind having already rejected any null lookup.
   */
  private ActivityCreatePinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnToolbarBack, @NonNull ImageView imgPinCode, @NonNull View indicator1,
      @NonNull View indicator2, @NonNull View indicator3, @NonNull View indicator4,
      @NonNull SwitchCompat switchFingerprintMode, @NonNull TextView tvNumber0,
      @NonNull TextView tvNumber1, @NonNull TextView tvNumber2, @NonNull TextView tvNumber3,
      @NonNull TextView tvNumber4, @NonNull TextView tvNumber5, @NonNull TextView tvNumber6,
      @NonNull TextView tvNumber7, @NonNull TextView tvNumber8, @NonNull TextView tvNumber9,
      @NonNull TextView tvTitleCreatePin, @NonNull TextView txtTitleCreatePin,
      @NonNull FrameLayout viewBackspace, @NonNull View viewCenterNumberKeyboard,
      @NonNull ConstraintLayout viewCreatePin, @NonNull FrameLayout viewFingerprint,
      @NonNull LinearLayout viewFingerprintMode, @NonNull LinearLayout viewPinIndicator,
      @NonNull LinearLayout viewTitlePinIndicator) {
    this.rootView = rootView;
    this.btnToolbarBack = btnToolbarBack;
    this.imgPinCode = imgPinCode;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.indicator4 = indicator4;
    this.switchFingerprintMode = switchFingerprintMode;
    this.tvNumber0 = tvNumber0;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvNumber4 = tvNumber4;
    this.tvNumber5 = tvNumber5;
    this.tvNumber6 = tvNumber6;
    this.tvNumber7 = tvNumber7;
    this.tvNumber8 = tvNumber8;
    this.tvNumber9 = tvNumber9;
    this.tvTitleCreatePin = tvTitleCreatePin;
    this.txtTitleCreatePin = txtTitleCreatePin;
    this.viewBackspace = viewBackspace;
    this.viewCenterNumberKeyboard = viewCenterNumberKeyboard;
    this.viewCreatePin = viewCreatePin;
    this.viewFingerprint = viewFingerprint;
    this.viewFingerprintMode = viewFingerprintMode;
    this.viewPinIndicator = viewPinIndicator;
    this.viewTitlePinIndicator = viewTitlePinIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance that bind received, not a copy or a new lookup.
    return rootView;
  }

  @NonNull
  public static ActivityCreatePinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the inflated root comes back unattached
    // and the caller must add it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added to parent at most once, and only when
    // attachToParent is true. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_create_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePinBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block is left either by the return at its end or by a break. Only a break
    // reaches the resource-name lookup after it, so at that point the id variable holds the one
    // that failed.
    missingId: {
      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.img_pin_code;
      ImageView imgPinCode = ViewBindings.findChildViewById(rootView, id);
      if (imgPinCode == null) {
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

      id = R.id.switch_fingerprint_mode;
      SwitchCompat switchFingerprintMode = ViewBindings.findChildViewById(rootView, id);
      if (switchFingerprintMode == null) {
        break missingId;
      }

      id = R.id.tv_number_0;
      TextView tvNumber0 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber0 == null) {
        break missingId;
      }

      id = R.id.tv_number_1;
      TextView tvNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_number_2;
      TextView tvNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_number_3;
      TextView tvNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber3 == null) {
        break missingId;
      }

      id = R.id.tv_number_4;
      TextView tvNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber4 == null) {
        break missingId;
      }

      // A layout missing only tv_number_5 passes the first twelve lookups, from btn_toolbar_back
      // through tv_number_4, and fails here with tv_number_5 named in the message.
      id = R.id.tv_number_5;
      TextView tvNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber5 == null) {
        break missingId;
      }

      id = R.id.tv_number_6;
      TextView tvNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber6 == null) {
        break missingId;
      }

      id = R.id.tv_number_7;
      TextView tvNumber7 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber7 == null) {
        break missingId;
      }

      id = R.id.tv_number_8;
      TextView tvNumber8 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber8 == null) {
        break missingId;
      }

      id = R.id.tv_number_9;
      TextView tvNumber9 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber9 == null) {
        break missingId;
      }

      id = R.id.tv_title_create_pin;
      TextView tvTitleCreatePin = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCreatePin == null) {
        break missingId;
      }

      id = R.id.txt_title_create_pin;
      TextView txtTitleCreatePin = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleCreatePin == null) {
        break missingId;
      }

      id = R.id.view_backspace;
      FrameLayout viewBackspace = ViewBindings.findChildViewById(rootView, id);
      if (viewBackspace == null) {
        break missingId;
      }

      id = R.id.view_center_number_keyboard;
      View viewCenterNumberKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterNumberKeyboard == null) {
        break missingId;
      }

      id = R.id.view_create_pin;
      ConstraintLayout viewCreatePin = ViewBindings.findChildViewById(rootView, id);
      if (viewCreatePin == null) {
        break missingId;
      }

      id = R.id.view_fingerprint;
      FrameLayout viewFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (viewFingerprint == null) {
        break missingId;
      }

      id = R.id.view_fingerprint_mode;
      LinearLayout viewFingerprintMode = ViewBindings.findChildViewById(rootView, id);
      if (viewFingerprintMode == null) {
        break missingId;
      }

      id = R.id.view_pin_indicator;
      LinearLayout viewPinIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPinIndicator == null) {
        break missingId;
      }

      id = R.id.view_title_pin_indicator;
      LinearLayout viewTitlePinIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewTitlePinIndicator == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a ConstraintLayout. Any other root
      // class fails here with a ClassCastException, even though all lookups succeeded.
      return new ActivityCreatePinBinding((ConstraintLayout) rootView, btnToolbarBack, imgPinCode,
          indicator1, indicator2, indicator3, indicator4, switchFingerprintMode, tvNumber0,
          tvNumber1, tvNumber2, tvNumber3, tvNumber4, tvNumber5, tvNumber6, tvNumber7, tvNumber8,
          tvNumber9, tvTitleCreatePin, txtTitleCreatePin, viewBackspace, viewCenterNumberKeyboard,
          viewCreatePin, viewFingerprint, viewFingerprintMode, viewPinIndicator,
          viewTitlePinIndicator);
    }
    // getResourceName yields the full package-qualified name rather than the bare number, so the
    // message identifies which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
