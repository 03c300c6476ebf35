/*
 * Builds the navigation request from the service input screen to the result screen. The action id
 * is paired with a Bundle that holds the given fileName under the key "fileName".
 */
package uz.maroqand.asakamobile.ui.egov.inputs

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class ServiceInputFragmentDirections private constructor() {
    private data class ActionToServiceResultFragment(
        val fileName: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_serviceResultFragment

        /**
         * The Bundle is rebuilt on each read, so every access returns a new Bundle.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("fileName", this.fileName)
                return result
            }
    }

    companion object {
        fun actionToServiceResultFragment(fileName: String): NavDirections =
                ActionToServiceResultFragment(fileName)
    }
}
