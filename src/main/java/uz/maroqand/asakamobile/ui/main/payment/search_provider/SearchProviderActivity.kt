/*
 * Runs a merchant search screen: each edit of the search field is passed to
 * SearchProviderViewModel.onSearch, and the activity observes two LiveData streams from it, one
 * with the matching merchants and one with a flag for the placeholder. Matches are shown in a
 * four-column grid, with a "no results" view when a typed query finds nothing. Tapping a merchant
 * builds a Payment with that merchant's id and opens the payment screen through Navigator.
 */
package uz.maroqand.asakamobile.ui.main.payment.search_provider

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.data.model.Merchant
import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.databinding.ActivitySearchProviderBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity
import uz.maroqand.asakamobile.util.ViewUtils
import uz.maroqand.asakamobile.widget.adapter.MerchantsAdapter

class SearchProviderActivity : BaseAppCompatActivity() {
    private lateinit var binding: ActivitySearchProviderBinding
    private val viewModel: SearchProviderViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchProviderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This posts an empty list and shows the placeholder; LiveData keeps those values, so the
        // observers registered next still receive them.
        viewModel.onFirstViewAttach()
        viewModel.setProviders.observe(this) { providerList: List<Merchant> -> setProviders(providerList) }
        viewModel.setVisiblePlaceholder.observe(this) { visible: Boolean -> setVisiblePlaceholder(visible) }
        initView()
    }

    private fun initView() {
        binding.btnToolbarBack.setOnClickListener { v: View? -> onBackPressed() }
        binding.btnClear.setOnClickListener { v: View? ->
            binding.etSearch.setText("")
            binding.tvEmpty.visibility = View.GONE
        }
        setupSearchField()
        ViewUtils.focusKeyboard(this, binding.etSearch)
    }

    private fun setupSearchField() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // The whole current text is sent on every change, so each keystroke starts a new
                // search.
                charSequence?.let { viewModel.onSearch(it.toString()) }
                binding.btnClear.visibility =
                    if (charSequence!!.isNotEmpty()) View.VISIBLE else View.GONE
                binding.tvHint.visibility = if (charSequence.isEmpty()) View.VISIBLE else View.GONE
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
    }

    private fun setProviders(providerList: List<Merchant>) {
        // The empty-result view is only updated while a query is typed, so the empty list from a
        // blank query never shows it.
        if (binding.etSearch.text.isNotEmpty())
            binding.tvEmpty.visibility = if (providerList.isEmpty()) View.VISIBLE else View.GONE
        binding.rvMerchants.visibility = if (providerList.isEmpty()) View.GONE else View.VISIBLE
        // A new layout manager and adapter are built for every result list, which replaces the
        // grid instead of updating it.
        binding.rvMerchants.layoutManager = GridLayoutManager(this, 4)
        binding.rvMerchants.adapter = MerchantsAdapter(providerList.toMutableList()) { merchant ->
            val payment =
                Payment()
            // The new Payment carries only the tapped merchant's id.
            payment.merchantId = merchant.id
            Navigator.startPaymentActivity(this, payment, false)
        }
    }

    private fun setVisiblePlaceholder(visible: Boolean) {
        binding.tvPlaceholder.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
