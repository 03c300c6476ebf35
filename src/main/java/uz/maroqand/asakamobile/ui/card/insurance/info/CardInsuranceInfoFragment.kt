/*
 * Shows a card's insurance details and policy list, and routes to the offer screen or to a single
 * policy's view. onCreate registers this fragment as the view model's navigator, hands it the card
 * id and starts the first load. Results arrive through the initInsurance LiveData, which caches
 * daysLeft, the offer URL and lastDate in fields and rebuilds the RecyclerView. The next button
 * and policy clicks pass on those cached fields, so until the first response arrives they carry
 * their defaults. A Boolean posted back under "key" on this back-stack entry reloads the data.
 */
package uz.maroqand.asakamobile.ui.card.insurance.info

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import uz.maroqand.asakamobile.data.api.model.core_json.card_insurance.CardInsuranceInfoResponse
import uz.maroqand.asakamobile.databinding.FragmentCardInsuranceInfoBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.card.insurance.info.adapter.CardInsuranceAdapter
import uz.maroqand.asakamobile.util.navigateSafe

class CardInsuranceInfoFragment :
    BaseFragment<FragmentCardInsuranceInfoBinding, CardInsuranceInfoViewModel>(
        FragmentCardInsuranceInfoBinding::inflate,
        CardInsuranceInfoViewModel::class.java
    ),
    CardInsuranceInfoNavigation {

    private val args by navArgs<CardInsuranceInfoFragmentArgs>()

    /**
     * Set from the latest response, or 0 when the response has none, and forwarded to both the
     * offer and the policy-view destinations; it stays 0 until the first response arrives.
     */
    private var lastDate: Long = 0L

    private var daysLeft = 0

    private var publicOfferUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)
        viewModel.setup(args.cardId)
        // Refresh insurance when a result is passed back via SavedStateHandle
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("key")
            ?.observe(this) {
                viewModel.refreshInsurance()
            }

        viewModel.showError.observe(this) {
            showBaseError(it.msg, it.msgId) {}
        }

        viewModel.onFirstViewAttach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handle window insets for edge-to-edge
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            // Top padding follows the status bar and bottom padding the navigation bar, while left
            // and right keep their current values; the insets are returned unchanged, so they are
            // not consumed here.
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())

            binding.root.setPadding(
                binding.root.paddingLeft,
                systemBars.top,
                binding.root.paddingRight,
                navigationBars.bottom
            )
            insets
        }
        binding.btnToolbarBack.setOnClickListener {
            // Finishes the whole host activity rather than popping the navigation back stack.
            requireActivity().finish()
        }

        val args by navArgs<CardInsuranceInfoFragmentArgs>()

        binding.btnNext.setOnClickListener {
            // Sends the values cached by initInsurance, so a tap before the first response sends
            // 0, an empty URL and 0.
            findNavController().navigateSafe(
                CardInsuranceInfoFragmentDirections.actionToOfferFragment(
                cardId = args.cardId,
                lastDate = lastDate,
                offerUrl = publicOfferUrl,
                daysLeft = daysLeft,
            ))
        }

        initObserve()
    }

    private fun initObserve() {
        initLiveData(viewModel.setVisibilityProgress) {
            showBaseProgress(it) {}
        }
        initLiveData(viewModel.initInsurance) {
            // The pair's first value is the response and its second is the card id used for policy
            // navigation.
            initInsurance(it.first, it.second)
        }
    }

    private fun initInsurance(data: CardInsuranceInfoResponse, cardId: Long) {
        // Null fields fall back to 0 or an empty string, so the navigation arguments built from
        // these fields are never null.
        daysLeft = data.daysLeft ?: 0
        publicOfferUrl = data.offerUrl ?: ""
        lastDate = data.lastDate ?: 0L
        binding.tvDescription.text = data.desc
        // With no policies the list is hidden and emptyLayout stays visible; otherwise the
        // reverse (a refresh after the first policy shows the list again).
        if (data.policies.isNullOrEmpty()) {
            binding.rvInsurance.visibility = View.GONE
        } else {
            binding.emptyLayout.visibility = View.GONE
            binding.rvInsurance.visibility = View.VISIBLE
            val insurances = makeItems(data)
            binding.rvInsurance.apply {
                // A new layout manager and adapter are created on each refresh, so the previous
                // list is replaced entirely.
                layoutManager = LinearLayoutManager(requireContext())
                adapter = CardInsuranceAdapter(
                    insurances
                ) { item ->
                    if (item.status == 10L)
                        // Only policies with status 10 navigate, and taps on a policy with any
                        // other status do nothing.
                        findNavController().navigateSafe(CardInsuranceInfoFragmentDirections
                        .actionToInsuranceView(item.policyUrl, cardId, lastDate, item.policyId, item.dateFrom, item.dateTo, daysLeft))
                }
            }
        }
    }

    /**
     * Builds the adapter rows as one ItemTopView header followed by one ItemCardInsurance per
     * policy, in response order; for example, 2 policies give 3 rows with the header at index 0.
     */
    private fun makeItems(data: CardInsuranceInfoResponse): MutableList<CardInsuranceAdapter.Item> {

        val items: MutableList<CardInsuranceAdapter.Item> = mutableListOf()

        items.add(
            CardInsuranceAdapter.ItemTopView(
                data.desc ?: "",
                data.daysAmount ?: 0,
                data.daysLeft ?: 0
            )
        )

        // The !! relies on initInsurance calling this only after it has checked that policies is
        // non-empty.
        data.policies!!.forEach {
            val item = CardInsuranceAdapter.ItemCardInsurance(
                it.policyId ?: 0L,
                it.policyNumber ?: "",
                it.policyUrl ?: "",
                it.dateFrom ?: 0L,
                it.dateTo ?: 0L,
                it.status ?: 0L,
            )
            items.add(item)
        }

        return items
    }

}
