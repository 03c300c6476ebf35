/*
 * Builds the navigation action from the add-card screen to the confirm screen. Seven card and
 * confirmation values are packed into a Bundle under fixed keys. The private constructor and the
 * private data class leave the companion factory as the only way to create the action.
 */
package uz.maroqand.asakamobile.ui.card.add

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class AddCardFragmentDirections private constructor() {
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

    /**
     * A new Bundle is built on every read. The receiving destination looks up each value by these
     * exact key strings.
     */
    override val arguments: Bundle
      get() {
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
    /**
     * Equal arguments give equal directions through data-class equality. For example, confirmId 5
     * and expiresIn 120 come out as Bundle entries "confirmId"=5 and "expiresIn"=120.
     */
    fun actionAddCardToConfirm(
      confirmId: Long,
      smsPhone: String,
      expiresIn: Long,
      cardNumber: String,
      cardName: String,
      expireDate: String,
      backgroundId: Int
    ): NavDirections = ActionAddCardToConfirm(confirmId, smsPhone, expiresIn, cardNumber, cardName,
        expireDate, backgroundId)
  }
}
