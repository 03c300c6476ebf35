/*
 * Generic data class, so equality and copy cover status, message and data; isSuccess is recomputed
 * on every read.
 */
package uz.maroqand.asakamobile.data.api.model

import uz.maroqand.asakamobile.data.api.common.Result

/**
 * The monitoring reply whose data may be absent; status 0 is success, as in Base.
 */
data class NullableBase<T>(
    val status: Int,
    val message: String?,
    val data: T?
) {
    val isSuccess: Boolean
        get() = status == Result.SUCCESS
}
