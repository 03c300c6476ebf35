/*
 * Immutable record of one transaction's card-side results. It is built either directly through
 * create or from a TransactionResponse through fromCardData, which derives the format code from
 * the response's contactless mode and outcome. releaseAll passes each of the six ByteData fields
 * to SecureWipe, so callers should read what they need first; the getters keep returning the same
 * objects afterwards. The applicationId string is not wiped.
 */
package payment;

public class CardTransaction {

    public static final byte FORMAT_MCHIP = 0x1;

    public static final byte FORMAT_MAGSTRIPE = 0x2;

    public static final byte FORMAT_PPMC_DSRP = 0x3;

    public static final byte FORMAT_FAILED = 0x4;

    private final String applicationId;

    private final ByteData cryptogram;

    private final ByteData authData;

    private final ByteData issuerData;

    private final ByteData arqc;

    private final ByteData cvmResults;

    private final byte formatCode;

    private final ByteData tlvData;

    private final boolean contactless;

    private final boolean offline;

    private CardTransaction(String applicationId,
                            ByteData cryptogram,
                            ByteData authData,
                            ByteData issuerData,
                            ByteData arqc,
                            ByteData cvmResults,
                            byte formatCode,
                            ByteData tlvData,
                            boolean contactless,
                            boolean offline) {
        this.applicationId = applicationId;
        this.cryptogram = cryptogram;
        this.authData = authData;
        this.issuerData = issuerData;
        this.arqc = arqc;
        this.cvmResults = cvmResults;
        this.formatCode = formatCode;
        this.tlvData = tlvData;
        this.contactless = contactless;
        this.offline = offline;
    }

    /**
     * The five ByteData values and the format come from data, which must be non-null; tlvData and
     * both flags come from the caller.
     */
    public static CardTransaction fromCardData(String applicationId, TransactionResponse data,
                                               ByteData tlvData, boolean contactless, boolean offline) {

        return new CardTransaction(applicationId,
                data.getCryptogram(),
                data.getAuthData(),
                data.getIssuerData(),
                data.getArqc(),
                data.getCvmResults(),
                formatFor(data.getContactlessMode(), data.getOutcome()),
                tlvData,
                contactless,
                offline
        );
    }

    public ByteData getAuthData() {
        return authData;
    }

    public byte getFormatCode() {
        return formatCode;
    }

    public ByteData getCvmResults() {
        return cvmResults;
    }

    public ByteData getIssuerData() {
        return issuerData;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public ByteData getTlvData() {
        return tlvData;
    }

    public ByteData getCryptogram() {
        return cryptogram;
    }

    public boolean isContactless() {
        return contactless;
    }

    public boolean isOffline() {
        return offline;
    }

    public void releaseAll() {
        SecureWipe.wipe(arqc);
        SecureWipe.wipe(tlvData);
        SecureWipe.wipe(authData);
        SecureWipe.wipe(cvmResults);
        SecureWipe.wipe(issuerData);
        SecureWipe.wipe(cryptogram);
    }

    /**
     * Unlike fromCardData, this takes the format code as given, so it is the only way to get
     * FORMAT_PPMC_DSRP or any other value here.
     */
    public static CardTransaction create(String appId, ByteData cryptogram, ByteData authData, ByteData issuerData,
                                         ByteData arqc, ByteData cvmResults, byte formatCode, ByteData tlvData,
                                         boolean contactless, boolean offline) {
        return new CardTransaction(appId, cryptogram, authData, issuerData, arqc, cvmResults, formatCode, tlvData, contactless, offline);
    }

    /**
     * Maps mode and outcome to a format code, with 0 meaning none of the constants.
     * AUTHORIZE_ONLINE gives FORMAT_MCHIP for CONTACTLESS_EMV, FORMAT_MAGSTRIPE for
     * CONTACTLESS_MAGSTRIPE, and 0 for any other mode. ERROR, ERROR_CONTEXT_CONFLICT and DECLINE
     * give FORMAT_FAILED for any non-null mode. Example: DECLINE with CONTACTLESS_EMV gives 0x4,
     * and AUTHORIZE_ONLINE with CONTACTLESS_MAGSTRIPE gives 0x2.
     */
    private static byte formatFor(final ContactlessMode model, final TransactionOutcome outcome) {
        // Checked before the switch, because switching on a null enum throws NullPointerException.
        if (model == null || outcome == null) return 0;

        switch (outcome) {
            case AUTHORIZE_ONLINE:
                switch (model) {
                    case CONTACTLESS_EMV:
                        return FORMAT_MCHIP;
                    case CONTACTLESS_MAGSTRIPE:
                        return FORMAT_MAGSTRIPE;
                }
                return 0;

            case ERROR:
            case ERROR_CONTEXT_CONFLICT:
            case DECLINE:
                return FORMAT_FAILED;
        }

        return 0;
    }

    public ByteData getArqc() {
        return this.arqc;
    }

    /**
     * Returns true for every instance, regardless of offline or formatCode.
     */
    public boolean isOnlineCapable() {
        return true;
    }
}
