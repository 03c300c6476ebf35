/*
 * Marker interface the auto-lock screen passes to its view model as navigator.
 */
package uz.maroqand.asakamobile.ui.settings.security

interface AutoLockNavigation
