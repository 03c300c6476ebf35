/*
 * Builds the navigation directions that lead out of the service list screen. One action packs six
 * service details into a Bundle under fixed keys for the service info screen. The other goes to
 * the service history screen with no arguments. The outer class cannot be instantiated, so callers
 * use the companion factory functions.
 */
package uz.maroqand.asakamobile.ui.egov.list

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class ServiceListFragmentDirections private constructor() {
  private data class ActionToServiceInfoFragment(
    public val merchantId: Int,
    public val name: String,
    public val orgName: String,
    public val contact: String,
    public val term: String,
    public val price: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_serviceInfoFragment

    /**
     * A new Bundle is built on every read. The key strings are the names the receiving screen must
     * use to read the values back.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("merchantId", this.merchantId)
        result.putString("name", this.name)
        result.putString("orgName", this.orgName)
        result.putString("contact", this.contact)
        result.putString("term", this.term)
        result.putString("price", this.price)
        return result
      }
  }

  companion object {
    public fun actionToServiceInfoFragment(
      merchantId: Int,
      name: String,
      orgName: String,
      contact: String,
      term: String,
      price: String
    ): NavDirections = ActionToServiceInfoFragment(merchantId, name, orgName, contact, term, price)

    public fun actionToServiceHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_serviceHistoryFragment)
  }
}
