/*
 * Contract for asking to open the add-car flow with a fee and free flag.
 */
package uz.maroqand.asakamobile.ui.gubdd

interface MyCarsNavigation {
    fun navigateToAddCar(feeAmount: Long, free: Boolean)
}
