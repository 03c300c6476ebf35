/*
 * Shows a demo home screen whose horizontal lists of news, deposit groups, credits and exchange
 * rates are filled from DemoViewModel streams, with taps routed to other screens through
 * Navigator. onCreate registers a back handler, starts the sync view model, inflates the binding,
 * wires views and adapters in initView, then hands five view model streams to initLiveData with a
 * handler for each. The news and exchange rate adapters are built once and refreshed on every
 * emission. Deposit and credit adapters are rebuilt for each list that arrives. The binding must
 * exist before initView, and initView must run before the observers, because the handlers use its
 * adapters.
 */
package uz.maroqand.asakamobile.ui.demo

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.SyncViewModel
import uz.maroqand.asakamobile.data.model.Credit
import uz.maroqand.asakamobile.data.model.DepositGroup
import uz.maroqand.asakamobile.data.model.News
import uz.maroqand.asakamobile.databinding.ActivityDemoBinding
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity
import uz.maroqand.asakamobile.ui.main.home.adapter.BankCreditsAdapter
import uz.maroqand.asakamobile.ui.main.home.adapter.BankDepositGroupsAdapter
import uz.maroqand.asakamobile.util.ViewUtils
import uz.maroqand.asakamobile.widget.SpaceItemDecoration
import uz.maroqand.asakamobile.widget.adapter.ExchangeRateAdapter
import uz.maroqand.asakamobile.widget.adapter.NewsAdapter

class DemoActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityDemoBinding

    private val viewModel: DemoViewModel by viewModels()
    private val syncViewModel: SyncViewModel by viewModels()
    /**
     * Nullable and assigned in initNewsAdapter, so the news handler uses a safe call and skips
     * lists that arrive before the adapter exists.
     */
    private var mNewsAdapter: NewsAdapter? = null
    /**
     * Assigned in initExchangeRatesAdapter; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mExchangeRateAdapter: ExchangeRateAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back goes to the login screen, then finishAffinity closes this activity and those below
        // it in the task that share its affinity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Navigator.startLoginActivity(this@DemoActivity)
                finishAffinity()
            }
        })

        syncViewModel.onFirstViewAttach()

        // Every view reference in initView and the handlers goes through this binding, so it is
        // set first.
        binding = ActivityDemoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()

        initLiveData(viewModel.setNews) {
            mNewsAdapter?.setNewsList(it)
        }

        initLiveData(viewModel.setDeposits) {
            setDeposits(it)
        }

        initLiveData(viewModel.setCredits) {
            setCredits(it)
        }

        initLiveData(viewModel.setExchangeRate) {
            mExchangeRateAdapter.setList(it)
        }

        initLiveData(viewModel.setCardOrderView) {
            setCardOrderView(it)
        }
    }

    fun initView() {
        initExchangeRatesAdapter()
        initNewsAdapter()

        binding.viewSupport.setOnClickListener {
            Navigator.startSupportActivity(this)
        }

        binding.viewOffices.setOnClickListener {
            Navigator.startOfficesActivity(this)
        }

        binding.viewInfoCenter.setOnClickListener {
            Navigator.openAsakaWebsite(this)
        }

        // Routes through the dispatcher so this tap runs the same callback as the system back
        // button.
        binding.topView.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.tvNewsMore.setOnClickListener {
            Navigator.startNewsActivity(this, "DEMO", true)
        }
    }

    private fun initNewsAdapter() {
        val onNewsItemClick = { it: News ->
            Navigator.startNewsInfoActivity(this@DemoActivity, it)
        }

        mNewsAdapter = NewsAdapter(this, false, onNewsItemClick)
        binding.rvNews.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL, false
        )
        binding.rvNews.adapter = mNewsAdapter
    }

    /**
     * Runs for each emitted list and builds a new adapter each time; a tapped deposit id is
     * forwarded with the demo action string.
     */
    private fun setDeposits(deposits: List<DepositGroup>) {
        val onDepositsItemClick = { depositId: Long ->
            Navigator.startDepositActivity(this@DemoActivity, "ACTION_DEMO_BANK_DEPOSIT", depositId)
        }

        val adapter = BankDepositGroupsAdapter(this, onDepositsItemClick)
        adapter.setDepositGroups(deposits, false)
        binding.rvDeposits.adapter = adapter
        // Spacing comes from 16 passed to ViewUtils.getPx.
        binding.rvDeposits.addItemDecoration(SpaceItemDecoration(ViewUtils.getPx(16)))
        binding.rvDeposits.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL,
            false
        )
    }

    private fun setCredits(credits: List<Credit>) {
        // The adapter supplies both the credit and a group string, and both are passed straight to
        // the credit screen.
        val onCreditItemClick = { credit: Credit, group: String ->
            Navigator.startCreditActivity(this@DemoActivity, credit, group)
        }

        val adapter = BankCreditsAdapter(onCreditItemClick)
        adapter.setCredits(credits)
        binding.rvCredits.adapter = adapter
        binding.rvCredits.addItemDecoration(SpaceItemDecoration(ViewUtils.getPx(16)))
        binding.rvCredits.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL, false
        )
    }

    private fun initExchangeRatesAdapter() {
        mExchangeRateAdapter = ExchangeRateAdapter()
        binding.rvExchangeRate.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL, false
        )
        binding.rvExchangeRate.adapter = mExchangeRateAdapter
    }

    /**
     * Only the true case changes anything; false leaves the view in whatever visibility the layout
     * gave it.
     */
    private fun setCardOrderView(active: Boolean) {
        if (active) {
            binding.viewOrderCard.visibility = View.VISIBLE
            binding.viewOrderCard.setOnClickListener {
                // onCardOrderClick is read when the tap happens, not when the listener is set.
                Navigator.openWebsite(this, viewModel.onCardOrderClick)
            }
        }
    }

    /**
     * Shows a dialog with only the network error title set.
     */
    fun showError() {
        AlertDialog.Builder(this)
            .setDialogTitle(R.string.error_message_network)
            .show()
    }
}
