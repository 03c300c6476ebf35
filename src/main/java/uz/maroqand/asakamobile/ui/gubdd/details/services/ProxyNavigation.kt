/*
 * Type argument for the proxy view model's base class; it declares no members.
 */
package uz.maroqand.asakamobile.ui.gubdd.details.services

interface ProxyNavigation {

}
