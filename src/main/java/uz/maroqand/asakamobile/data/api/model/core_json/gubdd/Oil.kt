/*
 * Holds one car's oil-change record behind the GubddCarInfo methods, where a missing end date,
 * progress or left-days value reads as 0.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.gubdd

import android.content.Context
import uz.maroqand.asakamobile.R

data class Oil(
    val id: Long?,
    var carId: Long?,
    val lastFillDate: Long?,
    val brand: String?,
    val endDate: Long?,
    val validDistance: Long?,
    val dailyDistance: Long?,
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
     * The brand goes through Kotlin's toString, so a null brand comes back as the text null rather
     * than as a null value.
     */
    override fun serviceName(context: Context) = brand.toString()
    override fun serviceEndDate() = endDate ?: 0L
    override fun serviceProgress() = percent ?: 0L
    override fun serviceLeftDays() = leftDays ?: 0L
    override fun serviceTitleResId() = R.string.gubdd_oil
}
