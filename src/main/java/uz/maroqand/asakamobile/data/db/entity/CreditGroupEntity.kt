/*
 * Mutable bean for a credit group whose every field is nullable and starts null: ids,
 * four-language names and descriptions, flag, position, icon and type.
 */
package uz.maroqand.asakamobile.data.db.entity

class CreditGroupEntity {
    var id: Int? = null

    var groupId: Int? = null

    var nameRu: String? = null

    var nameUz: String? = null

    var nameUzc: String? = null

    var nameEn: String? = null

    var descriptionRu: String? = null

    var descriptionUz: String? = null

    var descriptionUzc: String? = null

    var descriptionEn: String? = null

    var active: Boolean? = null
    var position: Int? = null

    var iconUrl: String? = null

    var creditType: String? = null
}
