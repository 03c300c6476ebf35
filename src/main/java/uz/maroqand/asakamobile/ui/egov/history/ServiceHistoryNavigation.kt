/*
 * Marker interface with no members, implemented by ServiceHistoryFragment, which sets itself as
 * the navigator of its view model.
 */
package uz.maroqand.asakamobile.ui.egov.history

interface ServiceHistoryNavigation
