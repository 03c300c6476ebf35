/*
 * Holds the category entities and the server time string from one reply.
 */
package uz.maroqand.asakamobile.data.api.model

import uz.maroqand.asakamobile.data.db.entity.MccCategoryEntity

class MccCategoriesResponse {
    var mccCategories: List<MccCategoryEntity>? = null
    var serverTime: String? = null
}
