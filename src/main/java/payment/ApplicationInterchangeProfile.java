/*
 * Wraps a byte array without validating it and answers capability queries by masking the byte at
 * index CVM_CAPABILITY_BYTE. Every query reads only that byte, so the array needs at least two
 * elements or a query throws ArrayIndexOutOfBoundsException.
 */
package payment;

public final class ApplicationInterchangeProfile {

    public static final int CVM_CAPABILITY_BYTE = 1;

    final byte[] data;

    private ApplicationInterchangeProfile(byte[] data) {
        this.data = data;
    }

    public static ApplicationInterchangeProfile fromBytes(byte[] data) {
        return data == null ? null : new ApplicationInterchangeProfile(data);
    }

    public final boolean isPlainPinOnly() {
        return this.data[CVM_CAPABILITY_BYTE] == 8;
    }

    public final boolean isSignatureSupported() {
        return (this.data[CVM_CAPABILITY_BYTE] & 0x0F) == 8;
    }

    public final boolean isOnlinePinSupported() {
        // Both bits 0x40 and 0x20 must be set: 0x60 or 0x7F passes, 0x40 alone does not.
        return (this.data[CVM_CAPABILITY_BYTE] & 0x60) == 0x60;
    }

    public final boolean isCdaSupported() {
        // The mask keeps bits 7 to 3, which must equal exactly 0x40: 0x41 passes, 0x48 or 0x60
        // does not.
        return (this.data[CVM_CAPABILITY_BYTE] & 0xF8) == 0x40;
    }

    public final boolean isDdaSupported() {
        return (this.data[CVM_CAPABILITY_BYTE] & 0xF8) == 0x20;
    }

    public final boolean hasAnyCvm() {
        return this.data[CVM_CAPABILITY_BYTE] != 0;
    }

    public final boolean hasCvmSupport() {
        return (this.data[CVM_CAPABILITY_BYTE] & 0xF0) != 0;
    }
}
