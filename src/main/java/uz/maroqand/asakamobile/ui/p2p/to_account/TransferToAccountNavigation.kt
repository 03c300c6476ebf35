/*
 * Declares an empty navigation interface; implementers supply no methods.
 */
package uz.maroqand.asakamobile.ui.p2p.to_account

interface TransferToAccountNavigation
