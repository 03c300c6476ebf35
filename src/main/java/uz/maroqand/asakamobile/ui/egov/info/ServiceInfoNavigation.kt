/*
 * Lets the service info view model request the input screen for a merchant.
 */
package uz.maroqand.asakamobile.ui.egov.info

interface ServiceInfoNavigation {
    fun startServiceInputFragment(merchantId: Int)
}
