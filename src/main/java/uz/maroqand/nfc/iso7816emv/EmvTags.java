/*
 * Represents an EMV tag by its raw bytes, with shared constants for the tags in KNOWN. find
 * returns the constant whose bytes are equal, so those tags can be compared by identity. Any other
 * bytes are wrapped in a new instance.
 */
package uz.maroqand.nfc.iso7816emv;

import java.util.Arrays;

import fr.devnied.bitlib.BytesUtils;

/**
 * The EMV tags that the reader's terminal fills in; any other tag gets an instance of its own.
 */
public final class EmvTags {
    public static final EmvTags TERMINAL_TRANSACTION_QUALIFIERS = new EmvTags("9F66");
    public static final EmvTags TERMINAL_COUNTRY_CODE = new EmvTags("9F1A");
    public static final EmvTags TRANSACTION_CURRENCY_CODE = new EmvTags("5F2A");
    public static final EmvTags TRANSACTION_DATE = new EmvTags("9A");
    public static final EmvTags TRANSACTION_TYPE = new EmvTags("9C");
    public static final EmvTags AMOUNT_AUTHORISED_NUMERIC = new EmvTags("9F02");
    public static final EmvTags TERMINAL_TYPE = new EmvTags("9F35");
    public static final EmvTags TERMINAL_CAPABILITIES = new EmvTags("9F33");
    public static final EmvTags ADDITIONAL_TERMINAL_CAPABILITIES = new EmvTags("9F40");
    public static final EmvTags DS_REQUESTED_OPERATOR_ID = new EmvTags("9F5C");
    public static final EmvTags UNPREDICTABLE_NUMBER = new EmvTags("9F37");

    /**
     * find searches this array in order, so a constant left out of it is never returned by find.
     */
    private static final EmvTags[] KNOWN = {TERMINAL_TRANSACTION_QUALIFIERS, TERMINAL_COUNTRY_CODE,
            TRANSACTION_CURRENCY_CODE, TRANSACTION_DATE, TRANSACTION_TYPE, AMOUNT_AUTHORISED_NUMERIC, TERMINAL_TYPE,
            TERMINAL_CAPABILITIES, ADDITIONAL_TERMINAL_CAPABILITIES, DS_REQUESTED_OPERATOR_ID, UNPREDICTABLE_NUMBER};

    private final byte[] tagBytes;

    private EmvTags(String hex) {
        // Parsed from hex; for example "9F66" becomes the bytes 9F 66.
        this.tagBytes = BytesUtils.fromString(hex);
    }

    private EmvTags(byte[] tagBytes) {
        // Keeps the caller's array without copying it.
        this.tagBytes = tagBytes;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public byte[] getTagBytes() {
        return tagBytes;
    }

    /**
     * The known tag of these bytes, or a new one.
     */
    public static EmvTags find(byte[] tagBytes) {
        for (EmvTags tag : KNOWN) {
            if (Arrays.equals(tag.tagBytes, tagBytes)) {
                return tag;
            }
        }
        // Unknown bytes get a fresh instance on every call, so two lookups of the same unknown tag
        // are not identical.
        return new EmvTags(tagBytes);
    }
}
