// Stand-in: part of the EMV payment engine (MppLite), which is not available; see MppLite.java.
package payment;

public final class ConditionsOfUseResponse {
    private ConditionsOfUseResponse() {
    }

    public static byte[] response(ConditionsOfUseCommand command, TransactionAssessor assessor) {
        return assessor.isConsentGiven() ? StatusWords.success() : ResponseFactory.conditionsOfUseNotSatisfied();
    }
}
