/*
 * Type argument for InsuranceViewModel's BaseViewModel; it declares no members.
 */
package uz.maroqand.asakamobile.ui.gubdd.details.services

interface InsuranceNavigation {

}
