// Stand-in: part of the EMV payment engine (MppLite), which is not available; see MppLite.java.
package payment;

/**
 * A GET PROCESSING OPTIONS command.
 */
public class ProcessingOptionsCommand {
    public byte[] pdolData;
}
