/*
 * Marker interface passed to the view model as its navigator, with no callbacks declared.
 */
package uz.maroqand.asakamobile.ui.settings.profile

interface ProfileNavigation
