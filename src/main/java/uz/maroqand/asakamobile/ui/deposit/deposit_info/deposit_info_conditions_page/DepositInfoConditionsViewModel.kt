/*
 * Turns a deposit group passed in a Bundle into a series of LiveData values that describe its
 * terms, and collects key-value rows for display. setup must run first. It reads the group, then
 * assigns each condition in a fixed order, reusing addDepositCondition for several rows. It
 * finishes by publishing itemsList through setItems. addItem lets callers fill itemsList between
 * those emissions, and the list handed out is the same mutable instance.
 */
package uz.maroqand.asakamobile.ui.deposit.deposit_info.deposit_info_conditions_page

import android.os.Build
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.model.DepositGroup

class DepositInfoConditionsViewModel : ViewModel() {

    companion object {
        /**
         * Bundle key under which setup expects the serialized DepositGroup.
         */
        const val DEPOSIT_GROUP_INFO = "DEPOSIT_INFO"
    }

    /**
     * Rows gathered through addItem; setup publishes this exact list object, so later additions
     * also change the list that setItems observers already hold.
     */
    private val itemsList: MutableList<InfoConditionsAdapter.ItemKeyValue> = mutableListOf()

    fun setup(args: Bundle?) {
        // A null Bundle leaves group null, and every value below then carries nulls or takes the
        // fallback branches.
        val group: DepositGroup? = args?.let {
            // The typed getSerializable overload exists from API 33; older releases use the
            // untyped call with a cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                args.getSerializable(
                    DEPOSIT_GROUP_INFO, DepositGroup::class.java
                ) else args.getSerializable(DEPOSIT_GROUP_INFO) as DepositGroup
        }

        val addMinSum = Pair(group?.minSum, group?.currencyCode)
        _addMinSum.value =  addMinSum

        _addDepositTerm.value = AddDepositTerm(
            group?.keepingTimesMinType,
            group?.keepingTimesMinValue,
            group?.keepingTimesMaxType,
            group?.keepingTimesMaxValue
        )

        // Picks the currency caption; any code other than UZS or USD, including null, maps to
        // txt_unknown.
        @StringRes val keySum: Int = when (group?.currencyCode) {
            Constants.UZS -> R.string.msg_deposit_opens_in_sums
            Constants.USD -> R.string.msg_deposit_opens_in_usd
            else -> R.string.txt_unknown
        }

        val addDepositCondition1 = Pair(R.string.title_deposit_opens, keySum)
        _addDepositCondition.value = addDepositCondition1

        // The third element is true only when the max and min rates differ: 18.0 and 20.0 give
        // true, 20.0 and 20.0 give false, and a null group compares null with null, so false.
        val addKeyPercentValueField = Triple(
            R.string.title_deposit_interest_rate,
            group?.percentMax, group?.percentMax != group?.percentMin
        )
        _addKeyPercentValueField.value = addKeyPercentValueField

        // Long.MAX_VALUE marks an unlimited ceiling and goes out as a text condition; any other
        // value, including null, goes out as a numeric sum field.
        if (group?.maxSum == Long.MAX_VALUE) {
            val addDepositCondition2 = Pair(
                R.string.title_max_sum_full,
                R.string.title_unlimited
            )
            _addDepositCondition.value = addDepositCondition2
        } else {
            val addKeySumValueField = Pair(
                R.string.title_max_sum_full,
                group?.maxSum
            )
            _addKeySumValueField.value = addKeySumValueField
        }

        val addDepositKeyValue = Pair(
            R.string.title_percent_early_close,
            group?.percentChildsStr ?: ""
        )
        _addDepositKeyValue.value = addDepositKeyValue

        // Maps the flag to action_yes for true and action_no for false; a null flag leaves the
        // second element null.
        val addDepositCondition3 = Pair(
            R.string.title_partial_checkout,
            group?.partialWrite.takeIf { it == true }?.let { R.string.action_yes }
                ?: group?.partialWrite.takeIf { it == false }?.let { R.string.action_no }
        )
        // Each assignment replaces the previous condition; setValue notifies active observers
        // synchronously, but an observer that starts later only sees the last value,
        // addDepositCondition5.
        _addDepositCondition.value = addDepositCondition3

        val addDepositCondition4 = Pair(
            R.string.title_replenishment,
            group?.replenishment.takeIf { it == true }?.let { R.string.action_yes }
                ?: group?.replenishment.takeIf { it == false }?.let { R.string.action_no }
        )
        _addDepositCondition.value = addDepositCondition4

        val addDepositCondition5 = Pair(
            R.string.title_deposit_early_termination,
            group?.earlyTermination.takeIf { it == true }?.let { R.string.action_yes }
                ?: group?.earlyTermination.takeIf { it == false }?.let { R.string.action_no }
        )
        _addDepositCondition.value = addDepositCondition5

        // Set last so that items added while observers handled the earlier values are already in
        // the list.
        _setItems.value = itemsList
    }

    fun addItem(item: InfoConditionsAdapter.ItemKeyValue) {
        // ItemKeyValue does not override equals, so contains compares references and two items
        // with equal text are both added.
        if (!itemsList.contains(item))
            itemsList.add(item)
    }

    private val _addMinSum = MutableLiveData<Pair<Long?, String?>>()
    /**
     * These getters return the mutable backing instance itself, so callers can also set values.
     */
    val addMinSum: MutableLiveData<Pair<Long?, String?>> get() = _addMinSum

    private val _addDepositKeyValue = MutableLiveData<Pair<Int, String>>()
    val addDepositKeyValue: MutableLiveData<Pair<Int, String>> get() = _addDepositKeyValue

    private val _addDepositCondition = MutableLiveData<Pair<Int, Int?>>()
    val addDepositCondition: MutableLiveData<Pair<Int, Int?>> get() = _addDepositCondition

    private val _addKeySumValueField = MutableLiveData<Pair<Int, Long?>>()
    val addKeySumValueField: MutableLiveData<Pair<Int, Long?>> get() = _addKeySumValueField

    private val _addKeyPercentValueField = MutableLiveData<Triple<Int, Double?, Boolean>>()
    val addKeyPercentValueField: MutableLiveData<Triple<Int, Double?, Boolean>> get() = _addKeyPercentValueField

    private val _addDepositTerm = MutableLiveData<AddDepositTerm>()
    val addDepositTerm: MutableLiveData<AddDepositTerm> get() = _addDepositTerm

    /**
     * Groups the minimum and maximum holding periods so they arrive in one emission.
     */
    data class AddDepositTerm(
        val keepingTimesMinType: String?,
        val keepingTimesMinValue: Int?,
        val keepingTimesMaxType: String?,
        val keepingTimesMaxValue: Int?
    )

    private val _setItems = MutableLiveData<MutableList<InfoConditionsAdapter.ItemKeyValue>>()
    val setItems: MutableLiveData<MutableList<InfoConditionsAdapter.ItemKeyValue>> get() = _setItems
}
