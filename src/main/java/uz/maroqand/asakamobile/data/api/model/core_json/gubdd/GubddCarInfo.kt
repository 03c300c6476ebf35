package uz.maroqand.asakamobile.data.api.model.core_json.gubdd

import android.content.Context

/**
 * Common view over one car service entry; carId is mutable so callers can attach it after parsing.
 */
interface GubddCarInfo {
    fun isEmpty(): Boolean
    fun serviceName(context: Context): String?

    fun serviceTitleResId(): Int
    fun serviceLeftDays() : Long
    fun serviceEndDate() : Long
    fun serviceProgress() : Long
    fun serviceType(): String
    var carId: Long
}
