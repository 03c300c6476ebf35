package payment;

import flexjson.JSON;

/**
 * The TransactionBatch class holds a list of transaction data entries.
 */
public class TransactionBatch {

    /**
     * Key count, transactions and DC_ID map to the JSON names in the field annotations; renaming
     * the Java fields does not change the wire format.
     */
    public void setKeyCount(int keyCount) {
        this.keyCount = keyCount;
    }

    public int getKeyCount() {
        return keyCount;
    }

    public TransactionData[] getTransactions() {
        return transactions;
    }

    public String getDcId() {
        return dcId;
    }

    public void setDcId(String dcId) {
        this.dcId = dcId;
    }

    public void setTransactions(TransactionData[] transactions) {
        this.transactions = transactions;
    }

    /**
     * An array that contains the transaction data entries.
     */
    @JSON(name = "transactionData")
    private TransactionData[] transactions;

    /**
     * The number of keys loaded to the card.
     */
    @JSON(name = "numberOfKeysLoaded")
    private int keyCount;

    /**
     * Serialized as DC_ID, unlike the dcID name used in TransactionData.
     */
    @JSON(name = "DC_ID")
    private String dcId;
}
