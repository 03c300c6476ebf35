/*
 * Room converters that store a Date as an epoch-millisecond Long column and back; null passes
 * through unchanged.
 */
package uz.maroqand.asakamobile.data.db

import androidx.room.TypeConverter
import java.util.Date

class Converters {
    @TypeConverter
    fun getDate(value: Long?): Date? {
        return if (value != null)
            Date(value)
        else
            null
    }

    @TypeConverter
    fun getDateValue(date: Date?): Long? {
        return date?.time
    }
}
