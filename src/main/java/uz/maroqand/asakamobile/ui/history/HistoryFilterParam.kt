/*
 * Describes one history filter: a type taken from the PARAM_ constants below, a title resource, an
 * int value, an optional text value that can still change after construction, and an isActive flag
 * that defaults to true.
 */
package uz.maroqand.asakamobile.ui.history

class HistoryFilterParam(val type: String, val title: Int, val value: Int, var valueString: String? = null, val isActive: Boolean = true){
    companion object{
        const val PARAM_CATEGORY = "PARAM_CATEGORY"
        const val PARAM_SERVICE = "PARAM_SERVICE"
        const val PARAM_STATUS = "PARAM_STATUS"
        const val PARAM_PAYMENT_METHOD = "PARAM_PAYMENT_METHOD"
        const val PARAM_GROUP_MCC = "PARAM_GROUP_MCC"
        const val PARAM_DATE = "PARAM_DATE"
    }
}
