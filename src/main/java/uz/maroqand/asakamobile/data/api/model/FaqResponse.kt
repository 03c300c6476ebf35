/*
 * Plain holder for a list of FAQ entities plus the server time.
 */
package uz.maroqand.asakamobile.data.api.model

import uz.maroqand.asakamobile.data.db.entity.FaqEntity

class FaqResponse {
    var faqs: List<FaqEntity>? = null
    var serverTime: String? = null
}
