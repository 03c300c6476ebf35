/*
 * Marker type for this screen's BaseViewModel, declaring no callbacks.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p.sms_code

interface RedesignP2PSmsCodeNavigation {
}
