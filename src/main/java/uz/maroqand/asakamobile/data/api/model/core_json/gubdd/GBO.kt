/*
 * Wraps nullable service-record fields behind the GubddCarInfo interface, turning missing numbers
 * into zero and giving a fixed title resource.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.gubdd

import android.content.Context
import uz.maroqand.asakamobile.R

data class GBO(
    val id: Long?,
    private var carId: Long?,
    val name: String?,
    val startDate: Long?,
    val endDate: Long?,
    private val leftDays: Long?,
    private val percent: Long?,
    private val serviceType: String
): GubddCarInfo {

    /**
     * Mutates a constructor property, so equals and hashCode change after this call.
     */
    override fun setCarId(carId: Long) {
        this.carId = carId
    }

    override fun getCarId(): Long {
        return carId?: 0L
    }

    /**
     * Only a null id counts as empty; the other null fields do not.
     */
    override fun isEmpty(): Boolean {
        return this.id == null
    }

    override fun serviceType(): String {
        return serviceType
    }

    /**
     * A null name yields the literal text "null", and the context is not used.
     */
    override fun serviceName(context: Context): String {
        return this.name.toString()
    }

    override fun serviceProgress(): Long {
        return percent?: 0L
    }

    override fun serviceLeftDays(): Long {
        return leftDays?: 0L
    }

    override fun serviceEndDate(): Long {
        return endDate?: 0L
    }

    override fun serviceTitleResId(): Int {
        return R.string.gubdd_gbo
    }


}
