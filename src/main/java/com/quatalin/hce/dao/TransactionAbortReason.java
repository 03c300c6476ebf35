/*
 * LINK_LOSS has ordinal 0 and DESELECTED ordinal 1; reordering changes both.
 */
package com.quatalin.hce.dao;

/**
 * Why a payment stopped before it completed: the platform's deactivation reasons, in their order.
 */
public enum TransactionAbortReason {
    LINK_LOSS,
    DESELECTED
}
