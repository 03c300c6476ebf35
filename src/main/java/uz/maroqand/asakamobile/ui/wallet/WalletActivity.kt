/*
 * Runs the wallet screen. On create it inflates the view binding and registers itself as the view
 * model's navigator. It then wires the back, details and identify buttons, and subscribes to the
 * view model's LiveData before starting it. Each emission only changes visibility or the list's
 * adapter. The progress bar, the identification panel versus the wallet list, and the empty page
 * each follow one stream, and tapping a wallet row opens its info screen.
 */
package uz.maroqand.asakamobile.ui.wallet

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.data.model.Wallet
import uz.maroqand.asakamobile.databinding.ActivityWalletBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity
import uz.maroqand.asakamobile.ui.wallet.adapter.WalletAdapter

class WalletActivity : BaseAppCompatActivity(), WalletNavigation {

    private lateinit var binding: ActivityWalletBinding

    private val viewModel: WalletViewModel by viewModels()

    private var mAdapter: WalletAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.navigator = this
        initView()
        initObserve()
    }

    private fun initView() {

        binding.btnToolbarBack.setOnClickListener {
            onBackPressed()
        }
        binding.btnDetails.setOnClickListener {
            Navigator.startIdentificationInfo(this)
        }
        binding.btnIdentify.setOnClickListener {
            Navigator.startIdentification(this)
        }
    }

    private fun initObserve() {
        viewModel.showError.observe(this) {
            showBaseError(it.msg, it.msgId) {}
        }
        viewModel.setVisibleProgress.observe(this) {
            setVisibleProgress(it)
        }
        viewModel.showUserIdentification.observe(this) {
            showUserIdentification(it)
        }
        viewModel.setWallets.observe(this) {
            setWallets(it)
        }
        // Called last, once every observer is attached, so the identification check and wallet
        // load start only when the screen is listening.
        viewModel.onFirstViewAttach()
    }

    private fun setVisibleProgress(visible: Boolean) {
        binding.progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * true hides the wallet list and shows the identification panel, false does the reverse; the
     * empty page is left as it was.
     */
    private fun showUserIdentification(show: Boolean) {
        binding.rvWallets.visibility = if (show) View.GONE else View.VISIBLE
        binding.viewIdentification.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun setWallets(list: List<Wallet>?) {
        // A null or empty list only shows the empty page and leaves the RecyclerView with whatever
        // adapter it had before.
        if (list.isNullOrEmpty()) {
            binding.viewEmptyPage.visibility = View.VISIBLE
        } else {
            binding.viewEmptyPage.visibility = View.GONE
            // Each non-empty update builds a new adapter and layout manager and replaces the
            // previous ones instead of updating them.
            val adapter = WalletAdapter()
            mAdapter = adapter
            adapter.setAccounts(list)
            // The value the adapter passes for the tapped row goes straight to the wallet info
            // screen.
            mAdapter?.onWalletItemClick = { Navigator.startWalletInfoActivity(this, it) }
            binding.rvWallets.layoutManager = LinearLayoutManager(this)
            binding.rvWallets.adapter = mAdapter
        }
    }

}
