/*
 * Declares no members; it only fills the navigator type parameter of CarDetailsViewModel.
 */
package uz.maroqand.asakamobile.ui.gubdd.details

interface CarDetailsNavigation {
}
