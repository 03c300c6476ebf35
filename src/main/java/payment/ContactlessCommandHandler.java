/*
 * ResponseHandler that builds real responses only for processing-options and conditions-of-use
 * commands, both built from the TransactionAssessor session. Record and card commands always get
 * the conditions-of-use-not-satisfied response. The flag methods return fixed values: supported,
 * not declined, online allowed, offline not allowed.
 */
package payment;

final class ContactlessCommandHandler implements ResponseHandler {
    private TransactionAssessor session;

    public ContactlessCommandHandler(TransactionAssessor session) {
        this.session = session;
    }

    @Override
    public final byte[] buildRecordResponse(final RecordCommand command) {
        return ResponseFactory.conditionsOfUseNotSatisfied();
    }

    @Override
    public final void terminate() {
        // The constructor does not check for null, so terminate resets the session only when one
        // is present.
        if (session != null) {
            session.reset();
        }
    }

    @Override
    public final byte[] buildCommandResponse(final ProcessingOptionsCommand command) {
        // Builds the response from the command and the session, then returns its bytes.
        return ProcessingOptionsResponseBuilder.create(command, session).getBytes();
    }

    @Override
    public final byte[] buildCardResponse(final CardCommand command) {
        return ResponseFactory.conditionsOfUseNotSatisfied();
    }

    @Override
    public final byte[] buildConditionsNotSatisfiedResponse(final ConditionsOfUseCommand command) {
        return ConditionsOfUseResponse.response(command, session);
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
        return false;
    }
}
