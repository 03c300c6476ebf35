/*
 * Builds typed navigation directions from this screen to the confirm screen. The companion factory
 * wraps login, confirm id and expiration time in a NavDirections whose action id is
 * action_phone_to_confirm.
 */
package uz.maroqand.asakamobile.ui.auth.forgot.phone_number_page

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class PhoneNumberFragmentDirections private constructor() {
    private data class ActionPhoneToConfirm(
        val EXTRALOGIN: String,
        val EXTRACONFIRMID: Long,
        val EXTRAEXPIRATIONTIME: Long
    ) : NavDirections {
        override val actionId: Int = R.id.action_phone_to_confirm

        /**
         * A new Bundle is built on each read. Its keys use underscores, such as "EXTRA_LOGIN",
         * which differ from the property names.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("EXTRA_LOGIN", this.EXTRALOGIN)
                result.putLong("EXTRA_CONFIRM_ID", this.EXTRACONFIRMID)
                result.putLong("EXTRA_EXPIRATION_TIME", this.EXTRAEXPIRATIONTIME)
                return result
            }
    }

    companion object {
        fun actionPhoneToConfirm(
            EXTRALOGIN: String,
            EXTRACONFIRMID: Long,
            EXTRAEXPIRATIONTIME: Long
        ): NavDirections = ActionPhoneToConfirm(EXTRALOGIN, EXTRACONFIRMID, EXTRAEXPIRATIONTIME)
    }
}
