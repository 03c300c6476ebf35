/*
 * Shows one wallet for editing and renders the state that WalletEditViewModel pushes to it.
 * onCreate registers the activity as the model's navigator, passes the launching intent to setup,
 * then subscribes to the model's LiveData. Each stream updates one part of the screen: card image,
 * background picker, wallet fields, errors or progress. Save calls updateWallet, picking a
 * background calls onWalletBackgroundChanged, and the model can end the screen through onClose.
 */
package uz.maroqand.asakamobile.ui.wallet.edit

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.model.CardsBackground
import uz.maroqand.asakamobile.data.model.Wallet
import uz.maroqand.asakamobile.databinding.ActivityEditWalletBinding
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity
import uz.maroqand.asakamobile.ui.card.add.CardImageAdapter
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.ViewUtils

class WalletEditActivity : BaseAppCompatActivity(), WalletEditNavigation {

    private lateinit var binding: ActivityEditWalletBinding
    private val viewModel: WalletEditViewModel by viewModels()

    private lateinit var mCardImageAdapter: CardImageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The navigator is registered before setup, so the model already holds this screen when it
        // reads the intent.
        viewModel.setNavigator(this)
        viewModel.setup(intent)
        initView()
    }

    private fun initView() {
        binding.btnToolbarBack.setOnClickListener { onBackPressed() }
        binding.btnSave.setOnClickListener { viewModel.updateWallet() }

        viewModel.setWalletBackground.observe(this) { setWalletBackground(it) }
        viewModel.setWalletBackgrounds.observe(this) { setWalletBackgrounds(it) }
        viewModel.initWallet.observe(this) { initWallet(it) }
        viewModel.editCardError.observe(this) { editCardError(it) }
        viewModel.showError.observe(this) { showBaseError(it.msg, it.msgId) {} }
        viewModel.setVisibilityProgress.observe(this) { setVisibilityProgress(it) }
        viewModel.setVisibleImagesProgress.observe(this) { setVisibleImagesProgress(it) }
    }

    private fun setWalletBackground(backgroundUrl: String) {
        // MultiTransformation applies its steps in order, so the image is center-cropped to the
        // view first and the corners are then rounded by ViewUtils.getPx(20).
        Glide.with(this)
            .load(backgroundUrl)
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(ViewUtils.getPx(20))))
            .into(binding.imgCard)
    }

    private fun setWalletBackgrounds(cardImageList: List<CardsBackground>) {
        // Each emission builds a new adapter and layout manager over a mutable copy of the list,
        // and clicks send the chosen item to the model.
        mCardImageAdapter = CardImageAdapter(cardImageList.toMutableList())
        mCardImageAdapter.setOnCardImageItemClick { viewModel.onWalletBackgroundChanged(it) }
        binding.rvImages.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvImages.adapter = mCardImageAdapter
    }

    private fun initWallet(wallet: Wallet) {
        // Currency must be non-null or !! throws; codes other than UZS and USD give an empty
        // title, which both the label and the edit field show.
        val walletTitle = when (wallet.currency!!.code) {
            Constants.UZS -> getString(R.string.txt_title_wallet_uzs)
            Constants.USD -> getString(R.string.txt_title_wallet_usd)
            else -> ""
        }
        binding.txtWalletName.text = walletTitle
        binding.etWalletName.setText(walletTitle)
        binding.txtWalletNumber.text = AppUtils.getMaskedWalletNumber(wallet.account, wallet.currency?.symbol!!)
        // A missing currency code falls back to UZS and a missing hideBalance to false.
        binding.txtBalance.text = String.format(AppUtils.getFormattedBalance(this, wallet.balance, wallet.currency?.code ?: Constants.UZS, wallet.hideBalance ?: false))
    }

    override fun onClose() = onBackPressed()

    /**
     * The message becomes the dialog title; the go-back button only closes the dialog, and the
     * activity stays open.
     */
    private fun editCardError(msg: String) {
        // The dialog is built and shown here.
        AlertDialog.Builder(this)
            .setIcon(R.drawable.ic_alert_filled_white)
            .setDialogTitle(msg)
            .setPositiveButton(R.string.action_go_back) { it.dismiss() }
            .show()
    }

    private fun setVisibilityProgress(visible: Boolean) {
        binding.progressBar.visibility = if (visible) View.VISIBLE else View.GONE
        // While saving, the button is disabled so updateWallet cannot run again, and its label is
        // cleared so only the spinner shows.
        binding.btnSave.isEnabled = !visible
        binding.btnSave.text = if (visible) "" else getString(R.string.action_save)
    }

    private fun setVisibleImagesProgress(visible: Boolean) {
        binding.progressBarImages.visibility = if (visible) View.VISIBLE else View.GONE
    }

}
