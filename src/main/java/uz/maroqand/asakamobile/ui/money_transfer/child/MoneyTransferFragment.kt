/*
 * Shows one of two money-transfer lists and reacts to taps on their items, with the view model
 * supplying the data. onCreate registers the fragment as the view model's navigator, passes it the
 * arguments and starts the first load before any view exists. onViewCreated then observes three
 * LiveData streams: appeals, the progress flag and transfer agents. Appeals fill a vertical list
 * whose items open a detail dialog, while agents fill a two-column grid whose items open an
 * activity or website through Navigator. Each list handler sets the visibility of both
 * RecyclerViews, so the last list to arrive decides which one is shown.
 */
package uz.maroqand.asakamobile.ui.money_transfer.child

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.data.api.model.MoneyTransferAgent
import uz.maroqand.asakamobile.data.api.model.UserMoneyTransferListResponse
import uz.maroqand.asakamobile.databinding.FragmentMoneyTransferBinding
import uz.maroqand.asakamobile.dialog.TransactionInfoDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.money_transfer.adapter.MoneyTransferAdapter
import uz.maroqand.asakamobile.ui.money_transfer.adapter.MoneyTransferAppealsAdapter
import uz.maroqand.asakamobile.util.CardUtils

class MoneyTransferFragment : BaseFragment<FragmentMoneyTransferBinding, MoneyTransferViewModel>(
    FragmentMoneyTransferBinding::inflate,
    MoneyTransferViewModel::class.java
), MoneyTransferNavigation {

    /**
     * Each emission replaces these with a new adapter instance instead of updating the existing
     * one.
     */
    var mAdapter: MoneyTransferAdapter? = null
    var mAppealsAdapter: MoneyTransferAppealsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)
        viewModel.setup(requireArguments())
        viewModel.onFirstViewAttach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered only once the view exists, because every handler writes to
        // binding.
        initObserve()
    }

    fun initObserve() {
        viewModel.apply {
            initLiveData(initAppealsAdapter) {
                initAppealsAdapter(it)
            }
            initLiveData(setVisibleProgressBar) {
                showBaseProgress(it) {}
            }
            initLiveData(initMoneyTransferAdapter) {
                initMoneyTransferAdapter(it)
            }
        }
    }

    private fun initAppealsAdapter(list: List<UserMoneyTransferListResponse.UserMoneyTransferApplication>) {
        // Only the appeals path updates the empty-state view; the agent path leaves it as it was.
        binding.viewEmpty.isVisible = list.isEmpty()
        binding.rvList.isVisible = false
        binding.rvAppeals.isVisible = true
        mAppealsAdapter = MoneyTransferAppealsAdapter(requireContext()).apply {
            setTransactions(list)
            onItemClick = {
                openAppealInfoDialog(it)
            }
        }
        binding.rvAppeals.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAppeals.adapter = mAppealsAdapter
    }

    private fun openAppealInfoDialog(item: MoneyTransferAppealsAdapter.ItemAppeal) {
        var statusText = ""
        var textColorRes = R.color.colorContentPrimary

        // "New" maps to the success text and color and "Error" maps to the failed text and danger
        // color; any other status keeps an empty text and the primary content color.
        when (item.transactionStatus) {
            "New" -> {
                statusText = requireContext().getString(R.string.txt_successfully_received)
                textColorRes = R.color.colorStatusSuccess
            }
            "Error" -> {
                statusText = requireContext().getString(R.string.txt_failed)
                textColorRes = R.color.colorStatusDanger
            }
        }
        // The masked card field shows a fixed prefix followed by the issuer code from CardUtils,
        // and the amount uses the same color as the status line.
        TransactionInfoDialog.Builder(requireContext())
            .setTitle(item.senderName)
            .setSubTitle(item.transferAgentName)
            .addDoubleField(
                R.string.title_payment_method,
                "\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022 " + CardUtils.getIssuerCode(item.senderCardNumber),
                getString(R.string.title_card)
            )
            .addSingleField(R.string.title_sender, item.senderFullName)
            .addSingleField(R.string.title_sender_country, item.senderCountry!!)
            .addSingleField(R.string.title_date_time, item.transactionTimeAndDate)
            .addSingleField(R.string.title_status, statusText, textColorRes)
            .addOverallField("", item.transactionAmount, textColorRes)
            .show()
    }

    private fun initMoneyTransferAdapter(list: List<MoneyTransferAgent>) {
        binding.rvAppeals.isVisible = false
        binding.rvList.isVisible = true
        mAdapter = MoneyTransferAdapter().apply {
            setList(list)
            onItemClick = {
                when (it.code) {
                    18 -> Navigator.startZKRequestActivity(activity)
                    19 -> Navigator.startRIAActivity(activity)
                    else -> {
                        when (it.type) {
                            "MONEY_SEND" -> {
                                Navigator.startMoneySendRequestActivity(activity)
                            }
                            "ONLINE" -> Navigator.openWebsite(activity, it.agentUrl ?: "google.com")
                            "IN_APP" -> Navigator.startMoneyTransferRequestActivity(activity, it)
                        }
                    }
                }
            }
        }

        // Agents are laid out as a two-column grid, unlike the single-column appeals list.
        binding.rvList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvList.adapter = mAdapter
    }

    companion object {
        fun newInstance() = MoneyTransferFragment()
    }
}
