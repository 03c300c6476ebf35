/*
 * The consent provider's getFinalAssessment takes one advice and returns another.
 */
package com.quatalin.hce.dao;

public enum TransactionAdvice {
    PROCEED,
    DECLINE
}
