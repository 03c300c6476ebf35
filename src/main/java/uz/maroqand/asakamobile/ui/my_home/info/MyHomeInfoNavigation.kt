/*
 * Declares the navigation operations that an implementer of the home info screen must provide:
 * opening payment, home edit and service add or edit screens, and going back.
 */
package uz.maroqand.asakamobile.ui.my_home.info

import uz.maroqand.asakamobile.data.api.model.core_json.my_home.MyHome
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.Service
import uz.maroqand.asakamobile.data.model.MerchantCategory

interface MyHomeInfoNavigation {
    fun openAmountFragment(myHome: MyHome)

    fun openEditHomeScreen(myHome: MyHome)

    fun goBack()

    fun openAddServiceActivity(homeId: Long, merchant: MerchantCategory?)

    fun openEditServiceActivity(homeId: Long, service: Service)
}
