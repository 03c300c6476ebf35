/*
 * Offers the move to payment preferences as NavDirections with no arguments; the private
 * constructor leaves only the companion function.
 */
package uz.maroqand.asakamobile.ui.favorite.account_info

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class AccountInfoFragmentDirections private constructor() {
  companion object {
    fun actionAccountInfoFragmentToPaymentPrefsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountInfoFragment_to_paymentPrefsFragment)
  }
}
