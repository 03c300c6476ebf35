/*
 * An empty navigation contract, used only as ToningViewModel's BaseViewModel type parameter.
 */
package uz.maroqand.asakamobile.ui.gubdd.details.services

interface ToningNavigation {

}
