// Stand-in: part of the EMV payment engine (MppLite), which is not available; see MppLite.java.
package payment;

/**
 * One transaction of a batch sent to the processor.
 */
public class TransactionEntry {
    public ByteData data;
}
