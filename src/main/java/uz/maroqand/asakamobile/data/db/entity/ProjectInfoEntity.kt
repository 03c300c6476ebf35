/*
 * A plain holder; active is nullable, so an unset flag differs from false.
 */
package uz.maroqand.asakamobile.data.db.entity

/**
 * A key and value of the bank's contact details, such as the call-centre phone number.
 */
class ProjectInfoEntity {
    var id: Long = 0
    var key: String? = null
    var value: String? = null
    var active: Boolean? = null
}
