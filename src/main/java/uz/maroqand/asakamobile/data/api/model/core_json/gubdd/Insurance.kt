/*
 * Holds one car's insurance record behind the GubddCarInfo methods, turning each nullable field
 * into a non-null value and using 0 for missing numbers.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.gubdd

import android.content.Context
import uz.maroqand.asakamobile.R

data class Insurance(
    val id: Long?,
    private var carId: Long?,
    val type: Int?,
    val insuranceCompany: String?,
    val docSeries: String?,
    val startDate: Long?,
    val endDate: Long?,
    val driversCount: Long?,
    private val leftDays: Long?,
    private val percent: Long?,

    private val serviceType: String
) : GubddCarInfo {


    /**
     * carId is the only mutable field here, so the owning car can be attached after the object is
     * built.
     */
    override fun setCarId(carId: Long) {
        this.carId = carId
    }

    override fun getCarId(): Long = carId ?: 0L

    /**
     * A record counts as empty whenever id is null, whatever its other fields hold.
     */
    override fun isEmpty() = id == null

    override fun serviceType() = serviceType
    override fun serviceName(context: Context) = insuranceCompany.toString()
    override fun serviceEndDate() = endDate ?: 0L
    override fun serviceProgress() = percent ?: 0L
    override fun serviceLeftDays() = leftDays ?: 0L
    override fun serviceTitleResId() = R.string.insurance
}
