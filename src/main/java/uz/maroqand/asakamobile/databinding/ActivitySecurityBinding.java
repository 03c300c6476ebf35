/*
 * Binds the activity_security layout, a FrameLayout root holding one required
 * FragmentContainerView child. The inflate overloads inflate the layout and pass its root to bind,
 * which looks up that child and either returns the binding or throws, naming the missing id.
 */
package uz.maroqand.asakamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;

public final class ActivitySecurityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found as a child by id, unlike ActivityRiaBinding, where the fragment container is the root
   * itself.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerViewSecurity;

  private ActivitySecurityBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragmentContainerViewSecurity) {
    this.rootView = rootView;
    this.fragmentContainerViewSecurity = fragmentContainerViewSecurity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; when attachToParent is true the root is added to parent below,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, the break path is taken exactly when fragment_container_view_security is
    // absent, so the message always names that id.
    missingId: {
      id = R.id.fragment_container_view_security;
      FragmentContainerView fragmentContainerViewSecurity = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerViewSecurity == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws a ClassCastException.
      return new ActivitySecurityBinding((FrameLayout) rootView, fragmentContainerViewSecurity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
