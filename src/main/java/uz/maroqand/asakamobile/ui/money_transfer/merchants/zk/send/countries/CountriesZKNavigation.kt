/*
 * Marker interface that types the navigation target of the country list view model.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.countries

interface CountriesZKNavigation
