/*
 * Plain constants with no fields, so callers compare them by identity or by name.
 */
package com.quatalin.hce.dao;

/**
 * State of a digitized card as the SDK sees it.
 */
public enum CardStatus {
    ACTIVATED,
    CREATED,
    NOT_ACTIVATED,
    SUSPENDED,
    UNKNOWN
}
