/*
 * Passed as the outcome argument of TransactionListener.contactlessPaymentCompleted, one value per
 * completed tap.
 */
package com.quatalin.hce.dao;

/**
 * How a contactless payment ended.
 */
public enum CompletedTransactionOutcome {
    AUTHORIZE_ONLINE,
    AUTHENTICATE_OFFLINE,
    DECLINE_BY_TERMINAL,
    DECLINE_BY_CARD,
    WALLET_ACTION_REQUIRED
}
