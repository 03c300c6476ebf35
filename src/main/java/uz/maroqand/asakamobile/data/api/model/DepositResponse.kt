/*
 * Moshi models for a deposit list payload: DepositResponse wraps the list with two timestamps as
 * strings, and each DepositModel holds one deposit product. Moshi's generated adapters build these
 * objects through their constructors, so a key absent from the JSON leaves that parameter's
 * default in place.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DepositResponse(
    var updatedAt: String? = null,
    var serverTime: String? = null,
    var deposits: List<DepositModel> = emptyList()
) {
    /**
     * Every field is nullable with a null default, so a partial object still parses and callers
     * must handle null for any field. Text fields come in four suffixed variants (ru, uz, uzc,
     * en), and nothing in this class chooses among them. Field types follow the payload:
     * dateEndsLong is a Long but updatedAtLong is a String. Serializable works because every field
     * is a String, number or Boolean.
     */
    @JsonClass(generateAdapter = true)
    data class DepositModel(
        @param:Json(name = "dep_id") var depId: Long? = null,
        @param:Json(name = "dep_name_ru") var depNameRu: String? = null,
        @param:Json(name = "dep_name_uz") var depNameUz: String? = null,
        @param:Json(name = "dep_name_uzc") var depNameUzc: String? = null,
        @param:Json(name = "dep_name_en") var depNameEn: String? = null,
        @param:Json(name = "type_percent_ru") var typePercentRu: String? = null,
        @param:Json(name = "type_percent_uz") var typePercentUz: String? = null,
        @param:Json(name = "type_percent_uzc") var typePercentUzc: String? = null,
        @param:Json(name = "type_percent_en") var typePercentEn: String? = null,
        @param:Json(name = "type_dep_ru") var typeDepRu: String? = null,
        @param:Json(name = "type_dep_uz") var typeDepUz: String? = null,
        @param:Json(name = "type_dep_uzc") var typeDepUzc: String? = null,
        @param:Json(name = "type_dep_en") var typeDepEn: String? = null,
        @param:Json(name = "currency_codes") var currencyCodes: String? = null,
        @param:Json(name = "min_sums") var minSums: Long? = null,
        @param:Json(name = "max_sums") var maxSums: Long? = null,
        @param:Json(name = "keeping_times") var keepingTimes: String? = null,
        @param:Json(name = "keeping_times_type") var keepingTimesType: String? = null,
        @param:Json(name = "keeping_times_value") var keepingTimesValue: Int? = null,
        @param:Json(name = "date_ends") var dateEnds: String? = null,
        @param:Json(name = "date_ends_long") var dateEndsLong: Long? = null,
        var percent: Double? = null,
        @param:Json(name = "percent_childs") var percentChilds: Double? = null,
        var replenishment: Boolean? = null,
        @param:Json(name = "replenishment_mins") var replenishmentMins: Int? = null,
        @param:Json(name = "replenishment_max") var replenishmentMax: Long? = null,
        @param:Json(name = "allowed_shoots") var allowedShoots: String? = null,
        @param:Json(name = "partial_write") var partialWrite: Boolean? = null,
        @param:Json(name = "early_termination") var earlyTermination: Boolean? = null,
        @param:Json(name = "description_ru") var descriptionRu: String? = null,
        @param:Json(name = "description_uz") var descriptionUz: String? = null,
        @param:Json(name = "description_uzc") var descriptionUzc: String? = null,
        @param:Json(name = "description_en") var descriptionEn: String? = null,
        var capitalization: Boolean? = null,
        @param:Json(name = "prolongation_sign") var prolongationSign: String? = null,
        @param:Json(name = "minimum_expense") var minimumExpense: Long? = null,
        @param:Json(name = "updated_at") var updatedAt: String? = null,
        @param:Json(name = "updated_at_long") var updatedAtLong: String? = null,
        @param:Json(name = "image") var imageUrl: String? = null,
        var visible: Boolean? = null,
        @param:Json(name = "group_id") var groupId: String? = null
    ) : Serializable
}
