/*
 * Refuses every transaction step: each response builder returns the
 * conditions-of-use-not-satisfied response from ResponseFactory, and every capability query
 * reports false.
 */
package payment;

/**
 * Handler that answers every command with conditions of use not satisfied.
 */
final class UnsupportedHandler implements ResponseHandler {
    /**
     * May be null; terminate resets the assessor only when one was supplied.
     */
    private final TransactionAssessor owner;

    public UnsupportedHandler(TransactionAssessor assessor) {
        owner = assessor;
    }

    @Override
    public final boolean isSupported() {  return false; }

    @Override
    public final boolean isDeclined() { return false; }

    @Override
    public final boolean isOnlineAllowed() { return false; }

    @Override
    public final byte[] buildRecordResponse(RecordCommand magstripe) {
        return ResponseFactory.conditionsOfUseNotSatisfied();
    }

    @Override
    public final byte[] buildCardResponse(CardCommand emv) {
        return ResponseFactory.conditionsOfUseNotSatisfied();
    }

    @Override
    public final byte[] buildConditionsNotSatisfiedResponse(ConditionsOfUseCommand command) {
        return ResponseFactory.conditionsOfUseNotSatisfied();
    }

    /**
     * The only method with an effect beyond returning a value: it resets the owning assessor if
     * one is present.
     */
    @Override
    public final void terminate() {
        if (owner != null)
            owner.reset();
    }

    @Override
    public final byte[] buildCommandResponse(ProcessingOptionsCommand command) {
        return ResponseFactory.conditionsOfUseNotSatisfied();
    }

    @Override
    public final boolean isOfflineAllowed() {  return false; }
}
