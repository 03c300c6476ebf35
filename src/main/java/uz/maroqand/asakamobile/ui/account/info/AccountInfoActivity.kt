/*
 * Shows one bank account's details and opens its history on request. onCreate wires both buttons
 * and observes the account and history streams before calling setup, so the account that setup
 * posts finds an observer already waiting.
 */
package uz.maroqand.asakamobile.ui.account.info

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.databinding.ActivityAccountInfoBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity
import uz.maroqand.asakamobile.util.AppUtils

/**
 * Shows a bank account's number, MFO, name and type, and leads to its history.
 */
class AccountInfoActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityAccountInfoBinding
    private val viewModel: AccountInfoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnToolbarBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.btnHistory.setOnClickListener { viewModel.onHistoryClicked() }

        viewModel.setAccount.observe(this) { account ->
            binding.progressBar.visibility = View.GONE
            // A null account number leaves the field empty instead of being formatted.
            binding.txtAccount.text = account.account?.let { AppUtils.getFormattedAccountNumber(it) }
            binding.txtAccountMfo.text = account.mfo
            binding.txtAccountName.text = account.name
            binding.txtAccountType.text = account.accountType
        }
        // After recreation the view model may still hold the last history request; this flag
        // swallows that replayed value once, so the history screen isn't opened a second time.
        var skipStaleHistory = viewModel.startHistory.value != null
        viewModel.startHistory.observe(this) {
            if (skipStaleHistory) skipStaleHistory = false
            else Navigator.startAccountHistoryActivity(this, it)
        }
        viewModel.setup(intent)
    }
}
