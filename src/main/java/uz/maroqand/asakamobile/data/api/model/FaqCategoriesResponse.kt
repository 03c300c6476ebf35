/*
 * Plain holder for a list of FAQ category entities plus the server's time string.
 */
package uz.maroqand.asakamobile.data.api.model

import uz.maroqand.asakamobile.data.db.entity.FaqCategoryEntity

class FaqCategoriesResponse {
    var faqCategories: List<FaqCategoryEntity>? = null
    var serverTime: String? = null
}
