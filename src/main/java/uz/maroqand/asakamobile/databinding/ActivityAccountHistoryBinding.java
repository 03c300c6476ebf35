/*
 * Gives typed access to seven child views of the activity_account_history layout. These are
 * expenses and incomes text views, a back image, an accounts LinearLayout, a months TabLayout, a
 * ViewPager2 and a RoundedCornersLayout. inflate builds the layout and passes the root to bind.
 * bind finds each child by id and throws on the first absent one, so a returned object holds all
 * seven views.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class ActivityAccountHistoryBinding implements ViewBinding {
  /**
   * The top-level layout handed out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnExpenses;

  @NonNull
  public final TextView btnIncomes;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final LinearLayout tabAccounts;

  @NonNull
  public final TabLayout tabMonths;

  @NonNull
  public final ViewPager2 viewPagerAccountHistory;

  /**
   * The child with id view_root, not the outer layout returned by getRoot.
   */
  @NonNull
  public final RoundedCornersLayout viewRoot;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityAccountHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnExpenses, @NonNull TextView btnIncomes,
      @NonNull ImageView btnToolbarBack, @NonNull LinearLayout tabAccounts,
      @NonNull TabLayout tabMonths, @NonNull ViewPager2 viewPagerAccountHistory,
      @NonNull RoundedCornersLayout viewRoot) {
    this.rootView = rootView;
    this.btnExpenses = btnExpenses;
    this.btnIncomes = btnIncomes;
    this.btnToolbarBack = btnToolbarBack;
    this.tabAccounts = tabAccounts;
    this.tabMonths = tabMonths;
    this.viewPagerAccountHistory = viewPagerAccountHistory;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no parent layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root equal to the layout's own top view, which bind casts.
    // Attaching is done afterwards by hand.
    View root = inflater.inflate(R.layout.activity_account_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountHistoryBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is then reported.
    int id;
    // The seven lookups run in order, and the first failure stops the rest. Only that view's id
    // reaches the error message.
    missingId: {
      id = R.id.btn_expenses;
      TextView btnExpenses = ViewBindings.findChildViewById(rootView, id);
      if (btnExpenses == null) {
        break missingId;
      }

      id = R.id.btn_incomes;
      TextView btnIncomes = ViewBindings.findChildViewById(rootView, id);
      if (btnIncomes == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.tab_accounts;
      LinearLayout tabAccounts = ViewBindings.findChildViewById(rootView, id);
      if (tabAccounts == null) {
        break missingId;
      }

      id = R.id.tab_months;
      // The TabLayout is found with the same generic lookup. Its declared type must match the view
      // class in the layout.
      TabLayout tabMonths = ViewBindings.findChildViewById(rootView, id);
      if (tabMonths == null) {
        break missingId;
      }

      id = R.id.view_pager_account_history;
      // The ViewPager2 must be present in the layout, or binding fails here.
      ViewPager2 viewPagerAccountHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerAccountHistory == null) {
        break missingId;
      }

      id = R.id.view_root;
      RoundedCornersLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout. Any other view type
      // throws ClassCastException.
      return new ActivityAccountHistoryBinding((ConstraintLayout) rootView, btnExpenses, btnIncomes,
          btnToolbarBack, tabAccounts, tabMonths, viewPagerAccountHistory, viewRoot);
    }
    // Converts the numeric id saved before the break into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
