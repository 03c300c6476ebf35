/*
 * Holds typed references to the views of the fragment_queue layout, so calling code can reach them
 * without its own lookups. An instance comes from inflate, which inflates the layout and passes
 * the root on, or from bind, which takes an already inflated root. bind finds each required child
 * by id and passes them all to the private constructor. If any child is absent, bind throws at the
 * first one, so an instance never holds a null view.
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
import uz.maroqand.asakamobile.widget.RoundedCornersLayout;

public final class FragmentQueueBinding implements ViewBinding {
  /**
   * The inflated layout root. getRoot returns it, and bind stores the same object in
   * containerToInsets.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView branchName;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final ImageView btnToolbarHistory;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it is the same
   * ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout containerToInsets;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView logoAsaka;

  @NonNull
  public final ImageView logoAsaka1;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView ticketNumber;

  @NonNull
  public final ImageView tvAsaka;

  @NonNull
  public final TextView tvBranches;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGreeting;

  @NonNull
  public final TextView tvQueue;

  @NonNull
  public final TextView tvWaitingQueue;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * A project widget type. The generic lookup result is cast to it on assignment, so a view of
   * another class under this id makes bind fail with ClassCastException.
   */
  @NonNull
  public final RoundedCornersLayout viewScrollViewContainer;

  @NonNull
  public final TextView waitingQueueNumber;

  private FragmentQueueBinding(@NonNull ConstraintLayout rootView, @NonNull TextView branchName,
      @NonNull ImageView btnToolbarBack, @NonNull ImageView btnToolbarHistory,
      @NonNull ConstraintLayout containerToInsets, @NonNull TextView date,
      @NonNull ImageView logoAsaka, @NonNull ImageView logoAsaka1, @NonNull TextView serviceName,
      @NonNull TextView ticketNumber, @NonNull ImageView tvAsaka, @NonNull TextView tvBranches,
      @NonNull TextView tvDate, @NonNull TextView tvGreeting, @NonNull TextView tvQueue,
      @NonNull TextView tvWaitingQueue, @NonNull TextView txtTitle, @NonNull View view1,
      @NonNull View view2, @NonNull RoundedCornersLayout viewScrollViewContainer,
      @NonNull TextView waitingQueueNumber) {
    this.rootView = rootView;
    this.branchName = branchName;
    this.btnToolbarBack = btnToolbarBack;
    this.btnToolbarHistory = btnToolbarHistory;
    this.containerToInsets = containerToInsets;
    this.date = date;
    this.logoAsaka = logoAsaka;
    this.logoAsaka1 = logoAsaka1;
    this.serviceName = serviceName;
    this.ticketNumber = ticketNumber;
    this.tvAsaka = tvAsaka;
    this.tvBranches = tvBranches;
    this.tvDate = tvDate;
    this.tvGreeting = tvGreeting;
    this.tvQueue = tvQueue;
    this.tvWaitingQueue = tvWaitingQueue;
    this.txtTitle = txtTitle;
    this.view1 = view1;
    this.view2 = view2;
    this.viewScrollViewContainer = viewScrollViewContainer;
    this.waitingQueueNumber = waitingQueueNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes get no parent to build layout params from.
   * The caller must place getRoot in a view tree itself.
   */
  @NonNull
  public static FragmentQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, even when attachToParent is true. The parent is passed
    // only so the root gets matching layout params; attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_queue, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws only once the root is already in
    // the parent.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout because it is cast twice below. Otherwise a
   * ClassCastException follows once the first three lookups pass.
   */
  @NonNull
  public static FragmentQueueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching. When a lookup returns null and breaks
    // out of this block, id still names the missing view. Lookups run in the listed order, so only
    // the first missing one is reported.
    missingId: {
      id = R.id.branch_name;
      TextView branchName = ViewBindings.findChildViewById(rootView, id);
      if (branchName == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_history;
      ImageView btnToolbarHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarHistory == null) {
        break missingId;
      }

      // No search here: the root is reused for this field, so this step cannot break out of the
      // block.
      ConstraintLayout containerToInsets = (ConstraintLayout) rootView;

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.logo_asaka;
      ImageView logoAsaka = ViewBindings.findChildViewById(rootView, id);
      if (logoAsaka == null) {
        break missingId;
      }

      id = R.id.logo_asaka1;
      ImageView logoAsaka1 = ViewBindings.findChildViewById(rootView, id);
      if (logoAsaka1 == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.ticket_number;
      TextView ticketNumber = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumber == null) {
        break missingId;
      }

      id = R.id.tv_asaka;
      ImageView tvAsaka = ViewBindings.findChildViewById(rootView, id);
      if (tvAsaka == null) {
        break missingId;
      }

      id = R.id.tv_branches;
      TextView tvBranches = ViewBindings.findChildViewById(rootView, id);
      if (tvBranches == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_greeting;
      TextView tvGreeting = ViewBindings.findChildViewById(rootView, id);
      if (tvGreeting == null) {
        break missingId;
      }

      id = R.id.tv_queue;
      TextView tvQueue = ViewBindings.findChildViewById(rootView, id);
      if (tvQueue == null) {
        break missingId;
      }

      id = R.id.tv_waiting_queue;
      TextView tvWaitingQueue = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingQueue == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_scroll_view_container;
      RoundedCornersLayout viewScrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollViewContainer == null) {
        break missingId;
      }

      id = R.id.waiting_queue_number;
      TextView waitingQueueNumber = ViewBindings.findChildViewById(rootView, id);
      if (waitingQueueNumber == null) {
        break missingId;
      }

      // Reached only when all nineteen id lookups returned a view.
      return new FragmentQueueBinding((ConstraintLayout) rootView, branchName, btnToolbarBack,
          btnToolbarHistory, containerToInsets, date, logoAsaka, logoAsaka1, serviceName,
          ticketNumber, tvAsaka, tvBranches, tvDate, tvGreeting, tvQueue, tvWaitingQueue, txtTitle,
          view1, view2, viewScrollViewContainer, waitingQueueNumber);
    }
    // Turns the numeric id into its full resource name. For example, if tv_date is absent, the
    // first ten lookups pass, id holds R.id.tv_date, and the name has the form package:id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this throws, no binding with a null field is ever returned, and the caller sees
    // which view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
