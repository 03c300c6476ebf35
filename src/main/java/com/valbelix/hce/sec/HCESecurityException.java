/*
 * Checked, unlike HTTPException, so callers must catch or declare it.
 */
package com.valbelix.hce.sec;

/**
 * The device failed a security check.
 */
public class HCESecurityException extends Exception {
    public HCESecurityException(String message) {
        super(message);
    }
}
