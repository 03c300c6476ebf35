/*
 * Binds R.layout.item_news: it inflates the layout or wraps an existing copy, then holds its image
 * and two text views, title and type, as final fields. Both inflate overloads end in bind, which
 * searches for three ids in order and throws on the first missing one, so a returned binding
 * always has all three.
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

/**
 * Holds the views of R.layout.item_news under a ConstraintLayout root. Every child view is
 * required: bind throws, naming the first missing id, rather than return a partial binding.
 */
public final class ItemNewsBinding implements ViewBinding {
  /**
   * Kept private; outside code reaches the root only through getRoot, which returns this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNews;

  @NonNull
  public final TextView txtTitleNews;

  @NonNull
  public final TextView txtTypeNews;

  private ItemNewsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgNews,
      @NonNull TextView txtTitleNews, @NonNull TextView txtTypeNews) {
    this.rootView = rootView;
    this.imgNews = imgNews;
    this.txtTitleNews = txtTitleNews;
    this.txtTypeNews = txtTypeNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; it is added by hand when
    // asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_news, parent, false);
    // With attachToParent true, the root is added to parent as its last child through the plain
    // addView overload.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    // Each id is set just before its lookup, so after a break it names the view that is missing.
    int id;
    missingId: {
      id = R.id.img_news;
      // A view found at img_news whose type is not ImageView fails the implicit cast here with
      // ClassCastException, before the other ids are looked up.
      ImageView imgNews = ViewBindings.findChildViewById(rootView, id);
      if (imgNews == null) {
        break missingId;
      }

      id = R.id.txt_title_news;
      TextView txtTitleNews = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleNews == null) {
        break missingId;
      }

      id = R.id.txt_type_news;
      TextView txtTypeNews = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeNews == null) {
        break missingId;
      }

      return new ItemNewsBinding((ConstraintLayout) rootView, imgNews, txtTitleNews, txtTypeNews);
    }
    // Only reached by a break, so id holds one of the three ids above, for example txt_type_news
    // when the first two were found and it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
