package payment;

/**
 * Holds the byte fields of card data in UCAF or DE55 layout.
 */
public class CardData2 {
    /**
     * The field lengths depend on the factory method; forMerchant fixes PAN 6, expiry 6, track 2
     * 2, CVV 5, amount 2 and currency 3 bytes.
     */
    private final ByteData pan;
    private final ByteData expiry;
    private final ByteData track2;
    private final ByteData cvv;
    private final ByteData amount;
    private final ByteData currency;
    private final ByteData ucafIndicator;
    private final ByteData terminalId;
    private final CardDataType type;

    private CardData2(ByteData pan, ByteData expiry, ByteData track2, ByteData cvv, ByteData amount, ByteData currency,
                      ByteData ucafIndicator, ByteData terminalId, CardDataType type)
    {
        this.pan = pan;
        this.expiry = expiry;
        this.track2 = track2;
        this.cvv = cvv;
        this.amount = amount;
        this.currency = currency;
        this.ucafIndicator = ucafIndicator;
        this.type = type;
        this.terminalId = terminalId;
    }

    /**
     * Returns a UCAF instance with zeroed fields and the given terminal ID.
     * @param terminalId terminal identifier
     * @return card data instance
     */
    public static CardData2 forMerchant(ByteData terminalId) {
        // Every field except the terminal ID is a fresh zeroed array, so each instance gets its
        // own buffers.
        return new CardData2(
                ByteData.wrap(new byte[6]),
                ByteData.wrap(new byte[6]),
                ByteData.wrap(new byte[2]),
                ByteData.wrap(new byte[5]),
                ByteData.wrap(new byte[2]),
                ByteData.wrap(new byte[3]),
                ucafBytes((byte)0),
                terminalId,
                CardDataType.UCAF
        );
    }

    /**
     * Returns expiry date bytes.
     * @return expiry date part
     */
    public ByteData getExpiry() {
        return expiry;
    }

    /**
     * Returns type of card data (UCAF or DE55).
     * @return card data type
     */
    public CardDataType getType() {
        return type;
    }

    /**
     * Returns track 2 equivalent bytes.
     * @return track 2 equivalent
     */
    public ByteData getTrack2() {
        return track2;
    }

    /**
     * Returns CVV bytes.
     * @return 5 bytes of CVV
     */
    public ByteData getCvv() {
        return cvv;
    }

    /**
     * Returns transaction amount bytes.
     * @return amount
     */
    public ByteData getAmount() {
        return amount;
    }

    /**
     * Returns currency code bytes.
     * @return currency code
     */
    public ByteData getCurrency() {
        return currency;
    }

    /**
     * Returns UCAF indicator.
     * @return single byte UCAF indicator
     */
    public ByteData getUcafIndicator() {
        return ucafIndicator;
    }

    /**
     * Returns terminal ID.
     * @return terminal ID
     */
    public ByteData getTerminalId() {
        return terminalId;
    }

    /**
     * Builds a DE55 instance; the CVV field is zeroed.
     * @param pan PAN
     * @param expiry expiry date
     * @param track2 track 2 equivalent
     * @param amount amount
     * @param currency currency code
     * @param terminalId terminal id
     * @param ucafIndicator UCAF indicator
     * @return card data instance
     */
    public static CardData2 forDe55(ByteData pan, ByteData expiry, ByteData track2, ByteData amount, ByteData currency,
                                    ByteData terminalId, byte ucafIndicator)
    {
        // The CVV is always a fresh zeroed 5-byte array for DE55; the other arrays are stored as
        // given.
        return new CardData2(pan, expiry, track2, ByteData.wrap(new byte[5]), amount, currency,
                ucafBytes(ucafIndicator), terminalId, CardDataType.DE55);

    }

    /**
     * Returns PAN bytes.
     * @return PAN
     */
    public ByteData getPan() {
        return pan;
    }

    /**
     * The indicator is wrapped as a one-byte array.
     */
    private static ByteData ucafBytes(byte b) {
        return ByteData.wrap(new byte[] { b });
    }
}
