package payment;

/**
 * Enum representing different types of transactions.
 * This enum categorizes transactions into various types such as purchase, refund, cash or cash back,
 * transit, and unknown, and provides a method to determine the transaction type based on input data.
 */
public enum TransactionType {
    /** Represents a purchase transaction. */
    PURCHASE,
    /** Represents a refund transaction. */
    REFUND,
    /** Represents a cash or cash back transaction. */
    CASH_OR_CASH_BACK,
    /** Represents a transit transaction. */
    TRANSIT,
    /** Represents an unknown transaction type. */
    UNKNOWN;

    /** Merchant Category Code for transit (4111). */
    public static final char MERCHANT_CATEGORY_CODE_TRANSIT_4111 = 0x4111;
    /** Merchant Category Code for transit (4131). */
    public static final char MERCHANT_CATEGORY_CODE_TRANSIT_4131 = 0x4131;
    /** Merchant Category Code for transit (4784). */
    public static final char MERCHANT_CATEGORY_CODE_TRANSIT_4784 = 0x4784;
    /** Merchant Category Code for transit (7523). */
    public static final char MERCHANT_CATEGORY_CODE_TRANSIT_7523 = 0x7523;

    /**
     * Determines the transaction type based on the provided transaction type, merchant category code, and flags.
     *
     * @param transactionType             The transaction type code.
     * @param merchantCategoryCode        The merchant category code.
     * @param specifyMerchantCategoryCode Flags for specifying the merchant category code.
     * @return The determined {@link TransactionType}.
     */
    public static TransactionType of(byte transactionType, byte[] merchantCategoryCode, byte[] specifyMerchantCategoryCode) {
        // The transit check only runs when both flag and code arrays are present; otherwise the
        // type comes solely from the transaction type byte.
        if(null != specifyMerchantCategoryCode) {
            if(SecureWipe.isFlagSet(specifyMerchantCategoryCode) && null != merchantCategoryCode) {
                // Reads two bytes from offset 0 and compares them with the hex constants, so MCC
                // 4111 must arrive as bytes 0x41 0x11.
                short mcc = SecureWipe.readShort(merchantCategoryCode, 0);
                if(mcc == TransactionType.MERCHANT_CATEGORY_CODE_TRANSIT_4111
                        || mcc == TransactionType.MERCHANT_CATEGORY_CODE_TRANSIT_4131
                        || mcc == TransactionType.MERCHANT_CATEGORY_CODE_TRANSIT_4784
                        || mcc == TransactionType.MERCHANT_CATEGORY_CODE_TRANSIT_7523)
                    return TransactionType.TRANSIT;
            }
        }
        // Transit takes priority: a matching MCC returns TRANSIT even when this byte would map to
        // purchase or refund.
        switch (transactionType) {
            case 0x00:
                return TransactionType.PURCHASE;
            case 0x20:
                return TransactionType.REFUND;
            // Both 0x01 and 0x09 map to cash or cash back; any byte not listed yields UNKNOWN.
            case 0x01:
                // no break
            case 0x09:
                return TransactionType.CASH_OR_CASH_BACK;
            default:
                return TransactionType.UNKNOWN;
        }
    }
}
