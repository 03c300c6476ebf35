// Stand-in: part of the EMV payment engine (MppLite), which is not available; see MppLite.java.
package payment;

/**
 * The layout that opens a block of an APDU session.
 */
public class CryptoKey extends TlvSchema {
}
