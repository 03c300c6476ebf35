// Stand-in: part of the EMV payment engine (MppLite), which is not available; see MppLite.java.
package payment;

/**
 * What the engine tells of a transaction's end: the outcome, the cryptogram and the terminal's
 * data. The identifier is the authorised amount (n12), the data the ATC.
 */
public class TransactionResponse {
    private final TransactionOutcome outcome;
    private final ByteData atc;
    private final ByteData cryptogram;
    private final ByteData amount;
    private final ByteData currency;
    private final ByteData expiry;
    private final ByteData unpredictableNumber;
    private final ByteData issuerData;
    private final ByteData cvmResults;
    private final ByteData payload;
    private final SessionKeys keys;

    public TransactionResponse(TransactionOutcome outcome, ByteData atc, ByteData cryptogram, ByteData amount,
                               ByteData currency, ByteData expiry, ByteData unpredictableNumber, ByteData issuerData,
                               ByteData cvmResults, ByteData payload, SessionKeys keys) {
        this.outcome = outcome;
        this.atc = atc;
        this.cryptogram = cryptogram;
        this.amount = amount;
        this.currency = currency;
        this.expiry = expiry;
        this.unpredictableNumber = unpredictableNumber;
        this.issuerData = issuerData;
        this.cvmResults = cvmResults;
        this.payload = payload;
        this.keys = keys;
    }

    public TransactionOutcome getStatus() { return outcome; }
    public TransactionOutcome getOutcome() { return outcome; }
    public ContactlessMode getChannel() { return ContactlessMode.CONTACTLESS_EMV; }
    public ContactlessMode getContactlessMode() { return ContactlessMode.CONTACTLESS_EMV; }
    public ByteData getData() { return atc; }
    public ByteData getCryptogram() { return cryptogram; }
    public ByteData getArqc() { return outcome == TransactionOutcome.AUTHORIZE_ONLINE ? cryptogram : null; }
    public ByteData getIdentifier() { return amount; }
    public ByteData getCurrencyBytes() { return currency; }
    public ByteData getExpiry() { return expiry; }
    public ByteData getAuthData() { return unpredictableNumber; }
    public ByteData getIssuerData() { return issuerData; }
    public ByteData getCvmResults() { return cvmResults; }
    public ByteData getPayload() { return payload; }
    public ByteData getFirstKey() { return keys == null ? null : keys.umdSessionKey; }
    public ByteData getSecondKey() { return keys == null ? null : keys.mdSessionKey; }
    public ByteData getTrack1() { return null; }
    public ByteData getTrack2() { return null; }

    /**
     * Wipes the session keys once the transaction is recorded.
     */
    public void release() {
        if (keys != null) keys.wipe();
    }
}
