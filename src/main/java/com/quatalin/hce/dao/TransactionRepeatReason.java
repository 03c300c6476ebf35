/*
 * Handed to getFinalAssessment as a list next to the recommended advice, so several reasons can be
 * reported for one tap.
 */
package com.quatalin.hce.dao;

/**
 * Why a payment would have to be repeated, as the consent provider is told.
 */
public enum TransactionRepeatReason {
    INSUFFICIENT_POI_AUTHENTICATION,
    MISSING_CDCVM,
    MISSING_CONSENT,
    CREDENTIALS_NOT_ACCESSIBLE_WITHOUT_CDCVM,
    CREDENTIALS_NOT_AVAILABLE,
    CONTEXT_NOT_MATCHING,
    INSUFFICIENT_CDCVM,
    TRANSACTION_CONDITIONS_NOT_ALLOWED,
    UNSUPPORTED_TRANSIT
}
