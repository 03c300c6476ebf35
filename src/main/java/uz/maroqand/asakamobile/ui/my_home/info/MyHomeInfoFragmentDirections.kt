/*
 * Builds the navigation actions that leave the home info screen, each a NavDirections that pairs a
 * destination action id with a Bundle holding dataJson. Callers get them only through the
 * companion factories, because the data classes are private.
 */
package uz.maroqand.asakamobile.ui.my_home.info

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class MyHomeInfoFragmentDirections private constructor() {
    private data class ActionHomeEdit(
        val dataJson: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_home_edit

        /**
         * A new Bundle is built on every read of arguments.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("dataJson", this.dataJson)
                return result
            }
    }

    private data class ActionPayService(
        val dataJson: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_pay_service

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("dataJson", this.dataJson)
                return result
            }
    }

    companion object {
        /**
         * When no JSON is passed, the edit destination receives an empty string, not a missing
         * key.
         */
        fun actionHomeEdit(dataJson: String = ""): NavDirections = ActionHomeEdit(dataJson)

        fun actionPayService(dataJson: String): NavDirections = ActionPayService(dataJson)
    }
}
