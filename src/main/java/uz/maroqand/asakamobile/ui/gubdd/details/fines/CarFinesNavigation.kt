/*
 * Marker interface the fines fragment implements as its view model's navigator; it has no methods.
 */
package uz.maroqand.asakamobile.ui.gubdd.details.fines

interface CarFinesNavigation {
}
