package uz.maroqand.asakamobile.data.api.model

/**
 * Resets a card's PIN with the code the bank sent by SMS.
 */
class CardResetPinData(
    val cardId: Long,
    val verifyCode: Long
)
