// Stand-in: part of the EMV payment engine (MppLite), which is not available; see MppLite.java.
package payment;

/**
 * Answers the commands of a transaction in one mode.
 */
public interface ResponseHandler {
    boolean isSupported();

    boolean isDeclined();

    boolean isOnlineAllowed();

    boolean isOfflineAllowed();

    byte[] buildCommandResponse(ProcessingOptionsCommand command);

    void terminate();

    byte[] buildConditionsNotSatisfiedResponse(ConditionsOfUseCommand command);

    byte[] buildCardResponse(CardCommand command);

    byte[] buildRecordResponse(RecordCommand command);
}
