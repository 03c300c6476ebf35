/*
 * Declares no members; MyHomeViewModel uses it as its base class's type argument.
 */
package uz.maroqand.asakamobile.ui.my_home

interface MyHomeNavigation {
}
