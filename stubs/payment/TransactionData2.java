// Stand-in: part of the EMV payment engine (MppLite), which is not available; see MppLite.java.
package payment;

/**
 * The terminal's transaction data as the CVM rules judge it.
 */
public class TransactionData2 {
    public TransactionValue transactionRange = TransactionValue.UNKNOWN;
    public boolean hasTerminalDelegatedCdCvm;
    private final long amount;
    private final String currency;

    public TransactionData2(long amount, String currency) {
        this.amount = amount;
        this.currency = currency;
    }

    public long getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }
}
