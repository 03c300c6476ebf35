/*
 * Holds one bank account read from an intent and turns a history tap into an event that carries
 * the same account.
 */
package uz.maroqand.asakamobile.ui.account.info

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.api.model.UserBankAccountListResponse.BankAccount
import uz.maroqand.asakamobile.data.config.ConfigService

/**
 * The details of one bank account (extra EXTRA_ACCOUNT).
 */
class AccountInfoViewModel : ViewModel() {

    @Inject
    lateinit var mConfigService: ConfigService

    private val _setAccount = MutableLiveData<BankAccount>()
    val setAccount: LiveData<BankAccount> = _setAccount

    private val _startHistory = MutableLiveData<BankAccount>()
    val startHistory: LiveData<BankAccount> = _startHistory

    init {
        App.appComponent.inject(this)
    }

    /**
     * A missing extra, or one that isn't a BankAccount, posts nothing, and the screen keeps
     * showing its progress bar.
     */
    fun setup(intent: Intent) {
        (intent.getSerializableExtra("EXTRA_ACCOUNT") as? BankAccount)?.let { _setAccount.value = it }
    }

    fun onHistoryClicked() {
        // Before setup has posted an account this does nothing, so no empty history request can be
        // sent.
        _setAccount.value?.let { _startHistory.value = it }
    }
}
