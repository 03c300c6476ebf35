package payment;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract class for evaluating transaction outcomes.
 * This class provides a framework for determining the outcome of a transaction based on various criteria
 * and for recording errors that occur during the evaluation process.
 */
public abstract class OutcomeEvaluator {

    /**
     * Errors accumulate across calls to evaluate and are never cleared, so reusing an instance
     * carries earlier errors and outcome into later results.
     */
    private final List<TransactionError> errors = new ArrayList<>();
    /**
     * Starts at AGREE; the outcome can only rise in severity, never fall.
     */
    private AssessmentLevel currentOutcome = AssessmentLevel.AGREE;

    /**
     * Records an error and notifies subclasses.
     *
     * @param error The transaction error to record.
     */
    private void recordError(TransactionError error) {
        errors.add(error);
        onErrorRecorded(error);
    }

    /**
     * Builds the assessment result based on the current outcome and recorded errors.
     *
     * @return The assessment result.
     */
    private AssessmentResult buildResult() {
        // The result gets the live error list, so later recording on this evaluator is visible
        // through it unless AssessmentResult copies it.
        return new AssessmentResult(this.currentOutcome, this.errors);
    }

    /**
     * Flags that transaction conditions are not allowed.
     */
    private void flagTransactionConditionsNotAllowed() {
        recordError(TransactionError.TRANSACTION_CONDITIONS_NOT_ALLOWED);
        updateOutcome(AssessmentLevel.DECLINE);
    }

    /**
     * Flags that credentials are not accessible without CVM.
     */
    private void flagCredentialsNotAccessible() {
        recordError(TransactionError.CREDENTIALS_NOT_ACCESSIBLE_WITHOUT_CVM);
        updateOutcome(AssessmentLevel.ABORT);
    }

    /**
     * Flags that credentials are not available.
     */
    private void flagCredentialsNotAvailable() {
        recordError(TransactionError.CREDENTIALS_NOT_AVAILABLE);
        updateOutcome(AssessmentLevel.DECLINE);
    }

    /**
     * Flags that Cardholder Device CVM is missing.
     */
    private void flagMissingCdCvm() {
        recordError(TransactionError.MISSING_CD_CVM);
        updateOutcome(AssessmentLevel.ABORT);
    }

    /**
     * Flags that consent is missing.
     */
    private void flagMissingConsent() {
        recordError(TransactionError.MISSING_CONSENT);
        updateOutcome(AssessmentLevel.ABORT);
    }

    /**
     * Flags that the transaction context does not match.
     */
    private void flagContextNotMatching() {
        recordError(TransactionError.CONTEXT_NOT_MATCHING);
        updateOutcome(AssessmentLevel.ERROR);
    }

    /**
     * Flags that the transit transaction is unsupported.
     */
    private void flagUnsupportedTransit() {
        recordError(TransactionError.UNSUPPORTED_TRANSIT);
        updateOutcome(AssessmentLevel.DECLINE);
    }

    /**
     * Evaluates the transaction outcome based on the provided parameters.
     *
     * @param transactionData Transaction details.
     * @param consentProvided True if user consent is provided.
     * @param cvmPerformed    True if CVM (Cardholder Verification Method) is performed and successful.
     * @return An AssessmentResult object indicating the transaction outcome and any recorded errors.
     */
    public final AssessmentResult evaluate(TransactionData2 transactionData, boolean consentProvided, boolean cvmPerformed) {
        // Every check runs even after a failure, so the result lists all errors found, not just
        // the first.
        TransactionValue transactionRange = transactionData.transactionRange;
        if (isUnsupportedTransit()) {
            flagUnsupportedTransit();
        }

        if (!isContextMatching()) {
            flagContextNotMatching();
        }

        if (!isTransactionConditionsAllowed()) {
            flagTransactionConditionsNotAllowed();
        }

        if (!consentProvided) {
            flagMissingConsent();
        }

        // Both CVM checks can fire together, recording MISSING_CD_CVM then
        // CREDENTIALS_NOT_ACCESSIBLE_WITHOUT_CVM.
        if (requiresCvmForTransaction(transactionData) && !cvmPerformed) {
            flagMissingCdCvm();
        }

        if (requiresCvmForRange(transactionRange) && !cvmPerformed) {
            flagCredentialsNotAccessible();
        }

        if (!isCredentialsAvailable()) {
            flagCredentialsNotAvailable();
        }

        return buildResult();
    }

    /**
     * Retrieves the current transaction outcome.
     *
     * @return The current transaction outcome.
     */
    protected final AssessmentLevel getOutcome() {
        return this.currentOutcome;
    }

    /**
     * Updates the outcome if the new outcome has a higher severity level.
     *
     * @param newOutcome The potential new outcome.
     * @return True if the outcome was updated, false otherwise.
     */
    private boolean updateOutcome(AssessmentLevel newOutcome) {
        // Strictly greater, so an equal or lower severity keeps the first outcome and
        // onOutcomeChanged is not called; reordering checks does not change the final level.
        if (newOutcome.getSeverityLevel() > this.currentOutcome.getSeverityLevel()) {
            this.currentOutcome = newOutcome;
            onOutcomeChanged();
            return true;
        }
        return false;
    }

    /**
     * Callback invoked when an error is recorded.
     *
     * @param error The recorded transaction error.
     */
    protected abstract void onErrorRecorded(TransactionError error);

    /**
     * Checks if CVM is required for the given transaction data.
     *
     * @param data The transaction data.
     * @return True if CVM is required, false otherwise.
     */
    protected abstract boolean requiresCvmForTransaction(TransactionData2 data);

    /**
     * Checks if CVM is required for the given transaction range.
     *
     * @param range The transaction value.
     * @return True if CVM is required, false otherwise.
     */
    protected abstract boolean requiresCvmForRange(TransactionValue range);

    /**
     * Checks if credentials are available.
     *
     * @return True if credentials are available, false otherwise.
     */
    protected abstract boolean isCredentialsAvailable();

    /**
     * Checks if the transaction context matches.
     *
     * @return True if the context matches, false otherwise.
     */
    protected abstract boolean isContextMatching();

    /**
     * Checks if the transit transaction is unsupported.
     *
     * @return True if the transit transaction is unsupported, false otherwise.
     */
    protected abstract boolean isUnsupportedTransit();

    /**
     * Callback invoked when the outcome changes.
     */
    protected abstract void onOutcomeChanged();

    /**
     * Checks if transaction conditions are allowed.
     *
     * @return True if transaction conditions are allowed, false otherwise.
     */
    protected abstract boolean isTransactionConditionsAllowed();

}
