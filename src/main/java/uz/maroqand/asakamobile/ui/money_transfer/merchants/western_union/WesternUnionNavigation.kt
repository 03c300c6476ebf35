/*
 * Declares an empty navigation contract that types the Western Union view model's base class.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.western_union

interface WesternUnionNavigation
