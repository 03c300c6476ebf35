/*
 * Builds two identification info cards and picks which one to show, once the bus reports that user
 * info sync has finished. The init block injects mDbService before subscribing, because the
 * callback reads it. On each true event, the callback reads the identification state from the
 * database, publishes button visibility as its negation, and then rebuilds the card list with the
 * starting page. Events carrying false are ignored.
 */
package uz.maroqand.asakamobile.ui.identification.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.IdentificationInfo
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class IdentificationInfoViewModel : BaseViewModel<IdentificationInfoNavigator>() {

    @Inject
    lateinit var mDbService: DbService

    /**
     * Stays false until the first finished sync event, so both cards depend on that event.
     */
    private var mIdentified = false
    /**
     * Replaced with a new list on each rebuild, never appended to across events.
     */
    private var tempList: MutableList<IdentificationInfo>? = null

    private val _setVisibleIdentificationButton = MutableLiveData<Boolean>()
    val setVisibleIdentificationButton: LiveData<Boolean> = _setVisibleIdentificationButton

    private val _setIdentificationInfo = MutableLiveData<Pair<List<IdentificationInfo>, Int>>()
    val setIdentificationInfo: LiveData<Pair<List<IdentificationInfo>, Int>> = _setIdentificationInfo

    init {
        // Injection has to run before checkUserIdentification, whose callback calls mDbService.
        App.appComponent.inject(this)
        checkUserIdentification()
    }

    private fun checkUserIdentification() {
        mSubscriptions.add(App.busComponent.isSyncUserInfoFinished().subscribe { event ->
            if (event) {
                mIdentified = mDbService.checkUserIdentification()

                // An identified user gets false here, which hides the identify button.
                _setVisibleIdentificationButton.value = !mIdentified
                setIdentificationInfo()
            }
        })
    }

    private fun setIdentificationInfo() {
        tempList = ArrayList<IdentificationInfo>()
        //Before Identification
        val item1 = IdentificationInfo()
        item1.identified = false
        // Exactly one of the two cards gets visibleStatus true, the one matching the current
        // state.
        item1.visibleStatus = !mIdentified

        val list1: MutableList<Int> = ArrayList<Int>()
        list1.add(R.string.txt_identification_payment)
        list1.add(R.string.txt_identification_transfer)
        list1.add(R.string.txt_identification_free_monitoring)
        list1.add(R.string.txt_identification_repay_credits)
        item1.infoList = list1

        tempList!!.add(item1)

        //After Identification
        val item2 = IdentificationInfo()
        item2.identified = true
        item2.visibleStatus = mIdentified

        val list2: MutableList<Int> = ArrayList<Int>()
        list2.add(R.string.txt_identification_control_accounts_and_wallets)
        list2.add(R.string.txt_identification_buy_sell_currency)
        list2.add(R.string.txt_identification_transfer_between_accounts)
        list2.add(R.string.txt_identification_create_new_credit_and_deposit)
        list2.add(R.string.txt_identification_money_transfer)
        item2.infoList = list2
        // The after card also carries the before card's entries as its extra list.
        item2.infoListExtra = list1
        tempList?.add(item2)

        // Identified users open on the second card (index 1); everyone else opens on the first
        // (index 0).
        if (mIdentified) {
            _setIdentificationInfo.value = Pair(tempList!!, 1)
        } else {
            _setIdentificationInfo.value = Pair(tempList!!, 0)
        }
    }
}
