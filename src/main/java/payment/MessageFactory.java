package payment;

/**
 * Factory methods for CVM evaluators.
 */
public enum MessageFactory {
    INSTANCE;

    /**
     * Creates the evaluator for magstripe transactions.
     */
    public static OutcomeEvaluator forMagstripe(RecordCommand check, TransactionAssessor checker,
                                                byte[] process, byte[] cmd, PaymentChannel logger)
    {
        // The arguments are passed through unchanged and in order; a new evaluator is built on
        // every call.
        return new ContactlessCvmRule(check, checker, process, cmd, logger);
    }

    /**
     * Creates the evaluator for M/Chip transactions.
     */
    public static OutcomeEvaluator forMchip(CardCommand check, TransactionAssessor checker, CvmHandler handler,
                                            byte[] resp, PaymentChannel logger)
    {
        return new ContactCvmRule(check, checker, handler, resp, logger);
    }
}
