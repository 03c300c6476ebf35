/*
 * Maps one FAQ entry with Moshi annotations, where the question and answer each carry four
 * language strings.
 */
package uz.maroqand.asakamobile.data.db.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

class FaqEntity {

    @Json(name = "id")
    var id: Int = 0

    /**
     * question and answer default to empty Name objects, so neither is null. This Name is separate
     * from FaqCategoryEntity.Name though shaped alike.
     */
    @Json(name = "question")
    var question: Name = Name()

    @Json(name = "answer")
    var answer: Name = Name()

    @Json(name = "category_id")
    var categoryId: Int? = null

    @Json(name = "position")
    var position: Int? = null

    @JsonClass(generateAdapter = true)
    class Name {
        var en: String? = null
        var ru: String? = null
        var uz: String? = null
        var uzc: String? = null
    }


}
