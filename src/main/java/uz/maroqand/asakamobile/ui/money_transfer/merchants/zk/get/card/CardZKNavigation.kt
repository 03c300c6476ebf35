/*
 * Callback through which the card screen's view model asks the host to open the web view.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.get.card

interface CardZKNavigation {
    fun openWebView(phone: String, firstName: String, lastName: String, middleName: String, encryptedPackage: String)
}
