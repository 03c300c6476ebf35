/*
 * Marks a card id whose history is still to be fetched; the flag defaults to true.
 */
package uz.maroqand.asakamobile.data.db.entity

class PendingCardHistoryEntity {
    var cardId: Long = 0

    var isHistoryFetchRequired: Boolean = true
}
