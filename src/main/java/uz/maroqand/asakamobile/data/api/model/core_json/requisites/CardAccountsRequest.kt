/*
 * Request body that identifies a card by its numeric id.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.requisites

data class CardAccountsRequest(val cardId: Long)
