// Stand-in: part of the EMV payment engine (MppLite), which is not available; see MppLite.java.
package payment;

/**
 * Options of a contactless transaction; the stand-in engine has none to set.
 */
public class PaymentOptions {
}
