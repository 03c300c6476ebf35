/*
 * Holds one value, PASSCODE, the only method getAuthenticationMethod can report.
 */
package com.quatalin.hce.dao;

/**
 * How the cardholder was verified on the device.
 */
public enum CDCVMMethod {
    PASSCODE
}
