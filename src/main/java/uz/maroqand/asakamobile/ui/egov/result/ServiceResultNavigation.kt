/*
 * Navigation contract for the service result screen; it declares no callbacks.
 */
package uz.maroqand.asakamobile.ui.egov.result

interface ServiceResultNavigation {
}
