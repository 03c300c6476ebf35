/*
 * Empty navigation contract used as the cheque screen's view-model type parameter.
 */
package uz.maroqand.asakamobile.ui.cheque.new_cheque

interface NewChequeNavigation {
}
