package payment;

/**
 * Handler that answers every command with conditions of use not satisfied.
 */
final class UnsupportedHandler implements ResponseHandler {
    private final TransactionAssessor owner;

    public UnsupportedHandler(TransactionAssessor assessor) {
        owner = assessor;
    }

    @Override
    public final boolean isSupported() {  return false; }

    @Override
    public final boolean isLocked() { return false; }

    @Override
    public final boolean isCompleted() { return false; }

    @Override
    public final byte[] handleMagstripe(RecordCommand magstripe) {
        // Every command handler gives the same refusal, so nothing is ever processed by this
        // handler.
        return ResponseFactory.conditionsOfUseNotSatisfied();
    }

    @Override
    public final byte[] handleChip(CardCommand emv) {
        return ResponseFactory.conditionsOfUseNotSatisfied();
    }

    @Override
    public final byte[] handleConditionsOfUse(ConditionsOfUseCommand command) {
        return ResponseFactory.conditionsOfUseNotSatisfied();
    }

    @Override
    public final void onCancel() {
        // The assessor may be null, and then cancelling does nothing.
        if (owner != null)
            owner.reset();
    }

    @Override
    public final byte[] handleProcessingOptions(ProcessingOptionsCommand command) {
        return ResponseFactory.conditionsOfUseNotSatisfied();
    }

    @Override
    public final boolean isEnabled() {  return false; }
}
