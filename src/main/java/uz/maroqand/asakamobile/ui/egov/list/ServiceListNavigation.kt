/*
 * Empty navigation contract, given as the type argument of the service list view model's base
 * class.
 */
package uz.maroqand.asakamobile.ui.egov.list

interface ServiceListNavigation {
}
