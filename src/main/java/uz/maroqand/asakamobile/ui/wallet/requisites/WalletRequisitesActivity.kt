/*
 * Shows a wallet's account number and lets the user share it or copy it to the clipboard. onCreate
 * reads the wallet from the intent and builds a single text from the account-number label, a colon
 * and the account. Both buttons use that text.
 */
package uz.maroqand.asakamobile.ui.wallet.requisites

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.Wallet
import uz.maroqand.asakamobile.databinding.ActivityWalletRequisitesBinding
import uz.maroqand.asakamobile.toast.SuccessToast
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity

class WalletRequisitesActivity: BaseAppCompatActivity() {

    private lateinit var binding: ActivityWalletRequisitesBinding

    private var mWallet: Wallet? = null

    private var mRequisites: String? = null

    private var mClip: ClipData? = null
    private var mClipboard: ClipboardManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalletRequisitesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast fails if the extra is missing or is not a Wallet, so callers must pass one
        // under this key.
        mWallet = intent.getSerializableExtra("EXTRA_WALLET_ITEM") as Wallet
        // For example, label L and account 2020 give "L:2020".
        mRequisites = getString(R.string.txt_wallet_account_number) + ":" + mWallet?.account

        initView()
    }

    private fun initView() {
        binding.viewWalletAccount.tvAccountNumber.text = mWallet?.account ?: ""
        binding.viewWalletAccount.tvAccountName.text = getString(R.string.txt_wallet_account_number)
        mClipboard = this.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

        binding.btnClose.setOnClickListener { onBackPressed() }

        binding.btnShare.setOnClickListener {
            Navigator.share(this, mRequisites ?: "")
        }

        binding.btnCopy.setOnClickListener {
            // A new clip is built on each tap, so the copied text always matches mRequisites.
            mClip = ClipData.newPlainText("text", mRequisites ?: "")
            mClipboard?.setPrimaryClip(mClip!!)

            SuccessToast.makeText(this, R.string.msg_copy_to_clipboard).show()
        }

    }
}
