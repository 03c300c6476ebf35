/*
 * Marker navigator type for the card insurance info view model; it declares no callbacks.
 */
package uz.maroqand.asakamobile.ui.card.insurance.info

interface CardInsuranceInfoNavigation
