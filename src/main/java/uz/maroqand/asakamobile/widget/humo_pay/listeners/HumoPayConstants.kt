/*
 * Holds the log tag and the status strings that travel as payloads on the card event subject, so a
 * changed value changes what receivers get.
 */
package uz.maroqand.asakamobile.widget.humo_pay.listeners

interface HumoPayConstants {
    companion object {
        const val TAG = "HUMO_PAY_LOG"

        const val CARD_PROVISION_COMPLETED = "CARD PROVISION COMPLETED"
        const val CARD_PROVISION_FAILED = "CARD PROVISION FAILED"
        const val CARDS_DELETED = "CARDS DELETED"
        const val CARD_DELETED = "CARD DELETED"
        const val CARD_ACTIVATED = "CARD ACTIVATED"
        const val CARD_SUSPENDED = "CARD SUSPENDED"
        const val CARD_REPLENISHMENT_REQUIRED = "CARD REPLENISHMENT REQUIRED"
        const val CARD_STATUS_NOT_CHANGED = "CARD STATUS NOT CHANGED"
        const val WALLET_CREATED = "WALLET CREATED"
        /**
         * The value differs from the constant's name, so match on the constant rather than on its
         * spelled-out name.
         */
        const val WALLET_CREATION_FAILED = "WALLET NOT CREATED"
        const val WALLET_DELETED = "WALLET DELETED"
    }
}
