package payment;

/**
 * Default implementation of the {@link ResponseHandler} interface.
 * This class provides default behavior for handling various card command responses and transaction states.
 */
final class DefaultResponseHandler implements ResponseHandler {

    /**
     * Accepts every case and builds each response from this assessor, with no decline path.
     */
    private final TransactionAssessor session;

    /**
     * Constructs a new DefaultResponseHandler with the provided {@link TransactionAssessor}.
     *
     * @param session The transaction assessor used for processing transaction data.
     */
    DefaultResponseHandler(TransactionAssessor session) {
        this.session = session;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public boolean isDeclined() {
        return false;
    }

    @Override
    public boolean isOnlineAllowed() {
        return true;
    }

    @Override
    public boolean isOfflineAllowed() {
        return true;
    }

    @Override
    public final byte[] buildCommandResponse(ProcessingOptionsCommand command) {
        // Response bytes come from builders fed by the shared assessor state.
        return ProcessingOptionsResponseBuilder.create(command, this.session).getBytes();
    }

    @Override
    public final void terminate() {
        // Ending the transaction resets the assessor, clearing state for the next one.
        this.session.reset();
    }

    @Override
    public final byte[] buildConditionsNotSatisfiedResponse(ConditionsOfUseCommand command) {
        // Ignores the command and always returns the fixed conditions-of-use failure response.
        return ResponseFactory.conditionsOfUseNotSatisfied();
    }

    @Override
    public final byte[] buildCardResponse(CardCommand command) {
        return CardResponseBuilder.create(command, this.session).getBytes();
    }

    @Override
    public final byte[] buildRecordResponse(RecordCommand command) {
        return RecordResponseBuilder.create(command, this.session).getBytes();
    }

}
