/*
 * Empty navigator contract the fragment passes to setNavigator; it declares no callbacks.
 */
package uz.maroqand.asakamobile.ui.settings.notifications

interface NotificationsSettingsNavigation
