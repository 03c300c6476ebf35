/*
 * Shows the user's saved automatic transfers and routes to creating one or viewing one. onCreate
 * can forward straight to creation when its navigation argument holds a complete request.
 * Otherwise onViewCreated wires the buttons and starts one API fetch. That fetch's success handler
 * refills autoP2PList with the visible entries only, then builds the adapter from that list. The
 * progress and error helpers both hand the base class a callback that pops this screen.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p.auto_p2p.list

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.UserAutoP2pGetResponse.UserAutoP2P
import uz.maroqand.asakamobile.databinding.FragmentAutoP2pListBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.base_ui.EmptyViewModel
import uz.maroqand.asakamobile.ui.p2p.new_p2p.auto_p2p.adapter.AutoP2PListAdapter
import uz.maroqand.asakamobile.ui.p2p.new_p2p.main.P2PRequest
import uz.maroqand.asakamobile.util.navigateSafe

class AutoP2PListFragment :
    BaseFragment<FragmentAutoP2pListBinding, EmptyViewModel>(
        inflate = FragmentAutoP2pListBinding::inflate,
        viewModelClass = EmptyViewModel::class.java
    ) {

    /**
     * Filled by App.appComponent.inject in init, so it is set before any lifecycle method uses it.
     */
    @Inject
    lateinit var apiService: ApiService
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Kept across fetches: it is cleared and refilled, and the adapter is given this same list
     * instance.
     */
    private val autoP2PList = mutableListOf<UserAutoP2P>()

    init {
        App.appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        insets(binding.viewRoundedContainer)

        binding.btnToolbarBack.setOnClickListener { findNavController().popBackStack() }

        // Passes freshly constructed UserAutoP2P and P2PRequest objects, not any entry from the
        // list.
        binding.btnNext.setOnClickListener {
            findNavController().navigateSafe(
                AutoP2PListFragmentDirections.actionToAutoCreate(
                    UserAutoP2P(),
                    P2PRequest()
                )
            )
        }

        // Runs on every view creation, so a return to this screen from the back stack fetches the
        // list again.
        getAutoP2PList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // navArgs is lazy, so the Bundle is read only when the condition below first touches args.
        val args: AutoP2PListFragmentArgs by navArgs()
        // A complete transfer request skips the list and opens creation directly
        if (args.p2pRequest.senderCardNumber.isNotEmpty()
            && args.p2pRequest.receiverCardNumber.isNotEmpty() && args.p2pRequest.amount > 0
        )
            // For example, sender and receiver card numbers set with amount 0 fail the check, so
            // the list is shown instead.
            findNavController().navigateSafe(
                AutoP2PListFragmentDirections.actionToAutoCreate(
                    UserAutoP2P(),
                    args.p2pRequest
                )
            )
    }

    /**
     * The popBackStack lambda is handed to the base helper as this screen's dismiss action.
     */
    fun showProgressDialog(show: Boolean) = showBaseProgress(show) { findNavController().popBackStack() }
    fun showError(msg: String?, msgId: Int?) = showBaseError(msg, msgId) { findNavController().popBackStack() }

    private fun initAutoP2PList(autoP2PList: List<UserAutoP2P>) {
        binding.rvAutoP2p.layoutManager = LinearLayoutManager(requireContext())
        // The click callback receives the tapped entry and passes it to the detail screen.
        binding.rvAutoP2p.adapter = AutoP2PListAdapter(autoP2PList) {
            findNavController().navigateSafe(
                AutoP2PListFragmentDirections.actionToAutoP2pDetail(
                    it
                )
            )
        }
        // Also covers a null autoP2pList in the response, which leaves the list empty and shows
        // the empty text.
        binding.tvEmpty.visibility = if (autoP2PList.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun getAutoP2PList() {
        // The dialog opens before subscribing, and both the success path and the error path close
        // it afterwards.
        showProgressDialog(true)
        compositeDisposable.add(
            apiService.getAutoP2p(0).subscribe({ response ->
                if (response.isSuccess) {
                    autoP2PList.clear()
                    // An entry whose visible is null is dropped along with those set to false.
                    response.autoP2pList?.let { autoP2PList.addAll(it.filter { it.visible == true }) }
                    // The adapter is only built while the view exists; a response arriving after
                    // the view is gone still fills autoP2PList but draws no rows.
                    if (view != null) initAutoP2PList(autoP2PList)
                } else showError(response.result.message ?: "System error!", null)
                showProgressDialog(false)
            }, { throwable ->
                throwable.printStackTrace()
                // A thrown failure shows a generic string resource instead of a server message.
                showError(msg = null, msgId = R.string.error_generic_server)
                showProgressDialog(false)
            })
        )
    }
}
