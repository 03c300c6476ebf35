/*
 * Builds four flag bytes, all zero at first. Each setter raises or clears one bit of the first
 * byte through set and leaves the other bits as they were, and getBytes returns a copy, so callers
 * can't change the flags.
 */
package uz.maroqand.nfc.iso7816emv;

/**
 * The terminal transaction qualifiers (tag 9F66), four bytes of flags.
 */
public final class TerminalTransactionQualifiers {
    private final byte[] data = new byte[4];

    public void setContactlessEMVmodeSupported(boolean value) {
        set(0, 0x20, value);
    }

    public void setReaderIsOfflineOnly(boolean value) {
        set(0, 0x08, value);
    }

    public byte[] getBytes() {
        return data.clone();
    }

    private void set(int index, int bit, boolean value) {
        data[index] = (byte) (value ? data[index] | bit : data[index] & ~bit);
    }
}
