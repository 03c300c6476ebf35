/*
 * Holds one car's proxy document behind the GubddCarInfo methods, where missing dates and counters
 * read as 0 and the display name comes from the numeric type.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.gubdd

import android.content.Context
import uz.maroqand.asakamobile.R

data class Proxy(
    val id: Long?,
    private var carId: Long?,
    val firstName: String?,
    val lastName: String?,
    val docSeries: String?,
    val startDate: Long?,
    val endDate: Long?,
    val type: Int?,
    private val leftDays: Long?,
    private val percent: Long?,

    private val serviceType: String
) : GubddCarInfo {

    override fun setCarId(carId: Long) {
        this.carId = carId
    }

    override fun getCarId(): Long = carId ?: 0L

    override fun isEmpty() = id == null

    override fun serviceType() = serviceType
    /**
     * Types 0, 1 and 2 map to localized string resources; any other value, null included, yields
     * the literal text error, so adding a type code means adding a branch here.
     */
    override fun serviceName(context: Context) = when (type) {
        0 -> context.getString(R.string.gubdd_proxy_one_time)
        1 -> context.getString(R.string.gubdd_proxy_special)
        2 -> context.getString(R.string.gubdd_proxy_general)
        else -> "error"
    }
    override fun serviceEndDate() = endDate ?: 0L
    override fun serviceProgress() = percent ?: 0L
    override fun serviceLeftDays() = leftDays ?: 0L
    override fun serviceTitleResId() = R.string.gubdd_proxy
}
