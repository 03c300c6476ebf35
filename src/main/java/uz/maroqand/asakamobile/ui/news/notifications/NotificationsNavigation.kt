/*
 * Lets the list view model request opening a notification's details.
 */
package uz.maroqand.asakamobile.ui.news.notifications

interface NotificationsNavigation {

    fun navigateToNotificationDetails(id: String)
}
