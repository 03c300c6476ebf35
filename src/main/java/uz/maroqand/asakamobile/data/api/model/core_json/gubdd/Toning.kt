/*
 * Holds one window toning record for a car and exposes it through GubddCarInfo, turning null
 * numbers into 0 and mapping the type code to a localized name.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.gubdd

import android.content.Context
import uz.maroqand.asakamobile.R

data class Toning(
    val id: Long?,
    private var carId: Long?,
    val startDate: Long?,
    val endDate: Long?,
    val type: Int?,
    private val leftDays: Long?,
    private val percent: Long?,
    private val serviceType: String
) : GubddCarInfo {
    override fun getCarId(): Long {
        return carId ?: 0L
    }

    override fun setCarId(value: Long) {
        carId = value
    }

    override fun isEmpty(): Boolean {
        return id == null
    }

    override fun serviceType(): String {
        return serviceType
    }

    override fun serviceName(context: Context): String {
        // Type 0 maps to the back-only string and 1 to back and front; any other value, null
        // included, returns the literal "error".
        return when (type) {
            0 -> context.getString(R.string.gubdd_toning_back)
            1 -> context.getString(R.string.gubdd_toning_back_and_front)
            else -> "error"
        }
    }

    override fun serviceProgress(): Long {
        return percent ?: 0L
    }

    override fun serviceLeftDays(): Long {
        return leftDays ?: 0L
    }

    /**
     * Reports endDate as the service end; startDate is not read here.
     */
    override fun serviceEndDate(): Long {
        return endDate ?: 0L
    }

    override fun serviceTitleResId(): Int {
        return R.string.gubdd_toning
    }
}
