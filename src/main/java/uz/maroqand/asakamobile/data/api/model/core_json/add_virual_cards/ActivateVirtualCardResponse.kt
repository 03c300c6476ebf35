/*
 * Holds the activation result, with a nullable card id and expiry value that are read through the
 * getters written out below.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.add_virual_cards

data class ActivateVirtualCardResponse(
    @get:JvmName("cardIdValue") val cardId: Long?,
    @get:JvmName("expireInValue") val expireIn: Long?,
) {
    /**
     * Because of JvmName, the getters the compiler makes for the properties are renamed, so these
     * getters do not clash with them on the JVM.
     */
    fun getCardId(): Long? = cardId

    fun getExpireIn(): Long? = expireIn
}
