/*
 * Unchecked exception that AssertNetworkWallet's helper methods catch and ignore.
 */
package com.valbelix.hce.sec.methods;

public class GuardedException extends RuntimeException {
}
