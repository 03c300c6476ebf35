package payment;

import flexjson.JSON;

import java.io.Serializable;

/**
 * The TransactionData class is a data transfer object holding the
 * data of a single transaction.
 */

public class TransactionData implements Serializable {

    /**
     * Fixed so instances stored earlier still deserialize after the fields change.
     */
    private static final long serialVersionUID = -1207846901697379748L;

    public TransactionData() {

    }


    /**
     * Stored as a single byte; on the wire it is bound through the cryptogramFormat JSON name.
     */
    public void setCryptogramFormat(byte cryptogramFormat) {
        this.cryptogramFormat = cryptogramFormat;
    }

    /**
     * Returns the Application Transaction Counter.
     */
    public String getAtc() {
        // Kept as a string, so no counter range or format is checked here.
        return atc;
    }

    /**
     * Returns a byte representing the format of the cryptogram.
     */
    public byte getCryptogramFormat() {
        return cryptogramFormat;
    }

    /**
     * Sets the date of the transaction.
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Sets the dcID string.
     *
     * @param dcID A new value for dcID.
     */
    public void setDcId(String dcID) {
        this.dcId = dcID;
    }

    /**
     * Returns the dcID of the transaction.
     */
    public String getDcId() {
        return dcId;
    }

    /**
     * Returns the unpredictable number of the transaction.
     */
    public String getUnpredictableNumber() {
        return unpredictableNumber;
    }

    /**
     * Returns a boolean indicating whether the device was
     * jailbroken.
     */
    public boolean isHostingMEJailbroken() {
        return hostingMEJailbroken;
    }

    /**
     * Returns a boolean indicating whether a recent attack was flagged.
     */
    public boolean isRecentAttack() {
        return recentAttack;
    }

    /**
     * @param hostingMEJailbroken Jailbroken.
     */
    public void setHostingMEJailbroken(boolean hostingMEJailbroken) {
        this.hostingMEJailbroken = hostingMEJailbroken;
    }

    /**
     * Sets the card's Application Transaction Counter (ATC).
     *
     * @param atc Application Transaction Counter.
     */
    public void setAtc(String atc) {
        this.atc = atc;
    }


    /**
     * Sets the currency code.
     *
     * @param currencyCode A new value for currencyCode.
     */
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }


    /**
     * Returns the currency code.
     */
    public String getCurrencyCode() {
        return currencyCode;
    }


    /**
     * Returns the date of the transaction.
     */
    public String getDate() {
        return date;
    }

    /**
     * Sets the unpredictable number.
     *
     * @param unpredictableNumber A new value for unpredictableNumber.
     */
    public void setUnpredictableNumber(String unpredictableNumber) {
        this.unpredictableNumber = unpredictableNumber;
    }


    /**
     * Returns the amount.
     */
    public String getAmount() {
        return amount;
    }

    /**
     * Sets the flag indicating a recent attack.
     *
     * @param recentAttack A new value for recentAttack.
     */
    public void setRecentAttack(boolean recentAttack) {
        this.recentAttack = recentAttack;
    }


    /**
     * Sets the amount.
     *
     * @param amount A new value for amount.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * The Application Transaction Counter.
     */
    @JSON(name = "atc")
    private String atc;

    /**
     * The format of the cryptogram.
     */
    @JSON(name = "cryptogramFormat")
    private byte cryptogramFormat;

    /**
     * Whether the device was jailbroken.
     */
    @JSON(name = "hostingMEJailbroken")
    private boolean hostingMEJailbroken;


    /**
     * The currency code of the transaction.
     */
    @JSON(name = "currencyCode")
    private String currencyCode;

    /**
     * The dcID the transaction belongs to.
     */
    @JSON(name = "dcID")
    private String dcId;

    /**
     * The date of the transaction.
     */
    @JSON(name = "date")
    private String date;

    /**
     * Kept as the string received, so its format and length are not checked here.
     */
    @JSON(name = "unpredictableNumber")
    private String unpredictableNumber;

    /**
     * The amount of the transaction.
     */
    @JSON(name = "amount")
    private String amount;


    /**
     * Whether a recent attack was flagged.
     */
    @JSON(name = "recentAttack")
    private boolean recentAttack;
}
