package payment;

/**
 * Callback for receiving command data.
 */
public interface CommandListener {

    /**
     * Accepts data received during command processing.
     *
     * @param data The data associated with the command.
     */
    void accept(ByteData data);
}
