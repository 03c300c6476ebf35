/*
 * Returns a random UUID kept in private shared preferences, so later calls and later app starts
 * get the same id. If reading or saving fails, a fresh id is made that lives only in uniqueId for
 * this process.
 */
package app.util

import android.content.Context
import android.os.Build

import java.util.UUID

object DeviceUtils {

    val manufacturer: String
        get() = Build.MANUFACTURER ?: "Unknown"

    var uniqueId: String? = null

    fun getOrCreateUniqueId(context: Context): String? {
        runCatching {
            val prefs = context.getSharedPreferences("MYID_SHARED_PREFS", Context.MODE_PRIVATE)
            uniqueId = prefs.getString("MYID_UNIQUE_ID", null)
            if (uniqueId == null) {
                uniqueId = UUID.randomUUID().toString()
                val editor = prefs.edit()
                editor.putString("MYID_UNIQUE_ID", uniqueId)
                editor.apply()
            }
        }.onFailure {
            uniqueId = UUID.randomUUID().toString()
        }
        return uniqueId
    }
}
