/*
 * Shows the user's saved auto-conversions as a list, fetched from ApiService when the view is
 * created, and lets the user add a new one or open one for editing. onViewCreated wires the
 * buttons and starts the request. A successful reply refills autoP2PList and rebuilds the
 * RecyclerView adapter on it; a failed one goes to showError. Progress and error display go
 * through the base fragment, each given a callback that pops the back stack. The pending request
 * lives in compositeDisposable, which is cleared when the view is destroyed.
 */
package uz.maroqand.asakamobile.ui.exchangeMoney.auto_exchange.list

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.UserAutoConversionGetResponse
import uz.maroqand.asakamobile.databinding.FragmentAutoConversionListBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.base_ui.EmptyViewModel
import uz.maroqand.asakamobile.ui.exchangeMoney.auto_exchange.list.adapter.AutoConversionListAdapter
import uz.maroqand.asakamobile.util.navigateSafe

class AutoExchangeMoneyListFragment : BaseFragment<FragmentAutoConversionListBinding, EmptyViewModel>(
    FragmentAutoConversionListBinding::inflate,
    EmptyViewModel::class.java,
) {

    @Inject
    lateinit var apiService: ApiService

    private val compositeDisposable = CompositeDisposable()
    /**
     * Kept across view recreations and cleared before each refill, so a repeated fetch replaces
     * the entries instead of appending. The adapter is handed this same list instance.
     */
    private var autoP2PList = mutableListOf<UserAutoConversionGetResponse.UserAutoConversion>()

    init {
        // Injecting in the constructor makes apiService ready before onViewCreated starts the
        // fetch.
        App.appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewRoundedContainer = binding.viewRoundedContainer
        insets(viewRoundedContainer)

        binding.btnToolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.btnNext.setOnClickListener {
            // The exchange just made (its cards, type and amount) goes on to the new auto-conversion.
            findNavController().navigate(R.id.action_to_add_auto_conversion, arguments)
        }

        getAutoP2PList()
    }

    /**
     * The callback popping the back stack is handed to showBaseProgress; when it runs is decided
     * there.
     */
    fun showProgressDialog(show: Boolean) {
        showBaseProgress(show) {
            findNavController().popBackStack()
        }
    }

    fun showError(msg: String?, msgId: Int?) {
        showBaseError(msg, msgId) {
            findNavController().popBackStack()
        }
    }

    private fun initAutoP2PList(autoP2PList: List<UserAutoConversionGetResponse.UserAutoConversion>) {
        binding.rvAutoP2p.layoutManager = LinearLayoutManager(requireContext())
        // A tapped item is passed as the argument of the edit action.
        binding.rvAutoP2p.adapter = AutoConversionListAdapter(autoP2PList) {
            findNavController().navigateSafe(
                AutoExchangeMoneyListFragmentDirections.actionToEditAutoConversion(it)
            )
        }
        // A null list from the server becomes an empty one above, so it also shows the empty
        // message.
        binding.tvEmpty.visibility = if (autoP2PList.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun getAutoP2PList() {
        showProgressDialog(true)
        compositeDisposable.add(
            apiService.getAutoConversion(0L)
                .subscribe({ r ->
                    if (r.isSuccess) {
                        autoP2PList.clear()
                        autoP2PList.addAll(r.autoConversionList ?: emptyList())
                        // The response can arrive after the view is gone; binding is only touched
                        // while the view exists, so a late result updates the stored list but draws
                        // nothing.
                        if (view != null) {
                            initAutoP2PList(autoP2PList)
                        }
                    } else {
                        // "System error!" is used when the server reports failure without a
                        // message.
                        showError(r.result.message ?: "System error!", null)
                    }
                    // Reached after both the success and the server-failure branch, so the
                    // progress indicator is hidden either way.
                    showProgressDialog(false)
                }, { er ->
                    er.printStackTrace()
                    showError(null, R.string.error_generic_server)
                    showProgressDialog(false)
                })
        )
    }

    override fun onDestroyView() {
        // clear() disposes the pending request but leaves the container usable. The fragment can
        // get a new view, and onViewCreated adds a fresh request to the same container.
        compositeDisposable.clear()
        super.onDestroyView()
    }

}
