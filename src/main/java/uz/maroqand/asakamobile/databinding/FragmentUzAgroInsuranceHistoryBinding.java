/*
 * Holds the views of the insurance history screen: a back button, a title, a RecyclerView for
 * history items, an empty-state text and the content panel. inflate builds the tree from
 * R.layout.fragment_uz_agro_insurance_history and passes it to bind. bind resolves the five ids in
 * order and either returns a binding with no null fields or throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentUzAgroInsuranceHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView rvInsuranceHistory;

  /**
   * bind requires both tvEmpty and rvInsuranceHistory, so the empty-state text must exist in the
   * layout even while it is hidden; nothing here changes its visibility.
   */
  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitleHistory;

  @NonNull
  public final RoundedCornersLayout viewContent;

  private FragmentUzAgroInsuranceHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull RecyclerView rvInsuranceHistory,
      @NonNull TextView tvEmpty, @NonNull TextView tvTitleHistory,
      @NonNull RoundedCornersLayout viewContent) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.rvInsuranceHistory = rvInsuranceHistory;
    this.tvEmpty = tvEmpty;
    this.tvTitleHistory = tvTitleHistory;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUzAgroInsuranceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is added to it with addView
   * before bind runs.
   */
  @NonNull
  public static FragmentUzAgroInsuranceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_uz_agro_insurance_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUzAgroInsuranceHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out here with id set to the missing view, and the code after the
    // block turns it into a named NullPointerException.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.rv_insurance_history;
      RecyclerView rvInsuranceHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvInsuranceHistory == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title_history;
      TextView tvTitleHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHistory == null) {
        break missingId;
      }

      id = R.id.view_content;
      RoundedCornersLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // Casting rootView requires the root of the tree to be a ConstraintLayout.
      return new FragmentUzAgroInsuranceHistoryBinding((ConstraintLayout) rootView, btnBack,
          rvInsuranceHistory, tvEmpty, tvTitleHistory, viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
