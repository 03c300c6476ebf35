/*
 * Builds the status trailers the card replies with; each call returns a new two-byte array, so a
 * caller that writes into one cannot change later replies.
 */
package payment;

/**
 * ISO 7816 status words that the card answers with.
 */
public final class StatusWords {
    private StatusWords() {
    }

    public static byte[] success() {
        return new byte[]{(byte) 0x90, 0x00};
    }

    public static byte[] wrongParameterP1P2() {
        return new byte[]{0x6A, (byte) 0x86};
    }

    public static byte[] conditionsOfUseNotSatisfied() {
        return new byte[]{0x69, (byte) 0x85};
    }
}
