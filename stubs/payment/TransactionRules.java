// Stand-in: part of the EMV payment engine (MppLite), which is not available; see MppLite.java.
package payment;

import java.util.Arrays;

/**
 * Checks of the terminal data against the transaction a repeated tap must match.
 */
public final class TransactionRules {
    private TransactionRules() {
    }

    /**
     * With no transaction to match (null ids) any context matches; otherwise amount and currency
     * must be the ones of the first tap.
     */
    public static boolean isContextMatching(byte[] amount, byte[] currency, byte[] expectedAmount, byte[] expectedCurrency,
                                            boolean repeated) {
        if (expectedAmount == null || expectedCurrency == null) return true;
        return Arrays.equals(amount, expectedAmount) && Arrays.equals(currency, expectedCurrency);
    }

    /**
     * Transit with no amount is the one kind the engine doesn't support.
     */
    public static boolean isUnsupportedTransit(byte transactionType, byte[] merchantCategoryCode, byte[] amount) {
        return merchantCategoryCode != null
                && TransactionType.of(transactionType, merchantCategoryCode, new byte[]{1}) == TransactionType.TRANSIT
                && !SecureWipe.isFlagSet(amount);
    }
}
