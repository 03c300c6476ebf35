/*
 * Immutable holder for the values of one card transaction, all set once in the constructor and
 * read through getters. Only FORMAT_MCHIP and FORMAT_PPMC_DSRP keep the caller's TLV data; any
 * other format code swaps it for a new ByteData of DEFAULT_LENGTH.
 */
package payment;

class CardData {

    public static final byte FORMAT_MCHIP = 0x1;

    public static final byte FORMAT_PPMC_DSRP = 0x3;

    private static final int DEFAULT_LENGTH = 8;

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

    private final String extra;

    public CardData(String applicationId, ByteData cryptogram, ByteData authData, byte formatCode,
                    ByteData tlvData, boolean contactless, boolean offline, ByteData issuerData,
                    ByteData arqc, ByteData cvmResults, String hostId) {
        this.applicationId = applicationId;
        this.cryptogram = cryptogram;
        this.authData = authData;
        this.formatCode = formatCode;
        // Example: formatCode 0x2 is neither 0x1 nor 0x3, so the passed tlvData is dropped and
        // ByteData.ofSize(8) is stored instead.
        if (formatCode == FORMAT_MCHIP || formatCode == FORMAT_PPMC_DSRP) {
            this.tlvData = tlvData;
        } else {
            this.tlvData = ByteData.ofSize(DEFAULT_LENGTH);
        }
        this.contactless = contactless;
        this.offline = offline;
        this.issuerData = issuerData;
        this.arqc = arqc;
        this.cvmResults = cvmResults;
        // The hostId argument is kept under the name extra and returned by getExtra.
        this.extra = hostId;
    }

    public ByteData getArqc() {
        return arqc;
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


    public String getExtra() {
        return extra;
    }

    public ByteData getCryptogram() {
        return cryptogram;
    }
}
