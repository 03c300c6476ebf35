/*
 * Holds one technical inspection record for a car and exposes it through the GubddCarInfo methods,
 * turning each null number into 0 so that callers always get a non-null value.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.gubdd

import android.content.Context
import uz.maroqand.asakamobile.R

data class TechInspection(
    val id: Long?,
    var carId: Long?,
    val lastInspectionDate: Long?,
    val nextInspectionDate: Long?,
    val inspectorName: String?,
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

    /**
     * A record with no id counts as empty, whatever its other fields hold.
     */
    override fun isEmpty(): Boolean {
        return id == null
    }

    override fun serviceType(): String {
        return serviceType
    }

    /**
     * A null inspectorName yields the text "null", not an empty string; context is not read.
     */
    override fun serviceName(context: Context): String {
        return inspectorName.toString()
    }

    override fun serviceProgress(): Long {
        return percent ?: 0L
    }

    override fun serviceLeftDays(): Long {
        return leftDays ?: 0L
    }

    /**
     * The end date reported is nextInspectionDate; lastInspectionDate is not read here.
     */
    override fun serviceEndDate(): Long {
        return nextInspectionDate ?: 0L
    }

    override fun serviceTitleResId(): Int {
        return R.string.gubdd_technical_inspection
    }
}
