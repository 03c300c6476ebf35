/*
 * Empty interface that declares no methods for implementers to supply.
 */
package uz.maroqand.asakamobile.ui.gubdd.add

interface AddCarPaymentNavigation
