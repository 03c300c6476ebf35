package payment;

/**
 * Contactless only handler; it answers contactless requests and rejects the others with conditions
 * of use not satisfied.
 */
final class ContactlessCommandHandler implements ResponseHandler {
    private TransactionAssessor session;

    public ContactlessCommandHandler(TransactionAssessor session) {
        this.session = session;
    }

    @Override
    public final byte[] rejectTerminalConditions(final RecordCommand command) {
        return ResponseFactory.conditionsOfUseNotSatisfied();
    }

    @Override
    public final void endSession() {
        // The session may be null, so ending without one does nothing.
        if (session != null) {
            session.reset();
        }
    }

    @Override
    public final byte[] generateApplicationCryptogram(final ProcessingOptionsCommand command) {
        // Builds the response from the current session state, so it must run before endSession
        // resets it.
        return ProcessingOptionsResponseBuilder.create(command, session).build();
    }

    @Override
    public final byte[] rejectCardConditions(final CardCommand command) {
        return ResponseFactory.conditionsOfUseNotSatisfied();
    }

    @Override
    public final byte[] respondToCommand(final ConditionsOfUseCommand command) {
        return ConditionsOfUseResponse.response(command, session);
    }

    @Override
    public boolean isContactlessSupported() {
        return true;
    }

    @Override
    public boolean isContactSupported() {
        return false;
    }

    @Override
    public boolean isOnlinePinSupported() {
        return true;
    }

    @Override
    public boolean isSignatureSupported() {
        return false;
    }
}
