/*
 * Carries the card limit type list with its updatedAt and serverTime strings. None of these three
 * fields is nullable.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardLimitTypesResponse(
    val updatedAt: String,
    val serverTime: String,
    val cardLimitTypes: List<CardLimitType>
)
