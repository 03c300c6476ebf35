// Stand-in: part of the EMV payment engine (MppLite), which is not available; see MppLite.java.
package payment;

public interface ValueInfo {
    boolean isLowValue();
}
