package payment;

/**
 * Ways that a transaction can fail
 */
public enum TransactionError {


    /**
     * POI authentication is insufficient
     */
    INSUFFICIENT_POI_AUTHENTICATION,

    /**
     * Required card data was not provided
     */
    MISSING_CARD_DATA,

    /**
     * CD CVM was not provided
     */
    MISSING_CD_CVM,

    /**
     * Required consent for the transaction was not provided
     */
    MISSING_CONSENT,

    /**
     * Required terminal data was not provided
     */
    MISSING_TERMINAL_DATA,

    /**
     * Credentials cannot be accessed without CVM
     */
    CREDENTIALS_NOT_ACCESSIBLE_WITHOUT_CVM,

    /**
     * Transaction cannot be completed as credentials are not available
     */
    CREDENTIALS_NOT_AVAILABLE,

    /**
     * Transaction context does not match
     */
    CONTEXT_NOT_MATCHING,

    /**
     * Decision made by the POI
     */
    POI_DECISION,

    /**
     * Enforced by the POI
     */
    POI_ENFORCED,

    /**
     * Transaction conditions are not allowed
     */
    TRANSACTION_CONDITIONS_NOT_ALLOWED,

    /**
     * Transit transaction is not supported
     */
    UNSUPPORTED_TRANSIT

}
