/*
 * Declares the navigation type that parameterises the cheque screen's view model.
 */
package uz.maroqand.asakamobile.ui.cheque

interface ChequeNavigation
