/*
 * Models one saved favorite as a mutable object. Its nested Accounts, Merchant, ServiceCharge and
 * Amount classes hold grouped sub-values, and the account list reuses the Account type from
 * UserFavoritesGetResponse instead of declaring its own.
 */
package uz.maroqand.asakamobile.data.model

import uz.maroqand.asakamobile.data.api.model.UserFavoritesGetResponse

class UserFavorite {
    var favoriteId: Int? = null
    var cardId: Int? = null
    var merchantCategoryId: Int? = null
    var merchantId: Int? = null
    var regionId: Int? = null
    var typeId: Int? = null
    var accounts:Accounts? = null
    var amount: Long? = null
    var name: String? = null
    /**
     * The three notification and autopay flags are non-null and default to false, unlike the
     * nullable Boolean properties below.
     */
    var hasSms: Boolean = false
    var hasPush: Boolean = false
    var autoPay: Boolean = false
    var hourAlert: Float? = null
    var period: String? = null
    var periodValue: Int? = null
    var untilPay: Boolean? = null
    var afterPay: Boolean? = null
    var visible: Boolean? = null
    var merchant: Merchant? = null


    class Accounts {
        var items: List<UserFavoritesGetResponse.UserFavoriteModel.Account>? = null
    }
    class  Merchant{
        var id: Int? = null
        var merchantName: String? = null
        var logo: String? = null
        var serviceCharge: ServiceCharge? = null
        var paymentType: String? = null
        var amount: Amount? = null
    }

    class ServiceCharge {
        var value: Double? = null
        /**
         * type is non-null and stays FIXED unless it is assigned.
         */
        var type: String = "FIXED"
    }

    class Amount {
        var isEditable: Boolean? = null
        var availableDecimal: Boolean? = null
    }

}
