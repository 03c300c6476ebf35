/*
 * Holds the deposit questionnaire payload: update and server time strings plus a list of reference
 * entries. Each entry has an id, a code, four localized names and update stamps, and the entries'
 * keys are snake_case through @Json.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An absent questionnaireReferences key yields an empty list, but an explicit JSON null leaves it
 * null.
 */
@JsonClass(generateAdapter = true)
class DepositQuestionnaireResponse(
    var updatedAt: String? = null,
    var serverTime: String? = null,
    var questionnaireReferences: List<QuestionnaireReference>? = emptyList()
) {
    @JsonClass(generateAdapter = true)
    class QuestionnaireReference(
        var id: Int? = null,
        var code: Int? = null,
        @Json(name = "name_ru") var nameRu: String? = null,
        @Json(name = "name_uz") var nameUz: String? = null,
        @Json(name = "name_uzc") var nameUzc: String? = null,
        @Json(name = "name_en") var nameEn: String? = null,
        @Json(name = "updated_at") var updatedAt: String? = null,
        @Json(name = "updated_at_long") var updatedAtLong: Long? = null,
    )
}
