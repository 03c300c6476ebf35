// Stand-in: part of the EMV payment engine (MppLite), which is not available; see MppLite.java.
package payment;

/**
 * The terminal data of a GENERATE AC command (M/Chip).
 */
public class CardCommand {
    public byte[] authorizedAmount;
    public byte[] transactionCurrencyCode;
    public byte[] transactionType;
    public byte[] merchantCategoryCode;
    public byte[] terminalCountryCode;
    public byte[] unpredictableNumber;
}
