/*
 * Shows a wallet in a horizontal card pager with its details below, keeping state in
 * WalletInfoViewModel and acting as that view model's navigator. onCreate gives the view model
 * this navigator and the intent before any views are built. It then prepares the pager and
 * subscribes to the view model's LiveData, calling onFirstViewAttach only after every observer is
 * attached. Pager scrolls report their position to the view model, and the setWalletInfo stream
 * fills the detail fields. mWallet holds the wallet last shown and is read by the action and
 * history buttons.
 */
package uz.maroqand.asakamobile.ui.wallet.info

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.model.Wallet
import uz.maroqand.asakamobile.databinding.ActivityWalletInfoBinding
import uz.maroqand.asakamobile.dialog.action_list.ActionDialog
import uz.maroqand.asakamobile.toast.SuccessToast
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity
import uz.maroqand.asakamobile.ui.wallet.adapter.WalletPagerAdapter
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.ViewUtils
import uz.maroqand.asakamobile.widget.TaskPageTransformer

class WalletInfoActivity : BaseAppCompatActivity(), WalletInfoNavigation {

    private val viewModel by viewModels<WalletInfoViewModel>()

    /**
     * Set only in setWalletInfo; the action entries dereference it with !!, so they require a
     * wallet to have been shown first.
     */
    private var mWallet: Wallet? = null

    private var mWalletsAdapter: WalletPagerAdapter? = null

    private lateinit var binding: ActivityWalletInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWalletInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.setNavigator(this)
        val intent = intent
        viewModel.setUp(intent)

        initView()
        initCardPager()
        initObserve()
    }

    private fun initView() {
        binding.btnToolbarBack.setOnClickListener { onBackPressed() }
        binding.btnActions.setOnClickListener { onActionsClicked() }
        // accountId is null here if no wallet info has arrived yet.
        binding.btnMonitoring.setOnClickListener { viewModel.onHistoryClicked(mWallet?.accountId) }
    }

    private fun onActionsClicked() {
        ActionDialog.Builder(this)
            .setDialogIcon(R.drawable.ic_settings_black_red)
            .addActionListener(
                R.drawable.ic_card_requisites_black, R.string.action_requisites
            ) {
                it.dismiss()
                Navigator.startWalletRequisitesActivity(this, mWallet!!)
            }
            .addActionListener(
                R.drawable.ic_card_edit_black, R.string.action_edit_wallet
            ) {
                it.dismiss()
                viewModel.editWallet(mWallet!!)
            }
            .show()
    }

    private fun initObserve() {
        viewModel.setWallets.observe(this) { dataPair: Pair<List<Wallet>, Int> ->
            setWallets(
                dataPair.first, dataPair.second
            )
        }
        viewModel.setWalletBalanceStatusChanged.observe(this) { dataPair: Pair<List<Wallet>, Int> ->
            setWalletBalanceStatusChanged(
                dataPair.first,
                dataPair.second
            )
        }
        viewModel.openEditWallet.observe(this) { dataPair: Pair<Wallet, Int> ->
            openEditWallet(
                dataPair.first,
                dataPair.second
            )
        }
        viewModel.setWalletInfo.observe(this) { wallet: Wallet -> setWalletInfo(wallet) }
        viewModel.showWalletBackgroundChanged.observe(this) { showWalletBackgroundChanged(it) }
        // Called last, once every observer above is registered.
        viewModel.onFirstViewAttach()
    }

    private fun setWallets(walletList: List<Wallet>, currentPosition: Int) {
        // Replaces the adapter created in initCardPager; the padding, offscreen limit and page
        // callback set there stay on the pager.
        mWalletsAdapter = null
        mWalletsAdapter = WalletPagerAdapter()
        val px = ViewUtils.getPx(32)
        binding.walletViewPager.setPageTransformer(TaskPageTransformer(px))

        binding.walletViewPager.adapter = mWalletsAdapter
        mWalletsAdapter?.updateList(walletList)
        // The empty tab configurator creates one plain dot per adapter item; each call attaches a
        // new mediator.
        TabLayoutMediator(
            binding.dotsIndicator, binding.walletViewPager
        ) { _, _ -> }.attach()
        // Passing false jumps straight to the wallet's position instead of animating through the
        // cards before it.
        binding.walletViewPager.setCurrentItem(currentPosition, false)
        binding.viewActions.visibility = View.VISIBLE
        binding.dotsIndicator.visibility = View.VISIBLE
    }

    private fun setWalletBalanceStatusChanged(walletList: List<Wallet>, currentPosition: Int) {
        mWalletsAdapter?.onListUpdated(walletList, currentPosition)
    }

    private fun openEditWallet(wallet: Wallet, position: Int) {
        Navigator.startEditWalletActivity(this, wallet, position)
    }

    private fun initCardPager() {
        mWalletsAdapter = WalletPagerAdapter()
        // Keeps up to three pages on each side laid out, alongside the 32-dp side padding set
        // next.
        binding.walletViewPager.offscreenPageLimit = 3
        binding.walletViewPager.setPadding(ViewUtils.getPx(32), 0, ViewUtils.getPx(32), 0)
        binding.walletViewPager.setPageTransformer(TaskPageTransformer(ViewUtils.getPx(32)))
        binding.walletViewPager.adapter = mWalletsAdapter
        binding.walletViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // onPageScrolled fires repeatedly during a drag, so the view model receives the
                // same position many times. While dragging from page 1 toward page 2, it keeps
                // receiving 1 until page 2 fully settles.
                viewModel.onWalletPagerScrolled(position)
            }
        })
    }

    private fun setWalletInfo(wallet: Wallet) {
        mWallet = wallet

        // The currency code selects the title pair: a Constants.USD code yields the USD strings,
        // while any other code or a null currency yields two empty strings.
        val (accountName, currencyName) = when (wallet.currency?.code) {
            Constants.UZS -> {
                Pair(
                    getString(R.string.txt_title_wallet_uzs),
                    getString(R.string.txt_title_wallet_currency_uzs)
                )
            }
            Constants.USD -> {
                Pair(
                    getString(R.string.txt_title_wallet_usd),
                    getString(R.string.txt_title_wallet_currency_usd)
                )
            }
            else -> {
                Pair("", "")
            }
        }
        binding.txtAccountName.text = accountName
        binding.txtCurrency.text = currencyName

        // Requires the currency and its symbol to be non-null, whereas the when above accepts a
        // null currency.
        binding.txtAccount.text =
            AppUtils.getMaskedWalletNumber(wallet.account, wallet.currency?.symbol!!)
        binding.txtBin.text = AppUtils.getMaskedWalletBin(wallet.walletBin)
        binding.txtOwnerName.text = wallet.ownerName
        // The switch shows visibility, so it is the inverse of hideBalance, which must be
        // non-null.
        binding.switchShowBalance.isChecked = !wallet.hideBalance!!
        // Each setWalletInfo call replaces this listener. By the time a click runs, isChecked
        // already holds the toggled value, so the negation sends the new hidden state: turning the
        // switch on sends false.
        binding.switchShowBalance.setOnClickListener {
            viewModel.onWalletShowBalanceChanged(
                !binding.switchShowBalance.isChecked
            )
        }
    }

    private fun showWalletBackgroundChanged(@StringRes msgId: Int) {
        SuccessToast.makeShortText(this, msgId).show()
    }

    override fun navigateToHistory(accountId: Long) {
        // The fixed "HISTORY_FROM_WALLET" tag is passed along with accountId to the history
        // screen.
        Navigator.startHistoryByParamActivity(
            this, "HISTORY_FROM_WALLET", accountId
        )
    }
}
