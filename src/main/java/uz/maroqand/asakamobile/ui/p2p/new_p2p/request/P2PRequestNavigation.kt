/*
 * Marker interface the request fragment implements so it can be set as its view model's navigator.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p.request

interface P2PRequestNavigation
