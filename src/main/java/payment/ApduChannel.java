package payment;

/**
 * The ApduChannel class holds an APDU response buffer.
 */
public class ApduChannel {

    public ApduChannel() {
    }

    public ApduChannel(ByteData appletId, ByteData commandBuffer) {
        initialize(appletId, commandBuffer);
    }

    public ApduChannel(ByteData commandBuffer) {
        buffer = commandBuffer;
    }

    /**
     * Uses the given data as buffer and appends the status word 9000.
     */
    public void selectApplet(ByteData appletId) {
        // The given buffer itself becomes the response and gets 90 00 appended, so the caller's
        // object is changed.
        buffer = appletId;
        ByteData b = ByteData.ofSize(2);
        b.setByteAt(0, (byte) 0x90);
        b.setByteAt(1, (byte) 0x00);
        buffer.append(b);
    }

    /**
     * The applet ID buffer is reused and extended in place with the command bytes.
     */
    public void initialize(ByteData appletId, ByteData commandBuffer) {
        buffer = appletId;
        buffer.append(commandBuffer);
    }

    public ByteData getBuffer() {
        return buffer;
    }

    public byte[] getBytes() {
        return buffer.getBytes();
    }

    private ByteData buffer;
}
