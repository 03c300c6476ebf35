/*
 * Builds NavDirections for two navigation actions that leave the add-card screen, each pairing an
 * action id with a Bundle of arguments. The outer constructor and both action classes are private,
 * so callers get instances only from the companion functions. The Bundle is built anew on each
 * read of arguments, under string keys that the destination must read back with the same names and
 * types.
 */
package uz.maroqand.asakamobile.ui.identification.add_card

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class AddCardIdentificationFragmentDirections private constructor() {
    /**
     * Both values have defaults, so navigating without them passes false and an empty uId.
     */
    private data class ActionAddCardToIdentification(
        val isForCallCenter: Boolean = false,
        val uId: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_add_card_to_identification

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("isForCallCenter", this.isForCallCenter)
            result.putString("uId", this.uId)
            return result
        }
    }

    /**
     * All seven values are required: confirmId and expiresIn go in as Long, backgroundId as Int,
     * and the others as strings.
     */
    private data class ActionAddCardToConfirm(
        val confirmId: Long,
        val smsPhone: String,
        val expiresIn: Long,
        val cardNumber: String,
        val cardName: String,
        val expireDate: String,
        val backgroundId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_add_card_to_confirm

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putLong("confirmId", this.confirmId)
            result.putString("smsPhone", this.smsPhone)
            result.putLong("expiresIn", this.expiresIn)
            result.putString("cardNumber", this.cardNumber)
            result.putString("cardName", this.cardName)
            result.putString("expireDate", this.expireDate)
            result.putInt("backgroundId", this.backgroundId)
            return result
        }
    }

    companion object {
        fun actionAddCardToIdentification(isForCallCenter: Boolean = false, uId: String = ""):
                NavDirections = ActionAddCardToIdentification(isForCallCenter, uId)

        fun actionAddCardToConfirm(
            confirmId: Long,
            smsPhone: String,
            expiresIn: Long,
            cardNumber: String,
            cardName: String,
            expireDate: String,
            backgroundId: Int
        ): NavDirections = ActionAddCardToConfirm(
            confirmId,
            smsPhone,
            expiresIn,
            cardNumber,
            cardName,
            expireDate,
            backgroundId
        )
    }
}
