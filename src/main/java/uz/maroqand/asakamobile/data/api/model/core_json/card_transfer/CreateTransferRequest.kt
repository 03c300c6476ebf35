package uz.maroqand.asakamobile.data.api.model.core_json.card_transfer

/**
 * Nullable fields may be left out; the other fields must always be set.
 */
data class CreateTransferRequest(
    val cardId: Long, //- ID card
    val forNearestTime: Boolean, //- O'saytmi va ya Belgilangan vaqtga kelishiga qarab
    val transferDate: Long, //- Transferga belgilangan vaqt timestamp
    val direction: Int, //- Yo'alish  1: Aeroportga (TO_AIRPORT); -1: Aeroportdan (FROM_AIRPORT).
    val regionId: Int, // - Viloyat
    val address: String, //- Manzil
    val entrance: String?, //- Podyezd (blok)
    val floor: Int?, //- Qavat
    val flat: String?, //- Xonadon raqami
    val notes: String?
){
    /**
     * These values are what direction takes: -1 from the airport, 1 to it.
     */
    companion object {
        const val FROM_AIRPORT = -1
        const val TO_AIRPORT = 1
    }
}
