/*
 * Navigation actions for leaving the intro screen, obtained only through the companion factories
 * because the constructor is private. Three actions carry no arguments and use
 * ActionOnlyNavDirections. The confirmation action packs a JSON string and a flag into a Bundle.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class IntroFragmentDirections private constructor() {
  private data class ActionIntroFragmentToConfirmTransaction(
    val dataJson: String,
    val isNewTransaction: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_introFragment_to_confirmTransaction

    /**
     * A new Bundle is built on each read, and the keys "dataJson" and "isNewTransaction" must
     * match the argument names the destination reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("dataJson", this.dataJson)
        result.putBoolean("isNewTransaction", this.isNewTransaction)
        return result
      }
  }

  companion object {
    fun actionIntroFragmentToCardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_introFragment_to_cardFragment)

    fun actionIntroFragmentToCountriesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_introFragment_to_countriesFragment)

    fun actionIntroFragmentToConfirmTransaction(dataJson: String, isNewTransaction: Boolean):
        NavDirections = ActionIntroFragmentToConfirmTransaction(dataJson, isNewTransaction)

    fun actionIntroFragmentToHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_introFragment_to_historyFragment)
  }
}
