/*
 * Marker interface that parameterises the view model's base class; it declares no members.
 */
package uz.maroqand.asakamobile.ui.identification.info

interface IdentificationInfoNavigator
