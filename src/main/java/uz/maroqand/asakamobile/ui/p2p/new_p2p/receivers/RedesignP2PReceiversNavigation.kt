/*
 * Empty navigation type that parameterizes the receivers screen's base view model.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p.receivers

interface RedesignP2PReceiversNavigation
