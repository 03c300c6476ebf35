/*
 * Selectable sound choice pairing an id and name with its Uri.
 */
package uz.maroqand.asakamobile.data.model

import android.net.Uri

class NotificationSound(
    val id: String,
    val name: String,
    val uri: Uri,
    var isSelected: Boolean
)
