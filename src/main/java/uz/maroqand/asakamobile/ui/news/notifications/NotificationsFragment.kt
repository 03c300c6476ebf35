/*
 * Shows the notification list with pull-to-refresh and opens a notification's details when an item
 * is tapped. The view model is wired up in onCreate, where loading also starts once per fragment
 * instance; the list view is set up later in onViewCreated. Scroll positions are reported to the
 * view model, and list updates and the progress state come back through LiveData. The fragment
 * registers itself as the navigator so the view model can request navigation.
 */
package uz.maroqand.asakamobile.ui.news.notifications

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.FragmentNotificationsBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.news.adapter.NotificationsListAdapter
import uz.maroqand.asakamobile.ui.news.item.NotificationListItem

class NotificationsFragment :
    BaseFragment<FragmentNotificationsBinding, NotificationsViewModel>(
        FragmentNotificationsBinding::inflate,
        NotificationsViewModel::class.java
    ),
    NotificationsNavigation {

    private var mNotificationsAdapter: NotificationsListAdapter? = null

    /**
     * Created in onCreate, before onViewCreated uses it, so the non-null assertions in the scroll
     * listener hold.
     */
    private var linearLayoutManager: LinearLayoutManager? = null

    companion object {
        fun newInstance(): NotificationsFragment {
            return NotificationsFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before loading starts so any navigation request finds a target.
        viewModel.setNavigator(this)
        viewModel.showError.observe(this) {
            showBaseError(it.msg, it.msgId) {}
        }
        viewModel.onFirstViewAttach()

        linearLayoutManager = LinearLayoutManager(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initAdapter()
        initObserve()
    }

    private fun initView() {
        binding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorRed))


        // A pull triggers a sync; the spinner is turned off only when setProgressVisibility
        // receives false.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.syncNotifications()
        }
    }

    private fun initAdapter() {
        mNotificationsAdapter = NotificationsListAdapter().apply {
            onNotificationItemClick = {
                viewModel.onNotificationClicked(it.id)
            }
        }

        binding.apply {
            rvNotifications.layoutManager = linearLayoutManager
            rvNotifications.adapter = mNotificationsAdapter

            rvNotifications.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Passes the position just past the last visible row, for example 6 rows shown
                    // from position 10 gives 16.
                    viewModel.onListScrolled(
                        linearLayoutManager!!.childCount + linearLayoutManager!!.findFirstVisibleItemPosition()
                    )
                }
            })
        }
    }

    private fun initObserve() {
        initLiveData(viewModel.setNotifications, ::setNotifications)
        initLiveData(viewModel.setProgressVisibility, ::setProgressVisibility)
    }

    private fun setNotifications(notifications: List<NotificationListItem>) {
        mNotificationsAdapter?.submitList(notifications)

        // INVISIBLE keeps the empty-state view's space in the layout while the list has items.
        binding.viewItemNotFound.visibility = if (notifications.isEmpty()) View.VISIBLE else View.INVISIBLE
    }

    private fun setProgressVisibility(isVisible: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = isVisible
    }

    override fun navigateToNotificationDetails(id: String) {
        Navigator.startNotificationDetails(requireContext(), id)
    }
}
