/*
 * Holds one mutable set of history filter choices: status, account, group, category, merchant
 * service, date range and merchant id lists. Because it is Serializable it can travel between
 * screens, and setDefaultValues resets it in place.
 */
package uz.maroqand.asakamobile.ui.history

import java.io.Serializable

class FilterParams : Serializable {

    var isFromFilter: Boolean = false
    var isParamsChanged: Boolean = false
    var status: String = "all"
    var userAccountId: Long = -1L
    var userAccountType: String = "NO_TYPE"
    var groupId: Int = -1
    var categoryId: Int = -1
    var merchantServiceId: Int = -1
    var date = "DATE_RANGE_MONTH"
    var startDate: Long = -1L
    var endDate: Long = -1L
    var merchantCategoriesIdList = intArrayOf()
    var merchantServicesIdsList = intArrayOf()

    /**
     * Puts every field back to the value of its own initializer, so a reset instance matches a
     * freshly built one field by field.
     */
    fun setDefaultValues() {
        isFromFilter = false
        isParamsChanged = false

        status = "all"
        userAccountId = -1L
        userAccountType = "NO_TYPE"
        groupId = -1
        categoryId = -1
        merchantServiceId = -1
        date = "DATE_RANGE_MONTH"
        startDate = -1L
        endDate = -1L
        merchantCategoriesIdList = intArrayOf()
        merchantServicesIdsList = intArrayOf()
    }
}
