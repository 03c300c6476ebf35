/*
 * Shows a searchable list of merchant services and opens the info screen for the one tapped.
 * onCreate registers this fragment as the view model's navigator, subscribes to errors and starts
 * the first load. The view model then delivers a merchant list paired with a language code, and
 * that pair builds the adapter. Search text is forwarded to the adapter for filtering.
 */
package uz.maroqand.asakamobile.ui.egov.list

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.data.api.model.MerchantModel
import uz.maroqand.asakamobile.databinding.FragmentServiceListBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.egov.list.adapter.EgovServiceAdapter
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.navigateSafe

class ServiceListFragment :
    BaseFragment<FragmentServiceListBinding, ServiceListViewModel>(FragmentServiceListBinding::inflate,ServiceListViewModel::class.java),ServiceListNavigation {

    private var adapter : EgovServiceAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is set before onFirstViewAttach, so any navigator callback made during the first
        // load reaches this fragment.
        viewModel.navigator = this

        viewModel.getShowError().observe(this, {
            showError(it.msg,it.msgId)
        })

        viewModel.onFirstViewAttach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        insets(binding.viewRoundedContainer)

        binding.btnToolbarBack.setOnClickListener {
            requireActivity().finish()
        }

        binding.btnHistory.setOnClickListener {
            navigateSafe(findNavController(),ServiceListFragmentDirections.actionToServiceHistoryFragment())
        }

        binding.inputSearchText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                binding.tvSearchHint.visibility = if (text != null && text.isNotEmpty()) View.GONE else View.VISIBLE
                // Until the list has loaded, adapter is null and the typed text is ignored. A null
                // Editable is filtered as an empty query.
                adapter?.findService(text?.toString() ?: "")
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        initObserve()
    }


    private fun initObserve() {
        initLiveData(viewModel.getShowProgressDialog(), this::showProgressDialog)

        initLiveData(viewModel.getInitServiceList()) { initServiceList(it.first,it.second) }
    }


    private fun showProgressDialog(show: Boolean) {
        // The callback finishes the activity, leaving these screens entirely rather than returning
        // to this list.
        showBaseProgress(show) {
            requireActivity().finish()
        }
    }

    private fun showError(msg: String?, msgId: Int?) {
        showBaseError(msg, msgId) {
            Navigator.startMainActivity(requireActivity())
        }
    }

    private fun initServiceList(merchants: ArrayList<MerchantModel>, lang: String) {
        // The layout manager and adapter are replaced on each delivery, so a later list discards
        // the earlier adapter and its current filter.
        binding.rvServices.layoutManager = LinearLayoutManager(requireActivity())
        // On a tap, the name, organization, term and price fields are each resolved from their ru,
        // uz, uzc and en variants using the same lang the list was built with. Contacts are not
        // localized and default to an empty string.
        adapter = EgovServiceAdapter(merchants,lang) { merchant ->

            val name = AppUtils.selectLanguage(lang,merchant.name?.ru,merchant.name?.uz,merchant.name?.uzc,merchant.name?.en)
            val organization = AppUtils.selectLanguage(lang,merchant.organization?.ru,merchant.organization?.uz,merchant.organization?.uzc,merchant.organization?.en)
            val contacts = merchant.contacts ?: ""
            val term = AppUtils.selectLanguage(lang,merchant.term?.ru,merchant.term?.uz,merchant.term?.uzc,merchant.term?.en)
            val price = AppUtils.selectLanguage(lang,merchant.price?.ru,merchant.price?.uz,merchant.price?.uzc,merchant.price?.en)

            navigateSafe(findNavController(),ServiceListFragmentDirections.actionToServiceInfoFragment(
                merchant.id,name,organization,contacts,term,price
            ))
        }

        binding.rvServices.adapter = adapter
    }
}
