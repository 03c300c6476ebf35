/*
 * Wraps the value of tag 9F1D taken from a TlvResult and reads flags from it. The constructor
 * rejects any length other than eight bytes with PaymentException, but a null value passed to
 * either factory yields null instead.
 */
package payment;

import java.util.Arrays;

public final class TerminalRiskData {

    public static final String TERMINAL_RISK_MANAGEMENT_DATA_TAG = "9F1D";

    final byte[] data;

    private TerminalRiskData(byte[] data) {
        if (data == null || data.length != 8) throw new PaymentException("Invalid Terminal Risk Management Data");
        this.data = data;
    }

    public static TerminalRiskData fromTlv(TlvResult trsData) {
        return fromBytes(trsData.getValue(TERMINAL_RISK_MANAGEMENT_DATA_TAG));
    }

    public final boolean isPresent() {
        // An all-zero eight-byte value counts as not present.
        return !Arrays.equals(this.data, new byte[8]);
    }

    public static TerminalRiskData fromBytes(byte[] data) {
        return data == null ? null : new TerminalRiskData(data);
    }

    public final boolean isTerminalFloorLimitExceeded() {
        // Tests bit 0x04 of the first byte: 0x04 or 0x0C passes, 0x08 does not.
        return (this.data[0] & 4) == 4;
    }
}
