/*
 * Holds one card's sequence, balance, currency code, status, last-update time, keys, state and
 * flag. Every setter stores its value as given, with no checks. The only logic is in getKeys,
 * which makes sure readers never get a null keys object.
 */
package payment;

public class CardRecord {
    private long sequence;
    private long balance;
    private char currencyCode;
    private byte status;
    private long lastUpdate;
    private ExpiryDate keys;
    private CardState cardState;
    private char flag;

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public void setSequence(long sequenceNumber) {
        this.sequence = sequenceNumber;
    }

    public char getCurrencyCode() {
        return this.currencyCode;
    }

    public long getBalance() {
        return this.balance;
    }

    public long getSequence() {
        return this.sequence;
    }

    /**
     * The first read with no keys set creates an ExpiryDate(0, 0, 0). Later reads return that same
     * object until setKeys replaces it. After setKeys(null), the next read creates a fresh zeroed
     * one.
     */
    public ExpiryDate getKeys() {
        if (this.keys == null) {
            this.keys = new ExpiryDate(0, 0, 0);
        }
        return this.keys;
    }

    public byte getStatus() {
        return this.status;
    }

    public long getLastUpdate() {
        return this.lastUpdate;
    }

    public void setStatus(byte status) {
        this.status = status;
    }

    public void setCurrencyCode(char currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setCardState(CardState cardState) {
        this.cardState = cardState;
    }

    public CardState getCardState() {
        return this.cardState;
    }

    public char getFlag() {
        return this.flag;
    }

    public void setKeys(ExpiryDate keys) {
        this.keys = keys;
    }

    public void setFlag(char flag) {
        this.flag = flag;
    }
}
