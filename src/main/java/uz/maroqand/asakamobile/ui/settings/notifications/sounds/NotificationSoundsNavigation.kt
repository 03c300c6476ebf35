/*
 * Marker interface implemented by the sounds fragment; declares no members.
 */
package uz.maroqand.asakamobile.ui.settings.notifications.sounds

interface NotificationSoundsNavigation
