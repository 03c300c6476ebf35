/*
 * Holds one saved payment favorite as mutable nullable fields, with nested classes for the
 * merchant, its localized names, amount flags, service charge and linked accounts. Each field has
 * a default, so a fresh instance is valid before any field is set.
 */
package uz.maroqand.asakamobile.data.db.entity

import uz.maroqand.asakamobile.data.api.model.UserFavoritesGetResponse

class UserFavoriteEntity {

    var accounts: Accounts? = null

    var afterPay: Boolean? = null

    var amount: Long? = null

    var autoPay: Boolean = false

    var cardId: Int? = null

    var favoriteId: Int? = null

    var hasPush: Boolean = false

    var hasSms: Boolean = false

    var hourAlert: Int? = null

    var merchant: Merchant? = null

    var merchantCategoryId: Int? = null

    var merchantId: Int? = null

    var typeId: Int? = null

    var name: String? = null

    var period: String? = null

    var periodValue: Int? = null

    var regionId: Int? = null

    var untilPay: Boolean? = null

    var visible: Boolean? = null

    /**
     * Defaults to 0 rather than null, unlike the other nullable ids.
     */
    var userId: Int? = 0

    class Merchant {
        var id: Int? = null

        var merchantName: MerchantName? = null

        var logo: String? = null

        var amount: Amount? = null

        var serviceCharge: ServiceCharge? = null

        var paymentType: String? = null
    }

    class Accounts {
        /**
         * Reuses the API response's account model, so the entity depends on
         * UserFavoritesGetResponse's nested types.
         */
        var items: List<UserFavoritesGetResponse.UserFavoriteModel.Account>? = null
    }

    class MerchantName {
        var ru: String? = null

        var uz: String? = null

        var uzc: String? = null

        var en: String? = null
    }

    class Amount {
        var isEditable: Boolean? = null

        var availableDecimal: Boolean? = null
    }

    class ServiceCharge {
        /**
         * A new charge reads as "FIXED" until the type is set.
         */
        var type: String = "FIXED"

        var value: Double? = null
    }

}
