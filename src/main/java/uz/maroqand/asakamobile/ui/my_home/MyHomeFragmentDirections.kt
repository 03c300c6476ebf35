/*
 * Builds the NavDirections used to leave the My Home screen: adding a home, opening home details,
 * or paying for a service. Each private data class pairs a fixed destination id with one string
 * argument, and the companion functions are the only way to create them. The arguments Bundle is
 * rebuilt from dataJson on every read.
 */
package uz.maroqand.asakamobile.ui.my_home

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class MyHomeFragmentDirections private constructor() {
  /**
   * dataJson defaults to an empty string, so adding a home can be triggered with no payload.
   */
  private data class ActionAddHome(
    public val dataJson: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_add_home

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The value is stored under the key "dataJson", so a reader must use that exact key.
        result.putString("dataJson", this.dataJson)
        return result
      }
  }

  private data class ActionHomeInfo(
    public val dataJson: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home_info

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("dataJson", this.dataJson)
        return result
      }
  }

  private data class ActionPayService(
    public val dataJson: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_pay_service

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("dataJson", this.dataJson)
        return result
      }
  }

  public companion object {
    /**
     * This is the only factory with a default; the other two actions need a payload.
     */
    public fun actionAddHome(dataJson: String = ""): NavDirections = ActionAddHome(dataJson)

    public fun actionHomeInfo(dataJson: String): NavDirections = ActionHomeInfo(dataJson)

    public fun actionPayService(dataJson: String): NavDirections = ActionPayService(dataJson)
  }
}
