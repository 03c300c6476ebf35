/*
 * The OneID view model calls this on its host to open service input for a merchant.
 */
package uz.maroqand.asakamobile.ui.egov.oneID

interface OneIDNavigation {
  fun startServiceInputFragment(merchantId: Int)
}
