// Stand-in: part of the EMV payment engine (MppLite), which is not available; see MppLite.java.
package payment;

public interface ValueContext {
    boolean isHighValue();
}
