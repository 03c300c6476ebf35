/*
 * Binds the fragment_image_choose layout to typed, non-null references for its twenty-eight
 * id-bearing child views plus the ConstraintLayout root. Callers either inflate the layout through
 * one of the two inflate overloads or pass an already inflated root to bind. Both paths end in
 * bind, which looks up every view by id and only then calls the private constructor, so no binding
 * object exists with a view missing. All fields are final and set once, so a binding stays tied to
 * the one view tree it was built from, and inflating again yields a new binding over new views.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

/**
 * Final with a private constructor, so bind is the only way to obtain an instance, and inflate
 * reaches it through bind. Implementing ViewBinding lets generic code reach the root through
 * getRoot.
 */
public final class FragmentImageChooseBinding implements ViewBinding {
  /**
   * Private, unlike the child fields. It is the same object that was passed to bind, cast to
   * ConstraintLayout, and callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and, because of the checks in bind, never null. Its declared type
   * must match the widget class the layout gives that id. If a layout change gives an id a
   * different class, bind fails with a ClassCastException instead of returning a wrong reference.
   */
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final ImageView cardBackground;

  @NonNull
  public final ImageView imgBlackLogoSelected;

  @NonNull
  public final ImageView imgBottomLeft;

  @NonNull
  public final ImageView imgForegroundThings;

  @NonNull
  public final ImageView imgLogoBottomLeft;

  @NonNull
  public final ImageView imgLogoTopLeft;

  @NonNull
  public final ImageView imgLogoTopRight;

  @NonNull
  public final ImageView imgTopLeft;

  @NonNull
  public final ImageView imgTopRight;

  @NonNull
  public final ImageView imgWhiteLogoSelected;

  /**
   * Container views such as this one are bound in their own right. The views nested inside them
   * are looked up separately from the root, because the search reaches all descendants and needs
   * no step through the container.
   */
  @NonNull
  public final ConstraintLayout layoutBackForeground;

  @NonNull
  public final LinearLayout layoutBlackLogo;

  @NonNull
  public final ConstraintLayout layoutCardBackground;

  @NonNull
  public final ConstraintLayout layoutFrontForeground;

  @NonNull
  public final LinearLayout layoutImageRules;

  @NonNull
  public final LinearLayout layoutLogoBottomLeft;

  @NonNull
  public final LinearLayout layoutLogoPositions;

  @NonNull
  public final LinearLayout layoutLogoTopLeft;

  @NonNull
  public final LinearLayout layoutLogoTopRight;

  @NonNull
  public final LinearLayout layoutWhiteLogo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvImgTitle;

  @NonNull
  public final TextView tvLogoPositionTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final RoundedCornersLayout viewScrollViewContainer;

  /**
   * Stores its arguments as given and does no checks of its own. Its parameter order must stay in
   * step with the single call at the end of bind, since many neighbouring parameters share a type
   * and a swap would still compile.
   */
  private FragmentImageChooseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull ImageView btnToolbarBack, @NonNull ImageView cardBackground,
      @NonNull ImageView imgBlackLogoSelected, @NonNull ImageView imgBottomLeft,
      @NonNull ImageView imgForegroundThings, @NonNull ImageView imgLogoBottomLeft,
      @NonNull ImageView imgLogoTopLeft, @NonNull ImageView imgLogoTopRight,
      @NonNull ImageView imgTopLeft, @NonNull ImageView imgTopRight,
      @NonNull ImageView imgWhiteLogoSelected, @NonNull ConstraintLayout layoutBackForeground,
      @NonNull LinearLayout layoutBlackLogo, @NonNull ConstraintLayout layoutCardBackground,
      @NonNull ConstraintLayout layoutFrontForeground, @NonNull LinearLayout layoutImageRules,
      @NonNull LinearLayout layoutLogoBottomLeft, @NonNull LinearLayout layoutLogoPositions,
      @NonNull LinearLayout layoutLogoTopLeft, @NonNull LinearLayout layoutLogoTopRight,
      @NonNull LinearLayout layoutWhiteLogo, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvImages, @NonNull TextView tvImgTitle,
      @NonNull TextView tvLogoPositionTitle, @NonNull TextView tvToolbarTitle,
      @NonNull RoundedCornersLayout viewScrollViewContainer) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnToolbarBack = btnToolbarBack;
    this.cardBackground = cardBackground;
    this.imgBlackLogoSelected = imgBlackLogoSelected;
    this.imgBottomLeft = imgBottomLeft;
    this.imgForegroundThings = imgForegroundThings;
    this.imgLogoBottomLeft = imgLogoBottomLeft;
    this.imgLogoTopLeft = imgLogoTopLeft;
    this.imgLogoTopRight = imgLogoTopRight;
    this.imgTopLeft = imgTopLeft;
    this.imgTopRight = imgTopRight;
    this.imgWhiteLogoSelected = imgWhiteLogoSelected;
    this.layoutBackForeground = layoutBackForeground;
    this.layoutBlackLogo = layoutBlackLogo;
    this.layoutCardBackground = layoutCardBackground;
    this.layoutFrontForeground = layoutFrontForeground;
    this.layoutImageRules = layoutImageRules;
    this.layoutLogoBottomLeft = layoutLogoBottomLeft;
    this.layoutLogoPositions = layoutLogoPositions;
    this.layoutLogoTopLeft = layoutLogoTopLeft;
    this.layoutLogoTopRight = layoutLogoTopRight;
    this.layoutWhiteLogo = layoutWhiteLogo;
    this.nestedScrollView = nestedScrollView;
    this.rvImages = rvImages;
    this.tvImgTitle = tvImgTitle;
    this.tvLogoPositionTitle = tvLogoPositionTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewScrollViewContainer = viewScrollViewContainer;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root's concrete
   * class without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no parent to produce LayoutParams
   * from, and the root is not attached anywhere. Placing it is left to the caller.
   */
  @NonNull
  public static FragmentImageChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching. The parent is passed only so the inflater can
    // build LayoutParams for the root; attaching, when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.fragment_image_choose, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException, so
    // attachToParent true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any already inflated root, not only one from inflate. The root must be a
   * ConstraintLayout and must contain every required id among its descendants, or bind throws.
   */
  @NonNull
  public static FragmentImageChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block gives a series of early exits. Any failed lookup breaks straight to the
    // throw below and skips all later lookups and the return, while the success path returns from
    // inside the block.
    missingId: {
      id = R.id.btn_next;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches, which is the case each null check handles.
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.card_background;
      ImageView cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.img_black_logo_selected;
      ImageView imgBlackLogoSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgBlackLogoSelected == null) {
        break missingId;
      }

      id = R.id.img_bottom_left;
      ImageView imgBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomLeft == null) {
        break missingId;
      }

      id = R.id.img_foreground_things;
      ImageView imgForegroundThings = ViewBindings.findChildViewById(rootView, id);
      if (imgForegroundThings == null) {
        break missingId;
      }

      id = R.id.img_logo_bottom_left;
      ImageView imgLogoBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoBottomLeft == null) {
        break missingId;
      }

      id = R.id.img_logo_top_left;
      ImageView imgLogoTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoTopLeft == null) {
        break missingId;
      }

      id = R.id.img_logo_top_right;
      ImageView imgLogoTopRight = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoTopRight == null) {
        break missingId;
      }

      id = R.id.img_top_left;
      ImageView imgTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgTopLeft == null) {
        break missingId;
      }

      id = R.id.img_top_right;
      ImageView imgTopRight = ViewBindings.findChildViewById(rootView, id);
      if (imgTopRight == null) {
        break missingId;
      }

      id = R.id.img_white_logo_selected;
      ImageView imgWhiteLogoSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgWhiteLogoSelected == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id name, and that order decides which id is reported
      // when several are absent. For example, if img_top_left and layout_white_logo are both
      // missing, only img_top_left appears in the message.
      id = R.id.layout_back_foreground;
      ConstraintLayout layoutBackForeground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackForeground == null) {
        break missingId;
      }

      id = R.id.layout_black_logo;
      LinearLayout layoutBlackLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlackLogo == null) {
        break missingId;
      }

      id = R.id.layout_card_background;
      ConstraintLayout layoutCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardBackground == null) {
        break missingId;
      }

      id = R.id.layout_front_foreground;
      ConstraintLayout layoutFrontForeground = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrontForeground == null) {
        break missingId;
      }

      id = R.id.layout_image_rules;
      LinearLayout layoutImageRules = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageRules == null) {
        break missingId;
      }

      id = R.id.layout_logo_bottom_left;
      LinearLayout layoutLogoBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogoBottomLeft == null) {
        break missingId;
      }

      id = R.id.layout_logo_positions;
      LinearLayout layoutLogoPositions = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogoPositions == null) {
        break missingId;
      }

      id = R.id.layout_logo_top_left;
      LinearLayout layoutLogoTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogoTopLeft == null) {
        break missingId;
      }

      id = R.id.layout_logo_top_right;
      LinearLayout layoutLogoTopRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogoTopRight == null) {
        break missingId;
      }

      id = R.id.layout_white_logo;
      LinearLayout layoutWhiteLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhiteLogo == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tv_img_title;
      TextView tvImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImgTitle == null) {
        break missingId;
      }

      id = R.id.tv_logo_position_title;
      TextView tvLogoPositionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoPositionTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // This is the last of the twenty-eight checks, so reaching the return below means every
      // required id resolved.
      id = R.id.view_scroll_view_container;
      RoundedCornersLayout viewScrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollViewContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of any other class therefore throws
      // ClassCastException here, even after all lookups succeeded.
      return new FragmentImageChooseBinding((ConstraintLayout) rootView, btnNext, btnToolbarBack,
          cardBackground, imgBlackLogoSelected, imgBottomLeft, imgForegroundThings,
          imgLogoBottomLeft, imgLogoTopLeft, imgLogoTopRight, imgTopLeft, imgTopRight,
          imgWhiteLogoSelected, layoutBackForeground, layoutBlackLogo, layoutCardBackground,
          layoutFrontForeground, layoutImageRules, layoutLogoBottomLeft, layoutLogoPositions,
          layoutLogoTopLeft, layoutLogoTopRight, layoutWhiteLogo, nestedScrollView, rvImages,
          tvImgTitle, tvLogoPositionTitle, tvToolbarTitle, viewScrollViewContainer);
    }
    // id still holds the value from the lookup that failed, because nothing reassigns it after a
    // break. For example, if btn_next is found but btn_toolbar_back is not, the checks stop at the
    // second lookup and this resolves the name of btn_toolbar_back.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name, which ends in
    // id/btn_toolbar_back for the case above. The error surfaces as a NullPointerException, not as
    // an inflation exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
