/*
 * Declares two abstract operations, one taking a short and one a byte, each with a position, a
 * byte array and an offset, and each able to throw WalletException.
 */
package payment;

public abstract class CommandHandler {
    public abstract void sendShortCommand(short value, int position, byte[] data, int offset) throws WalletException;
    public abstract void sendByteCommand(byte value, int position, byte[] data, int offset) throws WalletException;
}
