/*
 * Defines the Room table for user profiles, with one row per id, built through the constructor.
 * uniqueId, phoneNumber and language are non-null Kotlin types, so Room declares those columns NOT
 * NULL.
 */
package uz.maroqand.asakamobile.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class UserEntity(
    @PrimaryKey @ColumnInfo(name = "id") var id: Int = 0,
    @ColumnInfo(name = "uniqueId") var uniqueId: Long,
    @ColumnInfo(name = "phoneNumber") var phoneNumber: String,
    @ColumnInfo(name = "firstName") var firstName: String?,
    @ColumnInfo(name = "lastName") var lastName: String?,
    @ColumnInfo(name = "email") var email: String?,
    @ColumnInfo(name = "birthday") var birthday: String?,
    @ColumnInfo(name = "avatar") var avatar: String?,
    @ColumnInfo(name = "gender") var gender: Int?,
    @ColumnInfo(name = "identified") var identified: Boolean? = false,
    @ColumnInfo(name = "language") var language: String,
    @ColumnInfo(name = "tin") var tin: String? = null,
    @ColumnInfo(name = "passport") var passport: String? = null,
    @ColumnInfo(name = "canRecoverByMyID") var canRecoverByMyID: Boolean? = false,
    @ColumnInfo(name = "isMyIdIdentificationActive") var isMyIdIdentificationActive: Boolean? = false,
    @ColumnInfo(name = "isDocExpired") var isDocExpired: Boolean? = false,
)
