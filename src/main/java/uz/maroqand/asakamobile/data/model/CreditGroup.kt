/*
 * A plain holder whose fields all start null; active is nullable, so an unset flag differs from
 * false.
 */
package uz.maroqand.asakamobile.data.model

/**
 * A group of credit products, with its name and description in the chosen language.
 */
class CreditGroup {
    var id: Int? = null
    var name: String? = null
    var active: Boolean? = null
    var description: String? = null
    var groupId: Int? = null
    var position: Int? = null
    var iconUrl: String? = null
    var creditType: String? = null
}
