/*
 * OutcomeEvaluator for contactless record data. Like ContactCvmRule, it sends context and transit
 * checks to TransactionRules and sends range and credential questions to the policy for
 * CONTACTLESS. Transaction conditions, however, are read from single bits of the first CVM rules
 * byte. Which bit is read depends on whether the terminal country equals the given country code.
 * Recorded errors have no effect.
 */
package payment;

import java.util.Arrays;

class ContactlessCvmRule extends OutcomeEvaluator {

    private final RecordCommand transactionData;
    private final PaymentChannel transactionPolicy;
    private final byte[] cardCurrencyData;
    private final byte[] cvmRules;
    private final byte[] countryCode;
    private final byte[] issuerData;
    private final boolean requiresCdCvm;

    ContactlessCvmRule(
            final RecordCommand transactionData,
            final TransactionAssessor assessor,
            final byte[] cvmRules,
            final byte[] countryCode2,
            final PaymentChannel transactionPolicy) {
        this.transactionData = transactionData;
        this.issuerData = assessor.getPrimaryId() != null ? assessor.getPrimaryId().getBytes() : null;
        this.requiresCdCvm = assessor.isRetryAllowed();
        this.cardCurrencyData = assessor.getSecondaryId() != null ? assessor.getSecondaryId().getBytes() : null;
        this.cvmRules = cvmRules;
        this.countryCode = countryCode2;
        this.transactionPolicy = transactionPolicy;
    }

    /**
     * True when bit 1 (mask 0x02) of cvmRules[0] is clear. Example: 0x06 masks to 0x02, giving
     * false, while 0x04 masks to 0, giving true. cvmRules must hold at least one byte.
     */
    private boolean buildResult() {
        return (cvmRules[0] & (1 << 1)) != 1 << 1;
    }

    /**
     * Same test on bit 2 (mask 0x04). Example: 0x06 gives false, while 0x02 gives true.
     */
    private boolean flagTransactionConditionsNotAllowed() {
        return (cvmRules[0] & (1 << 2)) != 1 << 2;
    }

    /**
     * True when the country codes are equal byte for byte; Arrays.equals also treats two null
     * arrays as equal.
     */
    private boolean flagCredentialsNotAccessible() {
        return Arrays.equals(countryCode, transactionData.terminalCountryCode);
    }

    @Override
    protected final void onErrorRecorded(final TransactionError error) {
        // MISSING_CD_CVM falls through with no action, and the other errors are not matched at
        // all.
        switch (error) {
            case MISSING_CD_CVM:
                break;
        }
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
                issuerData,
                cardCurrencyData,
                requiresCdCvm);
    }

    @Override
    protected boolean isUnsupportedTransit() {
        return TransactionRules.isUnsupportedTransit(
                transactionData.transactionType,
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
        // Example with cvmRules[0] = 0x04. If the countries match, bit 1 is clear, so conditions
        // are allowed. If they differ, bit 2 is set, so conditions are not allowed.
        if (flagCredentialsNotAccessible()) {
            return buildResult();
        } else {
            return flagTransactionConditionsNotAllowed();
        }
    }

    @Override
    protected final boolean requiresCvmForTransaction(final TransactionData2 data) {
        // CVM is required only when the value is HIGH_VALUE and the terminal delegates CD-CVM,
        // both at once.
        return data.transactionRange == TransactionValue.HIGH_VALUE && data.hasTerminalDelegatedCdCvm;
    }

    @Override
    protected final boolean requiresCvmForRange(final TransactionValue range) {
        return transactionPolicy.supports(range, PaymentChannel.PaymentType.CONTACTLESS);
    }
}
