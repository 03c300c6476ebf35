/*
 * Empty marker interface; SessionFragment implements it to act as the view model's navigator.
 */
package uz.maroqand.asakamobile.ui.settings.security.session

interface SessionNavigation
