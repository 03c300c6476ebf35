// Stand-in: part of the EMV payment engine (MppLite), which is not available; see MppLite.java.
package payment;

public enum ContactlessMode {
    CONTACTLESS_EMV,
    CONTACTLESS_MAGSTRIPE
}
