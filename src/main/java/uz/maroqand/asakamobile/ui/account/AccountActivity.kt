/*
 * Shows the user's bank accounts as a list, driven entirely by the view model's LiveData. The
 * screen observes four streams (the account list, a progress flag, an identification flag and
 * errors) and changes view visibility to match each one. Tapping an account row opens the account
 * info screen, and the buttons lead to the identification screens. Both the account list and the
 * identification flag set the list's visibility, so whichever emits last decides it.
 */
package uz.maroqand.asakamobile.ui.account

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.data.api.model.UserBankAccountListResponse
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.databinding.ActivityAccountBinding
import uz.maroqand.asakamobile.ui.account.adapters.AccountAdapter
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity

class AccountActivity : BaseAppCompatActivity() {

    /**
     * Created lazily on first access, which is the first observe call below, so the view model's
     * identification check and account fetch start only after the views are bound.
     */
    private val viewModel: AccountViewModel by viewModels()
    private lateinit var binding: ActivityAccountBinding
    /**
     * Replaced by a fresh adapter on every non-empty list emission rather than updated in place.
     */
    private var mAdapter: AccountAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()


        // An empty list is handled like null: the empty page appears and the list keeps whatever
        // visibility it already had.
        viewModel.setAccountsLiveData.observe(
            this
        ) { data: List<UserBankAccountListResponse.BankAccount>? ->
            if (data == null || data.isEmpty()) {
                binding.viewEmptyPage.visibility = View.VISIBLE
            } else {
                binding.viewEmptyPage.visibility = View.GONE

                // Because a new adapter is built on each emission, a repeated fetch (for example
                // after user info sync finishes) rebuilds the whole list.
                mAdapter = AccountAdapter().apply {
                    setAccounts(data)
                    onAccountItemClick = {
                        Navigator.startAccountInfoActivity(this@AccountActivity, it)
                    }
                }

                binding.rvAccounts.setLayoutManager(LinearLayoutManager(this))
                binding.rvAccounts.adapter = mAdapter
                binding.rvAccounts.visibility = View.VISIBLE
            }
        }

        viewModel.setVisibleProgressLiveData.observe(
            this
        ) { isVisible: Boolean ->
            if (isVisible) {
                binding.progressBar.visibility = View.VISIBLE
            } else {
                binding.progressBar.visibility = View.GONE
            }
        }

        // When identification is needed, the list is hidden behind the identification prompt;
        // otherwise the list is shown even before any accounts arrive.
        viewModel.showUserIdentificationLiveData.observe(this
        ) { visible: Boolean ->
            if (visible) {
                binding.rvAccounts.visibility = View.GONE
                binding.viewIdentification.visibility = View.VISIBLE
            } else {
                binding.rvAccounts.visibility = View.VISIBLE
                binding.viewIdentification.visibility = View.GONE
            }
        }

        // Errors carry either a text message or a string resource id, and the empty callback
        // leaves the screen as it is after the error is shown.
        viewModel.showErrorLivedata.observe(this
        ) { data: ShowErrorData ->
            showBaseError(data.msg, data.msgId) { }
        }
    }

    private fun initView() {
        binding.btnToolbarBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.btnDetails.setOnClickListener { Navigator.startIdentificationInfo(this) }
        binding.btnIdentify.setOnClickListener { Navigator.startIdentification(this) }
    }
}
