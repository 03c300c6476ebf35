/*
 * OutcomeEvaluator for contact transactions. It answers each hook using card command data, ids
 * captured from the assessor, a CVM list and the payment channel policy. Context and transit
 * checks go to TransactionRules. Questions about CVM support go to CvmHandler, which is also told
 * when a MISSING_CD_CVM error is recorded. Checks on credential availability and value range ask
 * the policy about the CONTACTLESS payment type.
 */
package payment;

class ContactCvmRule extends OutcomeEvaluator {
    private final CvmHandler cvmHandler;
    private final PaymentChannel transactionPolicy;
    private final CardCommand transactionData;
    private final byte[] issuerCountryCodes;
    private final byte[] cardCurrencyData;
    private final byte[] cvmList;
    private final boolean requiresCdCvm;

    ContactCvmRule(
            final CardCommand transactionData,
            final TransactionAssessor assessor,
            final CvmHandler cvmHandler,
            final byte[] cvmList,
            final PaymentChannel transactionPolicy) {
        this.transactionData = transactionData;
        // Assessor ids are read once, at construction, and converted to bytes; a null id stays
        // null and is passed on as null.
        this.issuerCountryCodes = assessor.getPrimaryId() != null ? assessor.getPrimaryId().getBytes() : null;
        // Taken from isRetryAllowed and passed as the last argument of the context check.
        this.requiresCdCvm = assessor.isRetryAllowed();
        this.cardCurrencyData = assessor.getSecondaryId() != null ? assessor.getSecondaryId().getBytes() : null;
        this.cvmList = cvmList;
        this.cvmHandler = cvmHandler;
        this.transactionPolicy = transactionPolicy;
    }

    @Override
    protected final boolean requiresCvmForTransaction(final TransactionData2 data) {
        // CVM is required only when the value is HIGH_VALUE and the terminal delegates CD-CVM,
        // both at once.
        return data.transactionRange == TransactionValue.HIGH_VALUE && data.hasTerminalDelegatedCdCvm;
    }

    @Override
    protected final boolean isCredentialsAvailable() {
        return transactionPolicy.isAvailable(PaymentChannel.PaymentType.CONTACTLESS);
    }

    @Override
    protected boolean isContextMatching() {
        return TransactionRules.isContextMatching(
                transactionData.authorizedAmount,
                transactionData.transactionCurrencyCode,
                issuerCountryCodes,
                cardCurrencyData,
                requiresCdCvm);
    }

    @Override
    protected boolean isUnsupportedTransit() {
        // Only the first byte of transactionType is passed, so the array must hold at least one
        // byte.
        return TransactionRules.isUnsupportedTransit(
                transactionData.transactionType[0],
                transactionData.merchantCategoryCode,
                transactionData.authorizedAmount);
    }

    @Override
    protected final void onOutcomeChanged() {
        // no outcome needs handling here
        getOutcome().ordinal();
    }

    @Override
    protected final boolean isTransactionConditionsAllowed() {
        // The result is the negation of isCvmSupported, so a CVM list the handler does not support
        // counts as allowed.
        return !cvmHandler.isCvmSupported(cvmList);
    }

    @Override
    protected final void onErrorRecorded(final TransactionError error) {
        // Only MISSING_CD_CVM has an effect; every other error value is ignored.
        switch (error) {
            case MISSING_CD_CVM:
                cvmHandler.flagMissingCdCvm();
                break;
        }
    }

    @Override
    protected final boolean requiresCvmForRange(final TransactionValue range) {
        return transactionPolicy.supports(range, PaymentChannel.PaymentType.CONTACTLESS);
    }


}
