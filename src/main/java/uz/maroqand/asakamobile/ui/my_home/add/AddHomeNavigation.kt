/*
 * Lets the add-home view model ask its screen to close.
 */
package uz.maroqand.asakamobile.ui.my_home.add

interface AddHomeNavigation {
    fun goBack()
}
