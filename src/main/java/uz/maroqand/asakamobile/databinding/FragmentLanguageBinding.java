/*
 * Gives typed access to the six TextViews of the fragment_language layout and to its
 * ConstraintLayout root. inflate builds the tree and delegates to bind. bind looks up every child
 * by id and throws at the first one that is absent; otherwise it builds the holder.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class FragmentLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnEnglish;

  @NonNull
  public final TextView btnRussian;

  @NonNull
  public final TextView btnUzbek;

  @NonNull
  public final TextView btnUzbekCyrillic;

  @NonNull
  public final TextView txtDefinition;

  @NonNull
  public final TextView txtTitleLanguage;

  /**
   * Arguments arrive in the same order in which bind finds them, and bind is the only caller.
   */
  private FragmentLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnEnglish,
      @NonNull TextView btnRussian, @NonNull TextView btnUzbek,
      @NonNull TextView btnUzbekCyrillic, @NonNull TextView txtDefinition,
      @NonNull TextView txtTitleLanguage) {
    this.rootView = rootView;
    this.btnEnglish = btnEnglish;
    this.btnRussian = btnRussian;
    this.btnUzbek = btnUzbek;
    this.btnUzbekCyrillic = btnUzbekCyrillic;
    this.txtDefinition = txtDefinition;
    this.txtTitleLanguage = txtTitleLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, the form to use when the caller places the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater derive layout params. attachToParent
    // set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in a fixed order, so when several views are absent, only the first in this order
    // is named in the error. If both btn_english and btn_russian are missing, only btn_english is
    // reported.
    missingId: {
      id = R.id.btn_english;
      TextView btnEnglish = ViewBindings.findChildViewById(rootView, id);
      if (btnEnglish == null) {
        break missingId;
      }

      id = R.id.btn_russian;
      TextView btnRussian = ViewBindings.findChildViewById(rootView, id);
      if (btnRussian == null) {
        break missingId;
      }

      id = R.id.btn_uzbek;
      TextView btnUzbek = ViewBindings.findChildViewById(rootView, id);
      if (btnUzbek == null) {
        break missingId;
      }

      id = R.id.btn_uzbek_cyrillic;
      TextView btnUzbekCyrillic = ViewBindings.findChildViewById(rootView, id);
      if (btnUzbekCyrillic == null) {
        break missingId;
      }

      id = R.id.txt_definition;
      TextView txtDefinition = ViewBindings.findChildViewById(rootView, id);
      if (txtDefinition == null) {
        break missingId;
      }

      id = R.id.txt_title_language;
      TextView txtTitleLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleLanguage == null) {
        break missingId;
      }

      // All six were found. rootView is cast to ConstraintLayout, which throws ClassCastException
      // if the root is some other type.
      return new FragmentLanguageBinding((ConstraintLayout) rootView, btnEnglish, btnRussian,
          btnUzbek, btnUzbekCyrillic, txtDefinition, txtTitleLanguage);
    }
    // An absent view is reported as an exception rather than returned as null, because every field
    // is declared non-null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
