/*
 * Sole value CARD_NOT_SET is what TransactionListener.cardNotAllowed can receive.
 */
package com.quatalin.hce.listeners;

public enum CardNotAllowedReason {
    CARD_NOT_SET
}
